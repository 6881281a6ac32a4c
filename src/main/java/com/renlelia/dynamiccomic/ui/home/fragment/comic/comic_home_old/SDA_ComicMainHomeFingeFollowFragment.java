/*
 * Shows the user's followed dramas in a three-column grid and opens a video detail screen when a
 * cell is tapped. The data does not come from a direct request: fetchData registers the fragment
 * on EventBus and asks UserManager to fetch the user's related lists. When a main-thread Message
 * with the mini-drama event code arrives, onEventBus reads the cached results from UserManager and
 * fills the adapter. A tap looks up the item by position in the adapter's data and launches the
 * player with a one-drama play list, starting at the drama's saved episode.
 */
package com.renlelia.dynamiccomic.ui.home.fragment.comic.comic_home_old;

import app.bookcache.DensityUtil;

import android.annotation.SuppressLint;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import user.UserManager;

import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.voddemo.data.remote.model.drama.DramaInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeVideo;
import com.bytedance.volc.voddemo.ui.minidrama.data.business.model.DramaItem;
import com.renlelia.dynamiccomic.R;
import com.pellatra.base.ui.adapter.GridSpacingItemDecoration;
import com.renlelia.dynamiccomic.ui.drama.SDA_AlvaLixDetailActivity;
import com.renlelia.dynamiccomic.ui.drama.play.SDA_AlvaLixDetailVideoActivityResultContract;
import com.renlelia.dynamiccomic.ui.home.adapter.comic.SDA_ComicItemFingeAddcitionAdapter;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.bean.model.drama.SDA_UserRelateResults;
import com.pellatra.base.ui.NMBaseFragment;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class SDA_ComicMainHomeFingeFollowFragment extends NMBaseFragment {
    public RecyclerView recyclerView;

    public List<SDA_DramaBean> dramaList = new ArrayList<>();
    /**
     * Created with the fragment rather than in bindView, so onEventBus and the click listener
     * always share this one instance.
     */
    public SDA_ComicItemFingeAddcitionAdapter adapter = new SDA_ComicItemFingeAddcitionAdapter(true,false);
    /**
     * Registered as a field initializer so the launcher exists before the fragment is created,
     * which the Activity Result API requires; the result callback does nothing.
     */
    public ActivityResultLauncher<SDA_AlvaLixDetailVideoActivityResultContract.Input> videoLauncher = registerForActivityResult(new SDA_AlvaLixDetailVideoActivityResultContract(),
            SDA_ComicMainHomeFingeFollowFragment::onVideoResult
    );


    @Override
    public void bindView() {
        mTitleBar.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.GONE);
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_sda_comic_main_home_finge_follow,
                mContentLayout, true);
        // Pads the grid itself by the system bar sizes so its first and last rows clear the status
        // and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(view.findViewById(R.id.rc_home_recyclerview),
                (v, insets) -> applySystemBarInsets(v, insets));
        recyclerView = view.findViewById(R.id.rc_home_recyclerview);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);
        recyclerView.setLayoutManager(gridLayoutManager);

        // Converts 15dp to pixels for this device; the decoration gets the same column count as
        // the layout manager, and the false flag is passed through unchanged.
        int spacingInPixels = DensityUtil.dp2px(context, 15);
        GridSpacingItemDecoration  itemDecoration = new GridSpacingItemDecoration(3, spacingInPixels, false);

        recyclerView.setAdapter(adapter );
        recyclerView.addItemDecoration(itemDecoration);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                SDA_ComicMainHomeFingeFollowFragment fragment = SDA_ComicMainHomeFingeFollowFragment.this;
                // The position indexes the adapter's current data list, so it must match what was
                // last passed to setData.
                playDramaFromAdapter(fragment, (SDA_DramaBean) adapterOf(fragment).getData().get(pos));
            }
        });

    }

    public static SDA_ComicItemFingeAddcitionAdapter adapterOf(SDA_ComicMainHomeFingeFollowFragment fragment) {
        return fragment.adapter;
    }

    public static void playDramaFromAdapter(
            SDA_ComicMainHomeFingeFollowFragment fragment,
            SDA_DramaBean drama) {
        fragment.launchDramaDetail(drama);
    }

    public static WindowInsetsCompat applySystemBarInsets(
            View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(
                WindowInsetsCompat.Type.systemBars());
        // Returns the insets unchanged rather than consumed after padding the view.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }



    @Override
    public void fetchData() {
        mLoadingLayout.setVisibility(View.VISIBLE);
        // Registering before the fetch starts means a reply posted right away is not missed.
        EventBus.getDefault().register(this);
        UserManager.getInstance().fetchUserRelate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    public void onEventBus(Message event) {
        // Other Message codes are ignored, so only the mini-drama event ends the loading state.
        if (event.what == SDA_AlvaLixDetailActivity.EVENT_BUS_MINI_DRAMA) {
            mLoadingLayout.setVisibility(View.GONE);
            SDA_UserRelateResults bean = UserManager.getInstance().getUserRelateResults();
            if (bean != null && bean.addictionList!=null) {
                // Copies addictionList into a new list so the adapter does not hold the cached
                // list object.
                List<SDA_DramaBean> list = new ArrayList<>();
                list.addAll(bean.addictionList);

                adapter.setData(list);
                adapter.notifyDataSetChanged();
            } else {
                // With no result or no list, the grid is emptied so an earlier list does not stay
                // on screen.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
            }
            // The empty view follows the adapter's data after either branch.
            mNoDataLayout.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE:View.GONE);
        }
    }

    public final void launchDramaDetail(SDA_DramaBean drama) {
        // A null drama or launcher makes the tap do nothing.
        if (drama == null || videoLauncher == null) return;

        // Wraps the drama's URL and cover in a VideoItem, then copies its id, cover, URL and title
        // into the episode and drama records the player reads.
        VideoItem item = VideoItem.createUrlItem(drama.url, drama.dramaCover);
        item.title = drama.dramaName;

        EpisodeVideo episodeVideo = new EpisodeVideo();
        episodeVideo.vid = item.getVid();
        episodeVideo.coverUrl = item.getCover();
        episodeVideo.videoUrl = item.getUrl();

        DramaInfo dramaInfo = new DramaInfo();
        dramaInfo.dramaTitle = item.getTitle();
        dramaInfo.description = item.getTitle();
        dramaInfo.totalEpisodeNumber = drama.seriesNumAll;
        dramaInfo.coverUrl = item.getCover();
        dramaInfo.dramaId = String.valueOf(drama.drama_id);
        EpisodeInfo episodeInfo = new EpisodeInfo();
        episodeInfo.dramaInfo = dramaInfo;
        episodeVideo.episodeInfo = episodeInfo;

        item.putExtra("extra_base_video", episodeVideo);
        List<DramaInfo> dramaInfos = new ArrayList<>();
        dramaInfos.add(dramaInfo);
        // Converts the 1-based seriesNum to a 0-based index: seriesNum 5 starts at index 4, and 0
        // or a negative value starts at index 0.
        int episodePosition = drama.seriesNum <= 0 ? 0 : drama.seriesNum - 1;
        videoLauncher.launch(new SDA_AlvaLixDetailVideoActivityResultContract.Input(
                DramaItem.createByDramaInfos(dramaInfos),
                episodePosition,
                false
        ));
    }

    public static void onVideoResult(SDA_AlvaLixDetailVideoActivityResultContract.Output output) {
    }

}
