/*
 * Displays the main recommendation list, where each SDA_MainRecHolderBean chooses its own row
 * kind, and starts playback when a drama inside a row is tapped. getItemViewType returns the
 * bean's holderType. The value 2 selects the horizontal layout and SDA_MainRecViewHolder, and any
 * other value selects the banner layout and SDA_MainRecBannerViewHolder. Each holder gets a
 * DramaBeanCallback that forwards the tapped bean to playDrama. playDrama wraps the bean into
 * player model objects and opens the detail screen through the launcher held since construction.
 */
package com.renlelia.dynamiccomic.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;

import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.voddemo.data.remote.model.drama.DramaInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeVideo;
import com.bytedance.volc.voddemo.ui.minidrama.data.business.model.DramaItem;
import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.drama.play.SDA_AlvaLixDetailVideoActivityResultContract;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.bean.model.drama.SDA_MainRecHolderBean;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

import app.launcher.DramaBeanCallback;

public class SDA_MainRecAdapter extends BaseRecycleAdapter<SDA_MainRecHolderBean, SDA_MainBaseRecViewHolder> {

    /**
     * Set once in the constructor; playDrama does nothing while it is null.
     */
    public final ActivityResultLauncher<SDA_AlvaLixDetailVideoActivityResultContract.Input> launcher;

    public SDA_MainRecAdapter(ActivityResultLauncher<SDA_AlvaLixDetailVideoActivityResultContract.Input> launcher) {
        super();
        this.launcher = launcher;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the bean's holderType, and that value is passed on as viewType to
        // getLayoutId and createHolder.
        return  getData().get(position).holderType;
    }

    @Override
    public int getLayoutId(int viewType) {
        // getLayoutId and createHolder must test the same value so that a holder always receives
        // its own layout; for example, holderType 5 gets the banner layout and the banner holder.
        if (viewType == 2){
            return R.layout.item_main_rec_horizol_layout;
        }
        else {
            return R.layout.item_main_rec_banner_layout;
        }

    }

    @Override
    public SDA_MainBaseRecViewHolder createHolder(@NonNull ViewGroup viewGroup, View view, int viewType) {
        if (viewType == 2){
            return new SDA_MainRecViewHolder(view, new DramaBeanCallback() {
                @Override
                public void onResult(SDA_DramaBean bean) {
                    playDrama(bean);
                }
            });
        }
        else {
            return new SDA_MainRecBannerViewHolder(view, new DramaBeanCallback() {
                @Override
                public void onResult(SDA_DramaBean bean) {
                    playDrama(bean);
                }
            });
        }
    }

    @Override
    public void bindHolder(SDA_MainBaseRecViewHolder dramaViewHolder, SDA_MainRecHolderBean bean, int position, int pageSize) {
        // Each holder subclass decides what bindData shows; the base class version is empty.
        dramaViewHolder.bindData(bean, position, pageSize);
    }

    public final void playDrama(SDA_DramaBean bean){

        // Nothing happens when bean or launcher is null.
        if (bean != null && launcher != null){
            // The VideoItem is built from the bean's url and cover and then serves as the source
            // of the vid, cover, video URL and title for the objects below.
            VideoItem newVideoItem = VideoItem.createUrlItem(bean.url, bean.dramaCover);
            newVideoItem.title = bean.dramaName;
            EpisodeVideo episode = new EpisodeVideo();
            episode.vid = newVideoItem.getVid();
            episode.coverUrl = newVideoItem.getCover();
            episode.videoUrl = newVideoItem.getUrl();

            DramaInfo info = new DramaInfo();
            info.dramaTitle = newVideoItem.getTitle();
            // The drama title is also used as the description.
            info.description = newVideoItem.getTitle();
            info.totalEpisodeNumber = bean.seriesNumAll;
            info.coverUrl = newVideoItem.getCover();
            // Appending an empty string turns the numeric id into its decimal text; for example,
            // 42 becomes "42".
            info.dramaId = bean.drama_id + "";

            EpisodeInfo epi = new EpisodeInfo();
            epi.dramaInfo = info;

            episode.episodeInfo = epi;

            // The episode, linked through EpisodeInfo back to the DramaInfo, is stored on the
            // VideoItem under the key "extra_base_video".
            newVideoItem.putExtra("extra_base_video", episode);

            List<DramaInfo> dramaInfos = new ArrayList<>();
            dramaInfos.add(info);

            // A one-element DramaInfo list is turned into the DramaItem list that the detail
            // screen's input takes.
            List<DramaItem> demoTempDramaItem = DramaItem.createByDramaInfos(dramaInfos);

            // The DramaItem list goes into the contract input together with 0 and false.
            launcher.launch(new SDA_AlvaLixDetailVideoActivityResultContract.Input(demoTempDramaItem, 0, false));
        }
    }
}
