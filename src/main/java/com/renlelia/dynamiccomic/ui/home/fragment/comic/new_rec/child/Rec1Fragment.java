/*
 * Shows a three-column grid of dramas fetched from the repository's boutique endpoint and opens a
 * tapped drama in the player screen. bindView inflates the layout and wires the adapter,
 * pull-to-refresh header, load footer and scroll listener; fetchData shows the loading view and
 * calls loadData. loadData runs the request on the io scheduler and hands the response to
 * onDataLoaded or onLoadError on the main thread. Each success replaces the shared dramas list,
 * which the adapter shows and the click handler indexes. playDrama turns one item into the
 * player's input and launches it through the launcher registered when the fragment is constructed.
 */
package com.renlelia.dynamiccomic.ui.home.fragment.comic.new_rec.child;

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
import com.chad.library.adapter4.BaseQuickAdapter;
import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.drama.play.SDA_AlvaLixDetailVideoActivityResultContract;
import com.renlelia.dynamiccomic.ui.home.adapter.PopularAdapter;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixMainRecTagBean;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixMainRecTagItemListPackage;
import com.pellatra.base.ui.NMBaseFragment;
import com.pellatra.base.ui.freash.LoadFooterView;
import com.pellatra.base.ui.freash.RefreshHeaderView;
import com.pellatra.base.ui.freash.weight.BaseFooterView;
import com.pellatra.base.ui.freash.weight.BaseHeaderView;
import com.pellatra.base.ui.freash.weight.PullRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import app.api.NovelRemoteRepository;

import app.analytics.PackageLoader;

import java.util.ArrayList;
import java.util.List;

public class Rec1Fragment extends NMBaseFragment {

    public RecyclerView recyclerView;

    public PopularAdapter adapter;

    public PullRefreshLayout refreshLayout;

    public RefreshHeaderView refreshHeader;
    public LoadFooterView loadFooter;

    /**
     * Stored from the constructor and passed to loadData on every fetch.
     */
    public SDA_AlvaLixMainRecTagBean recTagBean;
    public int tagIndex;

    public Rec1Fragment() {
    }

    public Rec1Fragment(SDA_AlvaLixMainRecTagBean tagBean,int tagIndex) {
        this.recTagBean = tagBean;
        this.tagIndex = tagIndex;
    }

    /**
     * The same list instance is given to the adapter, so an adapter position is also an index into
     * this list.
     */
    public List<SDA_DramaBean> dramas = new ArrayList<>();

    /**
     * Only ever set back to 1 here; a value of 1 is what lets a successful load fire the
     * content-load package call.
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

        // The base title bar is not used, and the loading view stays hidden until fetchData shows
        // it.
        mTitleBar.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.GONE);
        View view = LayoutInflater.from(context)
                .inflate(R.layout.fragment_sda_comic_main_rec_item, mContentLayout, true);
        recyclerView = view.findViewById(R.id.rc_home_recyclerview);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        // The lookup reads the adapter field at layout time, not now, so assigning the adapter a
        // few lines later still works.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // items of view type 111 take the full row
                if (adapter.getItemViewType(position) == 111) {
                    return 3;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new PopularAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view1, position) -> onItemClick(quickAdapter,view1, position));

        refreshLayout = view.findViewById(R.id.rec_refreshLayout);
        refreshHeader = view.findViewById(R.id.rec_freshHeader);
        // A pull resets paging and goes through fetchData, which also shows the loading view.
        refreshHeader.setOnRefreshListener(refreshHeader -> onRefresh(refreshHeader));

        loadFooter = view.findViewById(R.id.rec_loadFooter);
        loadFooter.setOnLoadListener(new BaseFooterView.OnLoadListener() {
            @Override
            public void onLoad(BaseFooterView baseFooterView) {
                // A footer load calls loadData directly, so no full-screen loading view appears.
                loadData(Rec1Fragment.this.recTagBean);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Posts once per change into dragging or settling, not per scrolled pixel;
                // returning to idle posts nothing.
                if(newState != RecyclerView.SCROLL_STATE_IDLE){
                    // tell listeners that the list is being scrolled
                    Message msg=Message.obtain();
                    msg.what=4000005;
                    EventBus.getDefault().post(msg);
                }
            }
        });
    }

    @Override
    public void fetchData() {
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
        // The subscription goes to addDisposable; callbacks are moved to the main thread because
        // they touch views.
        addDisposable(
                NovelRemoteRepository.getInstance().fetchBoutiqueItems().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onDataLoaded, this::onLoadError)
        );
    }
    private void onDataLoaded(SDA_AlvaLixMainRecTagItemListPackage response) throws Exception {
        if (response.getResult() != null) {
            // Every success replaces the list wholesale, so the data is treated as a single page.
            dramas.clear();
            dramas.addAll(response.getResult().list);
            // The footer is switched off on every success because no further page is ever
            // requested.
            refreshLayout.setHasFooter(false);
            loadFooter.setMoreData(false);
            if (page == 1){
                PackageLoader.getInstance().loadPackage("content_load_opera","");
            }
        }
        // Both indicators are stopped even when the result is null, so neither a refresh nor a
        // load is left spinning.
        refreshHeader.stopRefresh();
        loadFooter.stopLoad();
        adapter.submitList(dramas);
        mLoadingLayout.setVisibility(View.GONE);
        // A null result keeps the previous list; the empty view only appears when the list ends up
        // with no items.
        mNoDataLayout.setVisibility(dramas.isEmpty() ? View.VISIBLE : View.GONE);
        mWrongLayout.setVisibility(View.GONE);
    }

    private void onLoadError(Throwable throwable) throws Exception {
        refreshHeader.stopRefresh();
        loadFooter.stopLoad();
        mLoadingLayout.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.GONE);
        // The error view shows only when there is nothing to display; if an earlier load filled
        // the list, the old items stay visible.
        mWrongLayout.setVisibility(dramas.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        playDrama(dramas.get(position));
    }

    public final void playDrama(SDA_DramaBean dramaBean) {
        // A null item launches nothing.
        if (dramaBean == null) {
            return;
        }
        if (playLauncher != null){
            // The EpisodeVideo copies the VideoItem's vid, cover and URL and is attached to it as
            // an extra.
            VideoItem mVideoItem = VideoItem.createUrlItem(dramaBean.url, dramaBean.dramaCover);
            mVideoItem.title = dramaBean.dramaName;
            EpisodeVideo video = new EpisodeVideo();
            video.vid = mVideoItem.getVid();
            video.coverUrl = mVideoItem.getCover();
            video.videoUrl = mVideoItem.getUrl();

            mVideoItem.putExtra("extra_base_video", video);

            DramaInfo dramaInfo = new DramaInfo();
            dramaInfo.dramaTitle = mVideoItem.getTitle();
            dramaInfo.description = mVideoItem.getTitle();
            dramaInfo.totalEpisodeNumber = dramaBean.seriesNumAll;
            dramaInfo.coverUrl = mVideoItem.getCover();
            // The numeric id is turned into a string by concatenating it with an empty string.
            dramaInfo.dramaId = dramaBean.drama_id+"";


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
