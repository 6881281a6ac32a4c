/*
 * Shows a paged vertical list of recommended comic dramas with pull-to-refresh and load-more, and
 * opens a video detail screen when an item is tapped. bindView inflates the layout and wires the
 * adapter, refresh header and load footer. The first load, a header pull and a footer load all end
 * in requestDramaList, which fetches currentPage off the main thread and hands the reply to
 * onDataLoaded or onLoadError on the main thread. dramaList and currentPage are the shared state:
 * a page-1 reply replaces the list, later pages append to it, and currentPage advances only while
 * more pages remain. A tap builds a one-drama play list and starts the player through
 * videoLauncher.
 */
package com.renlelia.dynamiccomic.ui.home.fragment.comic.comic_home_old;

import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.voddemo.data.remote.model.drama.DramaInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeVideo;
import com.bytedance.volc.voddemo.ui.minidrama.data.business.model.DramaItem;
import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.drama.play.SDA_AlvaLixDetailVideoActivityResultContract;
import com.renlelia.dynamiccomic.ui.home.adapter.comic.SDA_ComicHomeDramaListRecAdapter;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixHomeDramaListRecBean;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixHomeDramaListRecPackage;
import com.pellatra.base.ui.NMBaseFragment;
import com.pellatra.base.ui.freash.LoadFooterView;
import com.pellatra.base.ui.freash.RefreshHeaderView;
import com.pellatra.base.ui.freash.weight.BaseFooterView;
import com.pellatra.base.ui.freash.weight.BaseHeaderView;
import com.pellatra.base.ui.freash.weight.PullRefreshLayout;

import app.api.NovelRemoteRepository;

import java.util.ArrayList;
import java.util.List;

import listener.DramaListListener;

public class SDA_ComicMainHomeDramaListRecFragment extends NMBaseFragment {

    public RecyclerView recyclerView;
    public SDA_ComicHomeDramaListRecAdapter adapter;

    public PullRefreshLayout refreshLayout;//刷新layout
    public RefreshHeaderView refreshHeader;//下拉刷新Header
    public LoadFooterView loadFooter;//上拉加载Footer

    /**
     * Accumulates every page received so far; the adapter is given this same list instance after
     * each load.
     */
    public List<SDA_AlvaLixHomeDramaListRecBean> dramaList = new ArrayList<>();
    /**
     * Registered as a field initializer so the launcher exists before the fragment is created,
     * which the Activity Result API requires; the result callback does nothing.
     */
    public ActivityResultLauncher<SDA_AlvaLixDetailVideoActivityResultContract.Input> videoLauncher = registerForActivityResult(new SDA_AlvaLixDetailVideoActivityResultContract(),
            SDA_ComicMainHomeDramaListRecFragment::onVideoResult
    );


