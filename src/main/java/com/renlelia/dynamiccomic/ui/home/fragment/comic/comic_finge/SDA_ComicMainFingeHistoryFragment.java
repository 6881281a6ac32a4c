/*
 * Shows the user's watch history from UserManager's recentList as a three-column grid and opens
 * the video player when a cell is tapped. bindView builds the grid and routes taps to playDrama.
 * playDrama wraps the tapped bean in a single-drama DramaItem list and launches the detail video
 * activity through comicDetailLauncher. fetchData shows the loading layout, subscribes to EventBus
 * and starts the fetch. The matching main-thread Message then fills the adapter and toggles the
 * empty view.
 */
package com.renlelia.dynamiccomic.ui.home.fragment.comic.comic_finge;

import app.bookcache.DensityUtil;

import android.annotation.SuppressLint;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import user.UserManager;

import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.voddemo.data.remote.model.drama.DramaInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeVideo;
import com.bytedance.volc.voddemo.ui.minidrama.data.business.model.DramaItem;
import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.drama.SDA_AlvaLixDetailActivity;
import com.renlelia.dynamiccomic.ui.drama.play.SDA_AlvaLixDetailVideoActivityResultContract;
import com.renlelia.dynamiccomic.ui.home.adapter.comic.SDA_ComicItemFingeAddcitionAdapter;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.bean.model.drama.SDA_UserRelateResults;
import com.pellatra.base.ui.NMBaseFragment;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;
import com.pellatra.base.ui.adapter.GridSpacingItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class SDA_ComicMainFingeHistoryFragment extends NMBaseFragment {
    public RecyclerView recyclerView;
    public List<SDA_DramaBean> dramaList = new ArrayList<>();
    /**
     * One adapter instance is shared by bindView and onEventBus; click positions index into its
     * current data list.
     */
    public SDA_ComicItemFingeAddcitionAdapter adapter = new SDA_ComicItemFingeAddcitionAdapter(false,false);
    // 初始化 ActivityResultLauncher
    public ActivityResultLauncher<SDA_AlvaLixDetailVideoActivityResultContract.Input> comicDetailLauncher = registerForActivityResult(
            new SDA_AlvaLixDetailVideoActivityResultContract(),
            output -> {
                // 返回结果不做处理
            }
    );

    @Override
    public void bindView() {
        mTitleBar.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.GONE);
        // With attachToRoot set to true, inflate returns mContentLayout itself, so the lookup
        // below searches the whole content layout.
        View inflate = LayoutInflater.from(context).inflate(R.layout.fragment_sda_comic_main_finge_item, mContentLayout, true);
        recyclerView = inflate.findViewById(R.id.rc_home_recyclerview);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Matches the 3 columns of the GridLayoutManager so the decoration spaces items for the
        // same column count.
        int spanCount = 3; // 3列
        int spacing = DensityUtil.dp2px(context, 4); // 4dp间距
        boolean includeEdge = false;

        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(spanCount, spacing, includeEdge);

        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(gridSpacingItemDecoration);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the list last handed to setData in onEventBus.
                playDrama(adapter.getData().get(position));
            }
        });
    }

    public final void playDrama(SDA_DramaBean bean) {
        // A null bean launches nothing; the launcher comes from a field initializer and is
        // normally non-null.
        if (bean == null || comicDetailLauncher == null) return;

        EpisodeVideo episodeVideo = new EpisodeVideo();
        // Vid, cover and URL for the episode are taken from this item, not directly from the bean.
        VideoItem videoItem = VideoItem.createUrlItem(bean.url, bean.dramaCover);
        videoItem.title = bean.dramaName;

        episodeVideo.vid = videoItem.getVid();
        episodeVideo.coverUrl = videoItem.getCover();
        episodeVideo.videoUrl = videoItem.getUrl();

        DramaInfo dramaInfo = new DramaInfo();
        dramaInfo.dramaTitle = videoItem.getTitle();
        dramaInfo.description = videoItem.getTitle();
        dramaInfo.totalEpisodeNumber = bean.seriesNumAll;
        dramaInfo.coverUrl = videoItem.getCover();
        // Appending an empty string converts the numeric drama_id into DramaInfo's String field.
        dramaInfo.dramaId = bean.drama_id + "";
        EpisodeInfo episodeInfo = new EpisodeInfo();
        episodeInfo.dramaInfo = dramaInfo;
        episodeVideo.episodeInfo = episodeInfo;

        videoItem.putExtra("extra_base_video", episodeVideo);

        // 构建 DramaItem
        List<DramaInfo> dramaInfos = new ArrayList<>();
        dramaInfos.add(dramaInfo);
        // Only the tapped drama goes into the list, so the player gets one DramaItem.
        List<DramaItem> dramaItem = DramaItem.createByDramaInfos(dramaInfos);

        // seriesNum is used as a 1-based episode number: 3 becomes index 2, while 0 or below
        // starts at index 0.
        int initialIndex = bean.seriesNum > 0 ? bean.seriesNum - 1 : 0;

        // 启动播放 Activity
        SDA_AlvaLixDetailVideoActivityResultContract.Input input =
                new SDA_AlvaLixDetailVideoActivityResultContract.Input(dramaItem, initialIndex, false);
        comicDetailLauncher.launch(input);
    }
    @Override
    public void fetchData() {
        mLoadingLayout.setVisibility(View.VISIBLE);
        // Subscribing before fetchUserRelate lets this fragment receive the Message posted once
        // loading completes.
        EventBus.getDefault().register(this);
        UserManager.getInstance().fetchUserRelate();
    }
    /**
     * Runs on the main thread; only Messages whose what equals EVENT_BUS_MINI_DRAMA are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    public void onEventBus(Message event) {
        // 用户关联数据加载完成
        if(event.what == SDA_AlvaLixDetailActivity.EVENT_BUS_MINI_DRAMA){
            mLoadingLayout.setVisibility(View.GONE);
            // The data comes from UserManager's cached results; the Message itself only marks
            // completion.
            SDA_UserRelateResults userDataResult = UserManager.getInstance().getUserRelateResults();
            if(userDataResult != null && userDataResult.recentList != null){
                // A new raw-typed copy of recentList is given to the adapter.
                List dataList = new ArrayList();
                dataList.addAll(userDataResult.recentList);
                adapter.setData(dataList);
                adapter.notifyDataSetChanged();
            }
            // The empty view reflects the adapter's final contents, so an empty recentList also
            // shows it.
            mNoDataLayout.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
