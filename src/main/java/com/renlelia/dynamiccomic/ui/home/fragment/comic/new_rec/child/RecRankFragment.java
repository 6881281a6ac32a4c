/*
 * Shows a paged, pull-to-refresh vertical list of ranked dramas and opens the tapped one in a
 * playback screen. bindView wires up the list, refresh header and load footer. fetchData, reload,
 * onRefresh and the footer's load callback all go through loadData, which requests the current
 * page on an IO thread and handles the reply on the main thread. onDataLoaded and onLoadError
 * share dramaList and page with those callers and switch between the loading, empty and error
 * layouts. An item tap turns the matching list entry into player input in playDrama and starts it
 * through launcher.
 */
package com.renlelia.dynamiccomic.ui.home.fragment.comic.new_rec.child;

import io.reactivex.schedulers.Schedulers;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.voddemo.data.remote.model.drama.DramaInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeVideo;
import com.bytedance.volc.voddemo.ui.minidrama.data.business.model.DramaItem;
import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.drama.play.SDA_AlvaLixDetailVideoActivityResultContract;
import com.renlelia.dynamiccomic.ui.home.adapter.comic.SDA_ComicHotRankItemRecAdapter;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixMainRecTagBean;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixMainRecTagItemListPackage;
import com.pellatra.base.ui.NMBaseFragment;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;
import com.pellatra.base.ui.freash.LoadFooterView;
import com.pellatra.base.ui.freash.RefreshHeaderView;
import com.pellatra.base.ui.freash.weight.BaseFooterView;
import com.pellatra.base.ui.freash.weight.BaseHeaderView;
import com.pellatra.base.ui.freash.weight.PullRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import app.api.NovelRemoteRepository;

import java.util.ArrayList;
import java.util.List;

public class RecRankFragment extends NMBaseFragment {


    public RecyclerView recyclerView;
    public PullRefreshLayout refreshLayout;
    public RefreshHeaderView headerView;
    public LoadFooterView footerView;
    /**
     * Backing list for the adapter. It is cleared on a first-page reply, appended to on later
     * pages, and indexed directly by the item click listener.
     */
    public List<SDA_DramaBean> dramaList = new ArrayList<>();
    public SDA_ComicHotRankItemRecAdapter adapter = new SDA_ComicHotRankItemRecAdapter(true);


    /**
     * Registered while the fragment is being constructed, because the Activity Result API requires
     * registration before the fragment is created; playDrama launches through it.
     */
    public ActivityResultLauncher<SDA_AlvaLixDetailVideoActivityResultContract.Input> launcher =
            registerForActivityResult(new SDA_AlvaLixDetailVideoActivityResultContract(), RecRankFragment::onPlayResult);
    public SDA_AlvaLixMainRecTagBean tagBean;
    public int position;

    /**
     * Used when the system recreates the fragment; tagBean then stays null and position stays 0.
     */
    public RecRankFragment() {
    }

    public RecRankFragment(SDA_AlvaLixMainRecTagBean tagBean, int position) {
        this.tagBean = tagBean;
        this.position = position;
    }

