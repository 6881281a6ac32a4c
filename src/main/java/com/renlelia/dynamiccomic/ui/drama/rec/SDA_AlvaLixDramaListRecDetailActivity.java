/*
 * Shows one recommended drama playlist. The playlist id arrives as an Intent extra. initAfterViews
 * fetches the detail on an RxJava io thread and hands it to onDetailLoaded on the main thread,
 * which fills the list adapter and the title. Tapping a row builds a one-drama playback request
 * and launches the video screen through detailLauncher. An EventBus subscription redraws every row
 * when the mini-drama event arrives, so each row re-reads its follow state. bindViews must have
 * run before a fetch result arrives, because onDetailLoaded writes to the adapter and title view
 * that bindViews creates.
 */
package com.renlelia.dynamiccomic.ui.drama.rec;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import user.UserManager;

import com.renlelia.dynamiccomic.ui.drama.SDA_AlvaLixDetailActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.vod.scenekit.utils.UIUtils;
import com.bytedance.volc.voddemo.data.remote.model.drama.DramaInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeVideo;
import com.bytedance.volc.voddemo.ui.minidrama.data.business.model.DramaItem;
import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.drama.play.SDA_AlvaLixDetailVideoActivityResultContract;
import com.renlelia.dynamiccomic.ui.drama.rec.adapter.SDA_AlvaLixDramaListDetailRecAdapter;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixHomeDramaListDetailRecPackage;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixHomeDramaListRecBean;
import com.pellatra.base.ui.NMNaviBaseActivity;
import com.pellatra.base.ui.widget.TitleBar;

import org.greenrobot.eventbus.Subscribe;

import app.api.NovelRemoteRepository;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 *=============================== 漫剧播放列表推荐详情 ===============================
 */
public class SDA_AlvaLixDramaListRecDetailActivity extends NMNaviBaseActivity {

    /**
     * The id is stored as a string extra under "rec_id", which is the key and type that
     * initAfterViews reads back.
     */
    public static void start(Activity context,SDA_AlvaLixHomeDramaListRecBean bean){
        Intent intent = new Intent(context, SDA_AlvaLixDramaListRecDetailActivity.class);
        intent.putExtra("rec_id",""+bean.id);
        context.startActivity(intent);
    }

    public RecyclerView recyclerView;
    public SDA_AlvaLixDramaListDetailRecAdapter adapter;
    public TitleBar titleBar2;
    public TextView titleText;

    /**
     * Registered in a field initializer so the launcher exists before the activity starts, as
     * AndroidX requires for result launchers; playDrama launches through it.
     */
    public ActivityResultLauncher<SDA_AlvaLixDetailVideoActivityResultContract.Input> detailLauncher = registerForActivityResult(new SDA_AlvaLixDetailVideoActivityResultContract(),SDA_AlvaLixDramaListRecDetailActivity::onPlayResult);

    public static void onPlayResult(SDA_AlvaLixDetailVideoActivityResultContract.Output output) {
    }

    /**
     * Delivered on the main thread, so the adapter can be notified here directly; the redraw makes
     * each row's bindData query UserManager again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Message message) {
        if (SDA_AlvaLixDetailActivity.EVENT_BUS_MINI_DRAMA == message.what) {
            if (adapter!=null){
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public boolean isEdgeToEdge() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_sda_drama_comic_drama_list_rec_detail;
    }

    @Override
    public void initAfterViews() {

        loadingLayout2.setVisibility(View.VISIBLE);
        String id = getIntent().getStringExtra("rec_id");
        // The request runs on Schedulers.io and both callbacks run on the main thread, which lets
        // them touch views directly; the subscription is handed to addDisposable.
        addDisposable(
                NovelRemoteRepository.getInstance().fetchPlaylistDetail(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pa -> {
                            onDetailLoaded(pa);
                        }, e -> {
                            onDetailError(e);
                        })
        );
        registerEventBus();
    }

    private void onDetailLoaded(SDA_AlvaLixHomeDramaListDetailRecPackage response) throws Exception {
        loadingLayout2.setVisibility(View.GONE);
        // A null response or null result still hides the loader but leaves the list and title as
        // they were.
        if (response!=null&&response.getResult()!=null){
            adapter.setData(response.getResult().dramaList);
            adapter.notifyDataSetChanged();
            titleText.setText(response.getResult().title);
        }

    }

    private void onDetailError(Throwable e) throws Exception {
        loadingLayout2.setVisibility(View.GONE);
        // String.valueOf on the throwable gives its toString, which is the class name followed by
        // any message.
        Toast.makeText(this,String.valueOf(e),Toast.LENGTH_LONG).show();
    }

    @Override
    public void bindViews() {

        // The base title bar is hidden, and this screen's own bar at second_titleBar handles back.
        titleBar.setVisibility(View.GONE);
        titleBar2 = findViewById(R.id.second_titleBar);
        titleBar2.setLeftImageViewOnClickListener(this::onBackClick);
        // Only the left and top system-bar insets become padding, with right and bottom set to
        // zero. The insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.content_LL), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, 0, 0);
            return insets;
        });
        recyclerView = findViewById(R.id.detail_rec_RV);
        titleText = findViewById(R.id.detail_title_TV);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext,
                RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SDA_AlvaLixDramaListDetailRecAdapter(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);

        UIUtils.setSystemBarTheme(
                this,
                Color.TRANSPARENT,
                false,
                true,
                Color.BLACK,
                false,
                false
        );
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onItemClick(int position) {
        // The position comes from the adapter, so it indexes the same list that setData filled.
        SDA_DramaBean bean = adapter.getData().get(position);
        playDrama(bean);
    }

    /**
     * Wraps one drama in the model chain the player screen takes. A VideoItem is built from the
     * URL and cover, an EpisodeVideo copies its vid, cover and URL, and a DramaInfo is linked
     * through an EpisodeInfo and attached to the item under "extra_base_video". A null drama
     * launches nothing.
     */
    public final void playDrama(SDA_DramaBean drama) {
        if (drama != null && detailLauncher != null) {
            VideoItem videoItem = VideoItem.createUrlItem(drama.url, drama.dramaCover);
            videoItem.title = drama.dramaName;
            EpisodeVideo episodeVideo = new EpisodeVideo();
            episodeVideo.vid = videoItem.getVid();
            episodeVideo.coverUrl = videoItem.getCover();
            episodeVideo.videoUrl = videoItem.getUrl();
            DramaInfo dramaInfo = new DramaInfo();
            dramaInfo.dramaTitle = videoItem.getTitle();
            dramaInfo.description = videoItem.getTitle();
            dramaInfo.totalEpisodeNumber = drama.seriesNumAll;
            dramaInfo.coverUrl = videoItem.getCover();
            // drama_id is turned into a string by concatenation.
            dramaInfo.dramaId = "" + drama.drama_id;
            EpisodeInfo episodeInfo = new EpisodeInfo();
            episodeInfo.dramaInfo = dramaInfo;
            episodeVideo.episodeInfo = episodeInfo;
            videoItem.putExtra("extra_base_video", episodeVideo);

            List<DramaInfo> dramaInfoList = new ArrayList<>();
            dramaInfoList.add(dramaInfo);
            // The list holds only this one drama. The starting episode is UserManager's stored
            // index for its id, and the last argument is false.
            detailLauncher.launch(new SDA_AlvaLixDetailVideoActivityResultContract.Input(
                    DramaItem.createByDramaInfos(dramaInfoList),
                    UserManager.getInstance().getEpisodeIndex(drama.drama_id),false
            ));
        }
    }

}