    @Override
    public void bindView() {
        mTitleBar.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.GONE);
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_sda_comic_main_home_drama_list_rec,
                mContentLayout, true);
        // Pads the refresh layout by the system bar sizes so the list is not drawn under the
        // status or navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(view.findViewById(R.id.rec_refreshLayout),
                (v, insets) -> applySystemBarInsets(v, insets));
        recyclerView = view.findViewById(R.id.drama_list_RV);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The true flag is passed through to the adapter unchanged; item taps are routed to
        // launchDramaDetail.
        adapter = new SDA_ComicHomeDramaListRecAdapter(true, new DramaListListener() {
            @Override
            public void onDramaClick(SDA_DramaBean drama) {
                playDramaFromAdapter(SDA_ComicMainHomeDramaListRecFragment.this, drama);
            }
        });
        recyclerView.setAdapter(adapter);

        refreshLayout = view.findViewById(R.id.rec_refreshLayout);
        refreshHeader = view.findViewById(R.id.rec_freshHeader);
        refreshHeader.setOnRefreshListener(this::onHeaderRefresh);
        loadFooter = view.findViewById(R.id.rec_loadFooter);
        loadFooter.setOnLoadListener(new BaseFooterView.OnLoadListener() {
            @Override
            public void onLoad(BaseFooterView footer) {
                loadMoreFromFooter(SDA_ComicMainHomeDramaListRecFragment.this);
            }
        });
    }

    public static void playDramaFromAdapter(
            SDA_ComicMainHomeDramaListRecFragment fragment,
            SDA_DramaBean drama) {
        fragment.launchDramaDetail(drama);
    }

    /**
     * Loads whatever page currentPage already points to, since onDataLoaded advanced it after the
     * previous page.
     */
    public static void loadMoreFromFooter(SDA_ComicMainHomeDramaListRecFragment fragment) {
        fragment.requestDramaList();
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
        // The loading layout is hidden again by either onDataLoaded or onLoadError.
        mLoadingLayout.setVisibility(View.VISIBLE);
        requestDramaList();
    }

    /**
     * Next page number to request, 1-based; reset by a header pull and advanced in onDataLoaded.
     */
    public int currentPage = 1;

    /**
     * Resetting to page 1 makes the reply clear dramaList instead of appending to it.
     */
    private void onHeaderRefresh(BaseHeaderView header) {
        currentPage = 1;
        fetchData();
    }

    public final void requestDramaList() {
        // The subscription is stored through addDisposable, and its callbacks run on the main
        // thread because they touch views.
        addDisposable(NovelRemoteRepository.getInstance().fetchPlaylist(currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDataLoaded, this::onLoadError));
    }

    private void onDataLoaded(SDA_AlvaLixHomeDramaListRecPackage pkg) throws Exception {
        if (pkg.getResult() != null) {
            // The page number in the reply, not currentPage, decides whether to replace the list.
            if (pkg.getResult().page.page == 1) {
                dramaList.clear();
            }
            dramaList.addAll(pkg.getResult().list);
            // Example: page 1 of totalPage 3 shows the footer and moves currentPage to 2; page 3
            // of 3 hides the footer and leaves currentPage at 3.
            refreshLayout.setHasFooter(pkg.getResult().page.totalPage > pkg.getResult().page.page);
            loadFooter.setMoreData(pkg.getResult().page.totalPage > pkg.getResult().page.page);
            if (pkg.getResult().page.totalPage > pkg.getResult().page.page) {
                ++currentPage;
            }
        }
        // Both indicators are stopped on every reply, including a null result, so neither spinner
        // stays stuck.
        refreshHeader.stopRefresh();
        loadFooter.stopLoadMore();
        adapter.setDramaList(dramaList);
        adapter.notifyDataSetChanged();
        mLoadingLayout.setVisibility(View.GONE);
        // The empty view depends on the whole accumulated list, not only the latest page.
        mNoDataLayout.setVisibility(dramaList.isEmpty() ? View.VISIBLE : View.GONE);
        mWrongLayout.setVisibility(View.GONE);
    }

    private void onLoadError(Throwable throwable) throws Exception {
        refreshHeader.stopRefresh();
        loadFooter.stopLoadMore();
        mLoadingLayout.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.GONE);
        // The error view shows only when nothing has loaded yet; a failed later page keeps the
        // existing items on screen.
        mWrongLayout.setVisibility(dramaList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Builds a single-drama play list from the clicked item and opens the detail player.
     */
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
        // The description is filled with the title as well.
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
        // The start episode comes from UserManager's stored index for this drama id.
        videoLauncher.launch(new SDA_AlvaLixDetailVideoActivityResultContract.Input(
                DramaItem.createByDramaInfos(dramaInfos),
                UserManager.getInstance().getEpisodeIndex(drama.drama_id),
                false
        ));
    }

    public static void onVideoResult(SDA_AlvaLixDetailVideoActivityResultContract.Output output) {
    }

    @Override
    public void reload() {
        // Re-requests the current page without resetting it to 1.
        requestDramaList();
    }
}
