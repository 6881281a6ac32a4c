/*
 * Shows a home page of tag-based content as a ViewPager2 with a sliding tab strip, plus a floating
 * card for resuming the last watched drama. fetchData and reload fetch tags on the IO scheduler
 * and handle them on the main thread. The result puts fixed tabs in front of the server tags, then
 * feeds the shared tagList to both the page adapter and the tab strip. The history card follows
 * historyDrama and historyVisible, which are updated by EventBus messages, the close button and
 * onResume. Tapping the card builds a single-drama playlist and opens it through an
 * activity-result launcher.
 */
package com.renlelia.dynamiccomic.ui.home.fragment.comic.new_rec;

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

public class NewRecFragment extends NMBaseFragment {
    public SDA_ComicMainHomeRecAdapter recAdapter;

    public ImageView moreTagIcon;

    public SlidingTabLayout2 tabLayout;
    public ViewPager2 viewPager;
    /**
     * One list, shared by the page adapter, the tag dialog and syncTagSelection, so page index,
     * tab index and dialog index all refer to the same tag.
     */
    public List<SDA_AlvaLixMainRecTagBean> tagList = new ArrayList<>();

    public FrameLayout historyFlow;
    public TextView historyTitle, historySeriesNum;
    public ImageView historyImage, historyClose;
    public SDA_DramaBean historyDrama;
    /**
     * Once the close button sets this false, nothing in this class sets it back to true, so the
     * card stays hidden for the rest of the fragment's life.
     */
    public boolean historyVisible = true;

    /**
     * AndroidX requires registerForActivityResult to be called before the fragment is created,
     * which a field initializer satisfies. The result is ignored by onVideoResult.
     */
    public ActivityResultLauncher<SDA_AlvaLixDetailVideoActivityResultContract.Input> videoLauncher =
            registerForActivityResult(new SDA_AlvaLixDetailVideoActivityResultContract(),
                    NewRecFragment::onVideoResult);

    // Used by TabSelectListener to switch the page.
    public static ViewPager2 getViewPager(NewRecFragment fragment) {
        return fragment.viewPager;
    }

    public static void onVideoResult(SDA_AlvaLixDetailVideoActivityResultContract.Output result) {
    }

    @Override
    public void bindView() {
        mTitleBar.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.GONE);
        // Inflating with attachToRoot true returns mContentLayout itself, so the lookups below
        // search the whole content layout.
        View container = LayoutInflater.from(context).inflate(R.layout.fragment_sda_comic_main_home_new_rec, mContentLayout, true);

        ViewCompat.setOnApplyWindowInsetsListener(container.findViewById(R.id.rec_fl), NewRecFragment::applyWindowInsets);

        viewPager = container.findViewById(R.id.rec_viewPager);
        tabLayout = container.findViewById(R.id.rec_tl_CommonTabLayout);
        historyFlow = container.findViewById(R.id.history_flow_FL);
        historyFlow.setOnClickListener(this::onHistoryFlowClick);
        historyImage = container.findViewById(R.id.history_imageview);
        historyTitle = container.findViewById(R.id.history_title_TV);
        historySeriesNum = container.findViewById(R.id.history_seriseNum_TV);
        historyClose = container.findViewById(R.id.history_close_TV);
        historyClose.setOnClickListener(this::onHistoryCloseClick);
        TextView historyItemBtn = container.findViewById(R.id.history_item_btn);
        historyItemBtn.setOnClickListener(this::onHistoryItemClick);

        recAdapter = new SDA_ComicMainHomeRecAdapter(this);
        viewPager.setAdapter(recAdapter);
        moreTagIcon = container.findViewById(R.id.more_tag_IV);
        moreTagIcon.setOnClickListener(this::onMoreTagClick);

