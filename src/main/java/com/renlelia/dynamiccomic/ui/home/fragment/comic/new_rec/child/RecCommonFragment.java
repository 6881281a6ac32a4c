/*
 * Shows one tag's dramas in a three-column spaced grid with server-driven paging and opens a
 * tapped drama in the player screen. The tag travels in the fragment arguments, and bindView reads
 * it back before wiring the adapter, refresh header, load footer and scroll listener. fetchData
 * and the footer both call loadData, which requests the current page for the tag id off the main
 * thread. onDataLoaded clears the shared dramas list only for page 1, appends each page and
 * advances page while more remain. playDrama builds the player input for one item and launches it
 * through the launcher registered at construction.
 */
package com.renlelia.dynamiccomic.ui.home.fragment.comic.new_rec.child;

import app.bookcache.DensityUtil;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.renlelia.dynamiccomic.ui.home.adapter.comic.SDA_ComicItemRecAdapter;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixMainRecTagBean;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixMainRecTagItemListPackage;
import com.pellatra.base.ui.NMBaseFragment;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;
import com.pellatra.base.ui.adapter.GridSpacingItemDecoration;
import com.pellatra.base.ui.freash.LoadFooterView;
import com.pellatra.base.ui.freash.RefreshHeaderView;
import com.pellatra.base.ui.freash.weight.BaseFooterView;
import com.pellatra.base.ui.freash.weight.BaseHeaderView;
import com.pellatra.base.ui.freash.weight.PullRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import app.api.NovelRemoteRepository;

import java.util.ArrayList;
import java.util.List;

public class RecCommonFragment extends NMBaseFragment {

    public RecyclerView recyclerView;

    /**
     * Created with the field, so the same adapter instance is attached each time bindView runs.
     */
    public SDA_ComicItemRecAdapter adapter = new SDA_ComicItemRecAdapter(false);

    public PullRefreshLayout refreshLayout;

    public RefreshHeaderView refreshHeader;
    public LoadFooterView loadFooter;

    public SDA_AlvaLixMainRecTagBean recTagBean;
    /**
     * Set by the constructor but not written to the arguments, so it is not restored when the
     * fragment is recreated.
     */
    public int tagIndex;

    public RecCommonFragment() {
    }

    public RecCommonFragment(SDA_AlvaLixMainRecTagBean tagBean, int tagIndex) {
        this.recTagBean = tagBean;
        this.tagIndex = tagIndex;
        Bundle args = new Bundle();
        // Putting the tag in the arguments lets it survive recreation, when the framework builds
        // the fragment with the no-argument constructor.
        args.putSerializable("tagBean", tagBean);
        setArguments(args);
    }

    /**
     * Shared with the adapter through setData, so adapter positions index this list.
     */
    public List<SDA_DramaBean> dramas = new ArrayList<>();

    /**
     * The next page to request; refresh and reload reset it to 1, and onDataLoaded advances it.
     */
    public int page = 1;

    /**
     * Registered during field initialisation because AndroidX requires registerForActivityResult
     * to be called before the fragment is created.
     */
    public ActivityResultLauncher<SDA_AlvaLixDetailVideoActivityResultContract.Input> playLauncher =
            registerForActivityResult(
                    new SDA_AlvaLixDetailVideoActivityResultContract(),
                    output -> onPlayResult(output)
            );

