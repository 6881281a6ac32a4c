/*
 * Lays a drama overlay over the base episode holder. The constructor inflates the layer and wires
 * its clicks once. Each bind fills the text and stores the bound EpisodeVideo, which the title
 * click and refreshState read later. refreshState looks up UserManager's follow list every time it
 * runs, so it can be called outside bind to redraw the follow button.
 */
package com.renlelia.dynamiccomic.ui.drama.play.holder;

import android.content.Intent;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoPageView;
import com.bytedance.volc.vod.scenekit.ui.widgets.adatper.Item;
import com.bytedance.volc.voddemo.data.remote.model.base.BaseVideo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeVideo;
import com.bytedance.volc.voddemo.ui.minidrama.scene.widgets.layer.DramaVideoLayer;
import com.bytedance.volc.voddemo.ui.minidrama.scene.widgets.viewholder.DramaEpisodeVideoViewHolder;
import com.renlelia.dynamiccomic.R;

import org.greenrobot.eventbus.EventBus;

import player.PlayerController;
import user.UserManager;

/**
 * 剧场推荐流的一页：播放器之上叠加剧名（点击打开详情）、简介、标签，追剧、点赞，以及"观看完整短剧"卡片
 * （发送 action_play_more_click 广播，由 HomeSlideDramaFragment 打开播放页）。
 */
public class SDA_AlvaLixMainRecEpisodeVideoViewHolder extends DramaEpisodeVideoViewHolder {

    /**
     * Receives the codes the overlay's buttons pass: the follow button sends 1 and the like button
     * sends 2.
     */
    public interface ActionCallback {
        // 1 追剧，2 点赞，3 分享
        void onAction(int action);
    }

    public final TextView titleView, descView, tagsView, collectView, likeView, playMoreView;
    /**
     * Replaced on every bind before the null check, so it can hold an item whose episodeInfo is
     * null.
     */
    public EpisodeVideo episodeVideo;

    public SDA_AlvaLixMainRecEpisodeVideoViewHolder(FrameLayout itemView, DramaVideoLayer.Type type, ShortVideoPageView pageView, PlayerController playerController, ActionCallback callback) {
        super(itemView);
        View layer = LayoutInflater.from(itemView.getContext()).inflate(R.layout.sda_drama_comic_play_main_rec_drama_video_layer, itemView, false);
        // Added as the last child, so it is drawn above any views itemView already holds.
        itemView.addView(layer);
        titleView = layer.findViewById(R.id.title);
        descView = layer.findViewById(R.id.desc);
        tagsView = layer.findViewById(R.id.tags_TV);
        collectView = layer.findViewById(R.id.collectView);
        likeView = layer.findViewById(R.id.likeView);
        playMoreView = layer.findViewById(R.id.mainRec_continuePlayMoreButton);
        titleView.setOnClickListener(v -> {
            // 剧名打开详情页（HomeSlideDramaFragment 处理 4000003）
            Message msg = new Message();
            msg.what = 4000003;
            // Read when the click happens, so the id belongs to the item bound most recently.
            msg.obj = episodeVideo.episodeInfo.dramaInfo.dramaId;
            EventBus.getDefault().post(msg);
        });
        collectView.setOnClickListener(v -> callback.onAction(1));
        likeView.setOnClickListener(v -> {
            // The label changes at once, but bind resets it to the unliked text, so it does not
            // survive a rebind.
            likeView.setText("已赞");
            callback.onAction(2);
        });
        // The intent carries only the action string, no extras.
        playMoreView.setOnClickListener(v -> LocalBroadcastManager.getInstance(v.getContext())
                .sendBroadcast(new Intent("action_play_more_click")));
    }

    @Override
    public void bind(Item item) {
        super.bind(item);
        episodeVideo = BaseVideo.get(item);
        // Returns before any text is set, so the views keep the previous item's text when
        // episodeInfo is missing.
        if (episodeVideo == null || episodeVideo.episodeInfo == null) return;
        titleView.setText(episodeVideo.episodeInfo.dramaInfo.dramaTitle);
        descView.setText(episodeVideo.episodeInfo.episodeDesc);
        tagsView.setText(episodeVideo.episodeInfo.episodeTags);
        likeView.setText("点赞");
        // With totalEpisodeNumber 80 the card reads 观看完整短剧 · 共80集.
        playMoreView.setText("观看完整短剧 · 共" + episodeVideo.episodeInfo.dramaInfo.totalEpisodeNumber + "集");
        refreshState();
    }

    /**
     * 按 UserManager 的追剧列表刷新追剧按钮。
     */
    public void refreshState() {
        if (episodeVideo == null || episodeVideo.episodeInfo == null) return;
        // dramaId is held as a string and parsed to an int for the UserManager lookup.
        boolean followed = UserManager.getInstance().isAddiction(Integer.parseInt(episodeVideo.episodeInfo.dramaInfo.dramaId));
        collectView.setSelected(followed);
        collectView.setText(followed ? "已追剧" : "追剧");
    }
}