    @Override
    public void bindView() {
        mTitleBar.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.GONE);
        View layout = LayoutInflater.from(context).inflate(R.layout.fragment_sda_comic_main_rec_item, mContentLayout, true);
        recyclerView = (RecyclerView) layout.findViewById(R.id.rc_home_recyclerview);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Items are separated by the ic_comic_divider drawable in place of the default divider.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_comic_divider);
        dividerItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // The clicked adapter position indexes dramaList directly. This lines up because each
        // successful reply hands that same list to adapter.setList.
        adapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                playDrama(dramaList.get(position));
            }
        });
        refreshLayout = (PullRefreshLayout) layout.findViewById(R.id.rec_refreshLayout);
        headerView = (RefreshHeaderView) layout.findViewById(R.id.rec_freshHeader);
        // Pulling down restarts at page 1 through onRefresh.
        headerView.setOnRefreshListener(this::onRefresh);

        footerView = (LoadFooterView) layout.findViewById(R.id.rec_loadFooter);
        footerView.setOnLoadListener(new BaseFooterView.OnLoadListener() {
            @Override
            public void onLoad(BaseFooterView view) {
                // Loading more uses whatever page value the last reply left behind; nothing is
                // incremented here.
                loadData(tagBean);
            }

        });
        // This fires on scroll state changes, not per scrolled pixel, so a drag followed by a
        // fling posts one message per non-idle state.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll that is not idle, whether dragging or settling, posts message 4000005
                // on the EventBus.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    Message message = Message.obtain();
                    message.what = 4000005;
                    EventBus.getDefault().post(message);
                }
            }
        });
    }

    @Override
    public void fetchData() {
        // The loading layout is shown on every fetch, including pull-to-refresh and reload, and
        // either result callback hides it again.
        mLoadingLayout.setVisibility(View.VISIBLE);
        loadData(tagBean);
    }

    @Override
    public void reload() {
        // Resetting page before fetchData makes the reply carry page 1, which clears dramaList
        // instead of appending to it.
        this.page = 1;
        this.fetchData();
    }

    /**
     * Next page number to request. It starts at 1, is reset to 1 by reload and onRefresh, and
     * advances only in onDataLoaded.
     */
    public int page = 1;

    public final void loadData(SDA_AlvaLixMainRecTagBean tagBean) {
        // The request runs on the IO scheduler and both callbacks run on the main thread, so the
        // callbacks can touch views directly.
        addDisposable(NovelRemoteRepository.getInstance()
                .fetchRankings(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDataLoaded, this::onLoadError));
    }

    private void onDataLoaded(SDA_AlvaLixMainRecTagItemListPackage p) throws Exception {
        if (p.getResult() != null) {
            // Clearing depends on the page number the server reports, not on the local counter.
            // Example: a reply with page 1 of 3 clears the list, appends its items, enables the
            // footer and moves page to 2. A reply with page 3 of 3 appends, disables the footer
            // and leaves page at 3.
            if (p.getResult().page.page == 1) {
                dramaList.clear();
            }
            dramaList.addAll(p.getResult().list);
            refreshLayout.setHasFooter(p.getResult().page.totalPage > p.getResult().page.page);
            footerView.setMoreData(p.getResult().page.totalPage > p.getResult().page.page);
            // Update page
            if (p.getResult().page.totalPage > p.getResult().page.page) {
                page++;
            }
        }
        // Both indicators are stopped even when the result was null, so neither spinner keeps
        // running after this reply.
        headerView.stopRefresh();
        footerView.stopLoad();
        adapter.setList(dramaList);
        adapter.notifyDataSetChanged();

        mLoadingLayout.setVisibility(View.GONE);
        // The empty layout appears whenever no items are held, whether or not the reply had a
        // result.
        mNoDataLayout.setVisibility(dramaList.isEmpty() ? View.VISIBLE : View.GONE);
        mWrongLayout.setVisibility(View.GONE);
    }

    private void onLoadError(Throwable e) throws Exception {
        headerView.stopRefresh();
        footerView.stopLoad();
        mLoadingLayout.setVisibility(View.GONE);
        mNoDataLayout.setVisibility(View.GONE);
        // A failed load keeps the items already shown and brings up the error layout only when
        // there is nothing to display.
        if (dramaList.isEmpty()) {
            mWrongLayout.setVisibility(View.VISIBLE);
        } else {
            mWrongLayout.setVisibility(View.GONE);
        }
    }

    private void onRefresh(BaseHeaderView headerView) {
        page = 1;
        fetchData();
    }

    public final void playDrama(SDA_DramaBean drama) {
        // A null entry or a missing launcher ends the call without launching anything.
        if (drama == null) return;
        // 构建剧集数据
        if (launcher == null) return;
        // The player data is built from one drama. The VideoItem carries the URL, cover and title.
        // An EpisodeVideo copies its vid, cover and URL. A DramaInfo holds the title, also used as
        // the description, the total episode count, and the id converted to a string.
        VideoItem item = VideoItem.createUrlItem(drama.url, drama.dramaCover);
        item.title = drama.dramaName;
        EpisodeVideo video = new EpisodeVideo();
        video.vid = item.getVid();
        video.coverUrl = item.getCover();
        video.videoUrl = item.getUrl();
        DramaInfo dramaInfo = new DramaInfo();
        dramaInfo.dramaTitle = item.getTitle();
        dramaInfo.description = item.getTitle();
        dramaInfo.totalEpisodeNumber = drama.seriesNumAll;
        dramaInfo.coverUrl = item.getCover();
        dramaInfo.dramaId = drama.drama_id + "";
        EpisodeInfo episodeInfo = new EpisodeInfo();
        episodeInfo.dramaInfo = dramaInfo;
        video.episodeInfo = episodeInfo;
        // The EpisodeVideo, linked to its DramaInfo through an EpisodeInfo, is attached to the
        // VideoItem under the extra_base_video key.
        item.putExtra("extra_base_video", video);

        List<DramaInfo> list = new ArrayList<>();
        list.add(dramaInfo);
        // The player receives a one-drama list and the episode index that UserManager returns for
        // this drama id.
        launcher.launch(new SDA_AlvaLixDetailVideoActivityResultContract.Input(DramaItem.createByDramaInfos(list), UserManager.getInstance().getEpisodeIndex(drama.drama_id), false));
    }

    private static void onPlayResult(SDA_AlvaLixDetailVideoActivityResultContract.Output b) {
    }


}
