/*
 * Builds a tabbed recommendation screen with one ViewPager2 page and one SlidingTabLayout2 tab per
 * tag, plus a floating card for a recently watched drama. bindView inflates the layout, wires the
 * click handlers and registers with EventBus; fetchData and reload then call loadTags, whose
 * result rebuilds tagList with a leading "推荐" entry and hands it to the adapter and the tab strip.
 * EventBus messages set recentDrama from UserManager's recent list and fade the card in or out.
 * refreshHistoryFlow binds the card. Tapping the card opens the detail screen through
 * detailLauncher at the saved episode.
 */
package com.renlelia.dynamiccomic.ui.home.fragment.comic.comic_home_old;

import com.renlelia.dynamiccomic.ui.drama.SDA_AlvaLixDetailActivity;
import io.reactivex.schedulers.Schedulers;
import app.bookcache.ImageLoader;
import app.bookcache.Logger;

import android.annotation.SuppressLint;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager2.widget.ViewPager2;

import user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.voddemo.data.remote.model.drama.DramaInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeVideo;
import com.bytedance.volc.voddemo.ui.minidrama.data.business.model.DramaItem;
import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.drama.play.SDA_AlvaLixDetailVideoActivityResultContract;
import com.renlelia.dynamiccomic.ui.home.fragment.comic.new_rec.child.other.SDA_ComicMainHomeRecAdapter;
import com.flyco.tablayout.SlidingTabLayout2;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixMainRecTagBean;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixMainRecTagsPackage;
import com.pellatra.base.ui.NMBaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.api.NovelRemoteRepository;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import dialog.TagListDialog;

//推荐页：标签分页和最近观看浮层
public class SDA_ComicMainHomeRecFragment extends NMBaseFragment {
    public SDA_ComicMainHomeRecAdapter adapter;
    public ViewPager2 viewPager;
    public SlidingTabLayout2 tabLayout;
    public FrameLayout historyFlowLayout;
    public ImageView historyImage;
    public TextView historyTitleText;
    public android.widget.TextView historySeriesText;
    public android.widget.ImageView historyCloseImage;
    public ImageView moreTagImage;
    /**
     * Index i is page i of the pager and tab i of the strip. The same list object is passed to the
     * adapter and to TagListDialog, so it is cleared and refilled in place rather than replaced.
     */
    public List<SDA_AlvaLixMainRecTagBean> tagList = new ArrayList<>();
    /**
     * Set only in onEventBus. While it is null the card stays hidden and both card clicks do
     * nothing.
     */
    public SDA_DramaBean recentDrama;
    /**
     * Once the close icon sets this to false, refreshHistoryFlow and both fade messages keep the
     * card hidden. Nothing in this file sets it back to true.
     */
    public boolean historyEnabled = true;

    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult to run
     * before the fragment is created.
     */
    public ActivityResultLauncher<SDA_AlvaLixDetailVideoActivityResultContract.Input> detailLauncher = registerForActivityResult(
            new SDA_AlvaLixDetailVideoActivityResultContract(),
            SDA_ComicMainHomeRecFragment::onDetailResult
    );

    /**
     * Gives TabSelectListener access to the pager so a tag picked in the dialog can switch pages.
     */
    public static ViewPager2 getViewPager(SDA_ComicMainHomeRecFragment fragment) {
        return fragment.viewPager;
    }