    @Override
    public void bindView() {

        mTitleBar.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.GONE);
        // Overwrites the constructor value with the copy kept in the arguments; requireArguments
        // throws IllegalStateException if no arguments were ever set.
        recTagBean = (SDA_AlvaLixMainRecTagBean) requireArguments().getSerializable("tagBean");
        View view = LayoutInflater.from(context)
                .inflate(R.layout.fragment_sda_comic_main_rec_item, mContentLayout, true);
        recyclerView = view.findViewById(R.id.rc_home_recyclerview);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // A 4 dp gap converted to pixels for the spacing decoration.
        int spaceInPixels = DensityUtil.dp2px(context, 4);
        recyclerView.setAdapter(adapter);
        // The span count of 3 matches the grid layout manager, so the gaps line up with the
        // columns.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(3, spaceInPixels, false);
        recyclerView.addItemDecoration(itemDecoration);
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Valid because the adapter shows this same list, so the position indexes it
                // directly.
                playDrama(dramas.get(position));
            }
        });

        refreshLayout = view.findViewById(R.id.rec_refreshLayout);
        refreshHeader = view.findViewById(R.id.rec_freshHeader);
        refreshHeader.setOnRefreshListener(refreshHeader -> onRefresh(refreshHeader));

        loadFooter = view.findViewById(R.id.rec_loadFooter);
        loadFooter.setOnLoadListener(new BaseFooterView.OnLoadListener() {
            @Override
            public void onLoad(BaseFooterView baseFooterView) {
                // Requests whatever page onDataLoaded last set, so each footer load asks for the
                // next page.
                loadData(RecCommonFragment.this.recTagBean);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Posts once per change into dragging or settling, not per scrolled pixel;
                // returning to idle posts nothing.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    // tell listeners that the list is being scrolled
                    Message msg = Message.obtain();
                    msg.what = 4000005;
                    EventBus.getDefault().post(msg);
                }
            }
        });
    }

    @Override
    public void fetchData() {
        // The loading view is shown only on this path; footer loads bypass it.
        mLoadingLayout.setVisibility(View.VISIBLE);

        loadData(recTagBean);
    }

    @Override
    public void reload() {
        page = 1;
        fetchData();
    }


    private void onRefresh(BaseHeaderView view) {
        page = 1;
        fetchData();
    }

    public final void loadData(SDA_AlvaLixMainRecTagBean tagBean) {
        addDisposable(
                NovelRemoteRepository.getInstance().fetchDramaList(tagBean.id + "", page).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onDataLoaded, this::onLoadError)
        );
    }

    private void onDataLoaded(SDA_AlvaLixMainRecTagItemListPackage response) throws Exception {
        if (response.getResult() != null) {
            // The page number comes from the response, not the field, so a page-1 reply clears the
            // list even if a later page was expected.
            if (response.getResult().page.page == 1) {
                dramas.clear();
            }
            dramas.addAll(response.getResult().list);
            // More pages remain when totalPage exceeds page; for example, totalPage 3 and page 1
            // keeps the footer on and moves page to 2, while page 3 turns it off and leaves page
            // at 3.
            refreshLayout.setHasFooter(response.getResult().page.totalPage > response.getResult().page.page);
            loadFooter.setMoreData(response.getResult().page.totalPage > response.getResult().page.page);
            if (response.getResult().page.totalPage > response.getResult().page.page) {
                page++;
            }
        }
        // Stopped after every success, including a null result, so neither indicator keeps
        // spinning.
        refreshHeader.stopRefresh();
        loadFooter.stopLoad();
        adapter.setData(dramas);
        // setData is followed by a full redraw because the whole list may have been cleared and
        // refilled.
        adapter.notifyDataSetChanged();
        mLoadingLayout.setVisibility(View.GONE);
        // The empty view only appears when the list ends up with no items.
        mNoDataLayout.setVisibility(dramas.isEmpty() ? View.VISIBLE : View.GONE);
        mWrongLayout.setVisibility(View.GONE);
    }

    private void onLoadError(Throwable throwable) throws Exception {
        refreshHeader.stopRefresh();
        loadFooter.stopLoad();
        mLoadingLayout.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.GONE);
        // The error view shows only when nothing is loaded; a failed page after earlier ones
        // leaves those items visible.
        mWrongLayout.setVisibility(dramas.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public final void playDrama(SDA_DramaBean dramaBean) {
        // A null item launches nothing.
        if (dramaBean == null) {
            return;
        }
        if (playLauncher != null) {
            VideoItem mVideoItem = VideoItem.createUrlItem(dramaBean.url, dramaBean.dramaCover);
            mVideoItem.title = dramaBean.dramaName;
            EpisodeVideo video = new EpisodeVideo();
            video.vid = mVideoItem.getVid();
            video.coverUrl = mVideoItem.getCover();
            video.videoUrl = mVideoItem.getUrl();

            // The EpisodeVideo copies the VideoItem's vid, cover and URL and is attached to it as
            // an extra.
            mVideoItem.putExtra("extra_base_video", video);

            DramaInfo dramaInfo = new DramaInfo();
            dramaInfo.dramaTitle = mVideoItem.getTitle();
            dramaInfo.description = mVideoItem.getTitle();
            dramaInfo.totalEpisodeNumber = dramaBean.seriesNumAll;
            dramaInfo.coverUrl = mVideoItem.getCover();
            // The numeric id is turned into a string by concatenating it with an empty string.
            dramaInfo.dramaId = dramaBean.drama_id + "";


            EpisodeInfo episodeInfo = new EpisodeInfo();
            episodeInfo.dramaInfo = dramaInfo;
            video.episodeInfo = episodeInfo;

            final List<DramaInfo> dramas = new ArrayList<>();
            dramas.add(dramaInfo);
            // The player gets a one-drama list, and the episode to start from comes from
            // UserManager for this drama's id.
            playLauncher.launch(new SDA_AlvaLixDetailVideoActivityResultContract.Input(DramaItem.createByDramaInfos(dramas), UserManager.getInstance().getEpisodeIndex(dramaBean.drama_id), false));
        }
    }

    public static void onPlayResult(SDA_AlvaLixDetailVideoActivityResultContract.Output output) {
    }
}