        // Registration comes after every view is bound, because the handlers touch historyFlow and
        // the other views as soon as events arrive.
        EventBus.getDefault().register(this);
    }

    public static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // The system bar insets become padding on rec_fl, so its content clears the status and
        // navigation bars. The insets are returned unconsumed so child views still receive them.
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    private void onHistoryFlowClick(View v) {
        if (historyDrama != null) {
            playHistoryVideo(historyDrama, true);
        }
    }

    private void onHistoryCloseClick(View v) {
        historyVisible = false;
        refreshHistory();
    }

    private void onHistoryItemClick(View v) {
        if (historyDrama != null) {
            playHistoryVideo(historyDrama, true);
        }
    }

    private void onMoreTagClick(View v) {
        // Selection flags are refreshed first, so the dialog highlights the page currently shown.
        syncTagSelection();
        TagListDialog tagHistoryDialog = new TagListDialog(getActivity(), tagList, new TabSelectListener(NewRecFragment.this));
        tagHistoryDialog.show();
    }

    @Override
    public void fetchData() {
        mLoadingLayout.setVisibility(View.VISIBLE);
        UserManager.getInstance().refreshUserInfo();
        loadTags();
    }

    @SuppressLint("SetTextI18n")
    public final void refreshHistory() {
        if (!historyVisible) {
            historyFlow.setVisibility(View.GONE);
            return;
        }

        try {
            if (historyDrama != null) {
                historyFlow.setVisibility(View.VISIBLE);
                // A fade-out from event 4000005 leaves the card at alpha 0, so alpha is restored
                // whenever the card is shown again.
                historyFlow.setAlpha(1f);
                historyTitle.setText(historyDrama.dramaName);
                // For example, seriesNum 7 gives "上次看到第7集" (last watched episode 7).
                historySeriesNum.setText("上次看到第" + historyDrama.seriesNum + "集");
                ImageLoader.loadUrl(historyImage.getContext(), historyDrama.dramaCover, com.pellatra.base.R.drawable.na_default_work_cover, historyImage);
            } else {
                historyFlow.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public final void syncTagSelection() {
        for (SDA_AlvaLixMainRecTagBean it : tagList) {
            // Each tag's isSelected is set from whether its list index equals the ViewPager's
            // current page.
            if (tagList.indexOf(it) == viewPager.getCurrentItem()) {
                it.isSelected = true;
            } else {
                it.isSelected = false;
            }
        }
    }

    public final void loadTags() {
        // addDisposable ties the subscription to the fragment, and observeOn puts onTagsLoaded and
        // onTagsError on the main thread, where they touch views.
        addDisposable(NovelRemoteRepository.getInstance().fetchTags()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTagsLoaded, this::onTagsError)
        );
    }

    private void onTagsLoaded(SDA_AlvaLixMainRecTagsPackage o) throws Exception {
        // Holds the tab titles in the same order as tagList; the tab strip pairs them with pages
        // by position.
        List<String> url = new ArrayList<>();

        // Two fixed tabs always lead the tag list
        SDA_AlvaLixMainRecTagBean juchang = new SDA_AlvaLixMainRecTagBean();
        juchang.id = -1;
        juchang.tagName = "剧场";
        SDA_AlvaLixMainRecTagBean manhuaba = new SDA_AlvaLixMainRecTagBean();
        manhuaba.id = -2;
        manhuaba.tagName = "漫谭榜";

        // With a null or empty result, only the 剧场 tab (id -1) is shown. Otherwise 剧场 goes to
        // index 0 and 漫谭榜 (id -2) to index 1, ahead of the server tags: server [A, B] gives tabs
        // [剧场, 漫谭榜, A, B].
        if (o.getResult() == null || o.getResult().isEmpty()) {
            tagList.clear();
            tagList.add(juchang);
            url.add(juchang.tagName);

        } else {
            // These inserts go into the server's own result list, which must therefore be mutable.
            o.getResult().add(0, juchang);
            o.getResult().add(1, manhuaba);
            for (SDA_AlvaLixMainRecTagBean it : o.getResult()) {
                url.add(it.tagName);
            }
            tagList.clear();
            tagList.addAll(o.getResult());
        }

        recAdapter.setTags(tagList);
        if (!url.isEmpty()) {
            tabLayout.setViewPager(viewPager, url);
        }
        mLoadingLayout.setVisibility(View.GONE);
        // Both branches above leave at least one tag, so this always ends with the error layout
        // hidden.
        mWrongLayout.setVisibility(tagList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onTagsError(Throwable e) throws Exception {
        mLoadingLayout.setVisibility(View.GONE);
        // The error layout stays visible until reload succeeds.
        mWrongLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void reload() {
        mLoadingLayout.setVisibility(View.VISIBLE);
        loadTags();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Message message) {
        int what = message.what;
        switch (what) {
            case 4000005: {
                // The fade runs only while the card can be showing, and hideHistoryFlow sets it
                // GONE after 300 ms.
                if (historyDrama != null && historyVisible) {
                    historyFlow.animate()
                            .alpha(0f)
                            .setDuration(300)
                            .withEndAction(this::hideHistoryFlow)
                            .start();
                }
                break;
            }
            case SDA_AlvaLixDetailActivity.EVENT_BUS_MINI_DRAMA: {
                if (UserManager.getInstance().getUserRelateResults().recentList == null || UserManager.getInstance().getUserRelateResults().recentList.isEmpty()) {
                    historyDrama = null;
                } else {
                    // The first entry of recentList becomes the card's drama; an empty or missing
                    // list clears the card.
                    historyDrama = UserManager.getInstance().getUserRelateResults().recentList.get(0);
                }
                refreshHistory();
                break;
            }
        }
    }

    private void hideHistoryFlow() {
        historyFlow.setVisibility(View.GONE);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-renders the card each time the fragment resumes, so changes to historyDrama or
        // historyVisible made while it was hidden are shown.
        refreshHistory();
    }

    public final void playHistoryVideo(SDA_DramaBean it, boolean force) {
        if (it == null || videoLauncher == null) return;
        // createVidItem
        VideoItem video = VideoItem.createUrlItem(it.url, it.dramaCover);
        video.title = it.dramaName;
        // setExtraBaseVideo
        EpisodeVideo episodeVideo = new EpisodeVideo();
        // The player reads the drama and episode data from the "extra_base_video" extra, so the
        // EpisodeVideo repeats the VideoItem's vid, cover and url.
        episodeVideo.vid = video.getVid();
        episodeVideo.coverUrl = video.getCover();
        episodeVideo.videoUrl = video.getUrl();
        DramaInfo dramaInfo = new DramaInfo();
        dramaInfo.dramaTitle = video.getTitle();
        dramaInfo.description = video.getTitle();
        dramaInfo.totalEpisodeNumber = it.seriesNumAll;
        dramaInfo.coverUrl = video.getCover();
        dramaInfo.dramaId = it.drama_id + "";
        EpisodeInfo episodeInfo = new EpisodeInfo();
        episodeInfo.dramaInfo = dramaInfo;
        episodeVideo.episodeInfo = episodeInfo;
        video.putExtra("extra_base_video", episodeVideo);
        List<DramaInfo> dramaInfos = new ArrayList<>();
        dramaInfos.add(dramaInfo);
        // LaunchDramaDetail
        int index = it.seriesNum;
        videoLauncher.launch(new SDA_AlvaLixDetailVideoActivityResultContract.Input(
                DramaItem.createByDramaInfos(dramaInfos),
                index > 0 ? index - 1 : 0,
                false
        ));
    }
}