    @Override
    public void bindView() {
        mTitleBar.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.GONE);
        // With attachToRoot true, inflate returns mContentLayout itself, so the findViewById calls
        // below search the whole content area.
        View inflate = LayoutInflater.from(context).inflate(R.layout.fragment_sda_comic_main_home_rec, mContentLayout, true);
        // Pads the root by the system bar insets so content clears the status and navigation bars.
        // Returning the insets unconsumed lets child views receive them too.
        ViewCompat.setOnApplyWindowInsetsListener(inflate.findViewById(R.id.rec_fl), (v, windowInsets) -> {
            Insets systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return windowInsets;
        });
        viewPager = inflate.findViewById(R.id.rec_viewPager);
        tabLayout = inflate.findViewById(R.id.rec_tl_CommonTabLayout);
        historyFlowLayout = inflate.findViewById(R.id.history_flow_FL);
        historyFlowLayout.setOnClickListener(this::onHistoryFlowClick);
        historyImage = inflate.findViewById(R.id.history_imageview);
        historyTitleText = inflate.findViewById(R.id.history_title_TV);
        historySeriesText = inflate.findViewById(R.id.history_seriseNum_TV);
        historyCloseImage = inflate.findViewById(R.id.history_close_TV);
        historyCloseImage.setOnClickListener(this::onHistoryCloseClick);
        inflate.findViewById(R.id.history_item_btn).setOnClickListener(this::onHistoryItemClick);
        // The adapter starts with no tags; pages appear only after onTagsLoaded calls setTags.
        adapter = new SDA_ComicMainHomeRecAdapter(this);
        viewPager.setAdapter(adapter);
        moreTagImage = inflate.findViewById(R.id.more_tag_IV);
        moreTagImage.setOnClickListener(this::onMoreTagClick);
        // Registration is required for onEventBus to receive the recent-history and fade messages.
        EventBus.getDefault().register(this);
    }

    private static void onDetailResult(SDA_AlvaLixDetailVideoActivityResultContract.Output output) {
    }

    private void onHistoryFlowClick(View view) {
        if (recentDrama != null) {
            playRecentDrama(recentDrama, true);
        }
    }

    private void onHistoryCloseClick(View view) {
        historyEnabled = false;
        refreshHistoryFlow();
    }

    private void onHistoryItemClick(View view) {
        if (recentDrama != null) {
            playRecentDrama(recentDrama, true);
        }
    }

    private void onMoreTagClick(View view) {
        // Marks the tag for the current page as selected before the dialog reads tagList.
        // TabSelectListener then moves the pager to whatever index the user picks.
        syncTagSelection();
        TagListDialog window = new TagListDialog(getActivity(), tagList, new TabSelectListener(SDA_ComicMainHomeRecFragment.this));
        window.show();
    }

    @Override
    public void fetchData() {
        // Hidden again by either onTagsLoaded or onTagsLoadFailed.
        mLoadingLayout.setVisibility(View.VISIBLE);
        UserManager.getInstance().refreshUserInfo();
        loadTags();
    }

    @SuppressLint("SetTextI18n")
    public final void refreshHistoryFlow() {
        // Checked first, so a closed card stays hidden even when recentDrama is set.
        if (!historyEnabled) {
            historyFlowLayout.setVisibility(View.GONE);
            return;
        }
        // Any failure while binding the card is logged instead of crashing the resume or event
        // path.
        try {
            if (recentDrama != null) {
                historyFlowLayout.setVisibility(View.VISIBLE);
                historyTitleText.setText(recentDrama.dramaName);
                historySeriesText.setText("上次看到第" + recentDrama.seriesNum + "集");
                ImageLoader.loadUrl(historyImage.getContext(), recentDrama.dramaCover, com.pellatra.base.R.drawable.na_default_work_cover, historyImage);
            } else {
                historyFlowLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    private void showHistoryFlow() {
        historyFlowLayout.setVisibility(View.VISIBLE);
    }

    private void hideHistoryFlow() {
        historyFlowLayout.setVisibility(View.GONE);
    }

    public final void syncTagSelection() {
        for (SDA_AlvaLixMainRecTagBean s_alvaLixMainRecTagBean : tagList) {
            // Each tag is compared by its indexOf position. For example, with the pager on page 2,
            // only tagList.get(2) ends up with isSelected true.
            if (tagList.indexOf(s_alvaLixMainRecTagBean) == viewPager.getCurrentItem()) {
                s_alvaLixMainRecTagBean.isSelected = true;
            } else {
                s_alvaLixMainRecTagBean.isSelected = false;
            }
        }
    }

    public final void loadTags() {
        // The fetch runs on the IO scheduler and its result is delivered on the main thread,
        // because both callbacks touch views. The subscription is handed to addDisposable.
        addDisposable(NovelRemoteRepository.getInstance().fetchTags().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onTagsLoaded, this::onTagsLoadFailed));
    }

    /**
     * Example: if the server returns tags [A, B], the list becomes [推荐, A, B] with matching
     * labels, and page 0 is the default tag with id -1. A null or empty result still yields the
     * single default tag, so tagList is never empty here and mWrongLayout ends up hidden.
     */
    private void onTagsLoaded(SDA_AlvaLixMainRecTagsPackage packageData) throws Exception {
        List<String> labels = new ArrayList<>();
        SDA_AlvaLixMainRecTagBean defaultTag = new SDA_AlvaLixMainRecTagBean();
        defaultTag.id = -1;
        defaultTag.tagName = "推荐";
        if (packageData.getResult() != null && !packageData.getResult().isEmpty()) {
            // Inserts into the response's own list, which is then copied into tagList.
            packageData.getResult().add(0, defaultTag);
            for (SDA_AlvaLixMainRecTagBean s_alvaLixMainRecTagBean : packageData.getResult()) {
                labels.add(s_alvaLixMainRecTagBean.tagName);
            }
            tagList.clear();
            tagList.addAll(packageData.getResult());
        } else {
            tagList.clear();
            tagList.add(defaultTag);
            labels.add(defaultTag.tagName);
        }
        adapter.setTags(tagList);
        if (!labels.isEmpty()) {
            // The labels are built in the same order as tagList, so each tab lines up with its
            // page.
            tabLayout.setViewPager(viewPager, labels);
        }
        mLoadingLayout.setVisibility(View.GONE);
        mWrongLayout.setVisibility(tagList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onTagsLoadFailed(Throwable ignored) throws Exception {
        mLoadingLayout.setVisibility(View.GONE);
        // On failure only the error layout is shown. tagList and the adapter keep whatever they
        // held before.
        mWrongLayout.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Message pMessage) {
        switch (pMessage.what) {
            // 最近观看记录变更
            case SDA_AlvaLixDetailActivity.EVENT_BUS_MINI_DRAMA:
                // Takes element 0 of the user's recent list, or clears recentDrama when the list
                // is missing or empty, then rebinds the card.
                if (UserManager.getInstance().getUserRelateResults().recentList != null && !UserManager.getInstance().getUserRelateResults().recentList.isEmpty()) {
                    recentDrama = UserManager.getInstance().getUserRelateResults().recentList.get(0);
                } else {
                    recentDrama = null;
                }
                refreshHistoryFlow();
                break;
            // 显示最近观看浮层
            case 4000004:
                if (recentDrama != null && historyEnabled) {
                    // Fades the card to full opacity over 300 ms. It is made visible at the start
                    // of the animation so the fade can be seen.
                    historyFlowLayout.animate().alpha(1f).setDuration(300).withStartAction(this::showHistoryFlow).start();
                }
                break;
            // 隐藏最近观看浮层
            case 4000005:
                if (recentDrama != null && historyEnabled) {
                    // Fades the card out over 300 ms and sets it to GONE only at the end, so it
                    // does not disappear before the fade completes.
                    historyFlowLayout.animate().alpha(0f).setDuration(300).withEndAction(this::hideHistoryFlow).start();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the card on every resume so it reflects the latest recentDrama and
        // historyEnabled.
        refreshHistoryFlow();
    }

    @Override
    public void reload() {
        // Same as fetchData but without refreshing user info.
        mLoadingLayout.setVisibility(View.VISIBLE);
        loadTags();
    }

    public final void playRecentDrama(SDA_DramaBean drama, boolean autoPlay) {
        if (drama == null || detailLauncher == null) {
            return;
        }
        // Wraps the saved drama as a one-item playlist. The VideoItem carries the URL and cover,
        // an EpisodeVideo attached under "extra_base_video" carries the DramaInfo, and that
        // DramaInfo holds the title, the episode total and the id.
        VideoItem item = VideoItem.createUrlItem(drama.url, drama.dramaCover);
        item.title = drama.dramaName;

        EpisodeVideo baseVideo = new EpisodeVideo();
        baseVideo.vid = item.getVid();
        baseVideo.coverUrl = item.getCover();
        baseVideo.videoUrl = item.getUrl();

        DramaInfo dramaInfo = new DramaInfo();
        dramaInfo.dramaTitle = item.getTitle();
        dramaInfo.description = item.getTitle();
        dramaInfo.totalEpisodeNumber = drama.seriesNumAll;
        dramaInfo.coverUrl = item.getCover();
        // Concatenating with an empty string turns the numeric id into the String that DramaInfo
        // stores.
        dramaInfo.dramaId = "" + drama.drama_id;
        EpisodeInfo episodeInfo = new EpisodeInfo();
        episodeInfo.dramaInfo = dramaInfo;

        baseVideo.episodeInfo = episodeInfo;

        item.putExtra("extra_base_video", baseVideo);
        List<DramaInfo> dramaInfos = new ArrayList<>();
        dramaInfos.add(dramaInfo);
        // seriesNum is treated as 1-based. For example, a saved episode 5 opens at index 4, and 0
        // or a negative value opens at index 0.
        int targetIndex = drama.seriesNum <= 0 ? 0 : drama.seriesNum - 1;
        detailLauncher.launch(new SDA_AlvaLixDetailVideoActivityResultContract.Input(DramaItem.createByDramaInfos(dramaInfos), targetIndex, false));
    }

}
