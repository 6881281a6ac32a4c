/*
 * Shows the detail page for one drama and hands playback off to a video screen. The drama id
 * arrives as a string intent extra set by start, and initAfterViews fetches the drama's detail on
 * an IO thread. onDetailLoaded turns each series entry into a VideoItem in items and caches the
 * drama bean, then updateViews fills the cover, title, tags, description, episode count, follow
 * button and the paged episode picker. Clicking play, an episode or a related drama launches
 * videoLauncher. onResume and the event-bus handler call updateViews again so follow state and the
 * current episode stay in step with UserManager.
 */
package com.renlelia.dynamiccomic.ui.drama;

import app.bookcache.ImageLoader;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.vod.scenekit.ui.widgets.adatper.Item;
import com.bytedance.volc.vod.scenekit.utils.UIUtils;
import com.bytedance.volc.voddemo.data.remote.model.base.BaseVideo;
import com.bytedance.volc.voddemo.data.remote.model.drama.DramaInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodePayInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeVideo;
import com.bytedance.volc.voddemo.ui.minidrama.data.business.model.DramaItem;
import com.bytedance.volc.voddemo.utils.AdaptiveSpacingItemDecoration;
import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.drama.adapter.SDA_DetailRelatedAdapter;
import com.renlelia.dynamiccomic.ui.drama.adapter.SDA_DetailTagAdapter;
import com.renlelia.dynamiccomic.ui.drama.fragament.SDA_AlvaLixDetailEpisodeSelectAdapter;
import com.renlelia.dynamiccomic.ui.drama.fragament.SDA_AlvaLixDetailEpisodeSelectFragment;
import com.renlelia.dynamiccomic.ui.drama.play.SDA_AlvaLixDetailVideoActivityResultContract;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.bean.model.drama.SDA_DramaRecPackage;
import com.pellatra.base.bean.model.drama.SDA_DramaSeriesBean;
import com.pellatra.base.bean.model.drama.SDA_DramaTagBean;
import com.pellatra.base.ui.NMNaviBaseActivity;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;

import app.api.NovelRemoteRepository;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class SDA_AlvaLixDetailActivity extends NMNaviBaseActivity
        implements SDA_AlvaLixDetailEpisodeSelectFragment.EpisodeClickListener {
    public ImageView coverImageView;
    public TextView titleTextView;
    public TextView tagsTextView;
    public TextView descTextView;
    public TextView descArrowTextView;
    public TextView seriesNumTextView;
    public Button addAddictionButton;
    public RecyclerView tagRecyclerView;
    public RecyclerView relatedRecyclerView;
    /**
     * Episode VideoItems in the order of the server's series list; the picker's episode numbers
     * and the play index both map onto positions here.
     */
    public List<Item> items = new ArrayList<>();
    public boolean descExpanded = false;
    /**
     * Stays null until a detail response with a non-empty series list arrives, and every view
     * update and play action is skipped while it is null.
     */
    public SDA_DramaBean dramaBean;

    public SDA_DetailRelatedAdapter relatedAdapter = new SDA_DetailRelatedAdapter();
    public SDA_DetailTagAdapter tagAdapter = new SDA_DetailTagAdapter();

    /**
     * Message.what value that makes onEventBus refresh the page.
     */
    public static final int EVENT_BUS_MINI_DRAMA = 2000001;
    public ActivityResultLauncher<SDA_AlvaLixDetailVideoActivityResultContract.Input> videoLauncher;

    /**
     * Static accessor used by the anonymous tab strategy in setupEpisodeTabs to read the current
     * episode count.
     */
    public static List getItems(SDA_AlvaLixDetailActivity activity) {
        return activity.items;
    }

    /**
     * The id goes into the intent as a string, with an empty string appended to force the
     * conversion, and initAfterViews reads it back by the same key.
     */
    public static void start(Activity activity, SDA_DramaBean dramaBean) {
        Intent intent = new Intent(activity, SDA_AlvaLixDetailActivity.class);
        intent.putExtra("drama_id", dramaBean.drama_id + "");
        activity.startActivity(intent);
    }

    /**
     * The launcher is registered in the constructor because the activity-result API must be
     * registered before the activity is started. Its result callback is empty, so nothing here
     * reacts when the video screen returns.
     */
    public SDA_AlvaLixDetailActivity() {
        videoLauncher = this.registerForActivityResult(new SDA_AlvaLixDetailVideoActivityResultContract(), __ -> {

        });
    }

    @Override
    public boolean isEdgeToEdge() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_sda_drama_comic_detail;
    }

    /**
     * Shows the loading layout, starts the detail request, and subscribes to the event bus that
     * onEventBus listens on. The request runs on the IO scheduler and delivers its result on the
     * main thread, because both handlers touch views. It is added with addDisposable, which ties
     * it to the base activity's disposables.
     */
    @Override
    public void initAfterViews() {
        loadingLayout2.setVisibility(View.VISIBLE);
        String dramaId = getIntent().getStringExtra("drama_id");
        addDisposable(NovelRemoteRepository.getInstance().fetchDrama(dramaId, true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onDetailLoaded, this::onLoadError));
        registerEventBus();
    }

    @Override
    public void bindViews() {
        titleBar.setVisibility(View.GONE);
        UIUtils.setSystemBarTheme(this,0,true,true, Color.BLACK, false, false);
        findViewById(R.id.back_IV).setOnClickListener(this::onBackClick);
        loadingLayout2.setVisibility(View.GONE);
        titleBar.setLeftImageViewOnClickListener(this::onNavBackClick);
        coverImageView = findViewById(R.id.cover_IV);
        titleTextView = findViewById(R.id.title_TV);
        tagsTextView = findViewById(R.id.tags_TV);
        tagRecyclerView = findViewById(R.id.tag_RV);
        descTextView = findViewById(R.id.desc_TV);
        descArrowTextView = findViewById(R.id.desc_arrow_TV);
        descArrowTextView.setOnClickListener(this::toggleDescription);
        seriesNumTextView = findViewById(R.id.serise_num_TV);
        addAddictionButton = findViewById(R.id.add_addication_btn);
        addAddictionButton.setOnClickListener(this::onAddAddictionClick);
        Button gotoPlayButton = findViewById(R.id.goto_play_btn);
        gotoPlayButton.setOnClickListener(this::onGotoPlayClick);
        // Both scroll directions are disabled, so the tag strip never scrolls itself.
        tagRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false){
                                             @Override
                                             public boolean canScrollVertically() {
                                                 return false;
                                             }

                                             @Override
                                             public boolean canScrollHorizontally() {
                                                 return false;
                                             }
                                         }
        );
        tagRecyclerView.setAdapter(tagAdapter);
        relatedRecyclerView = findViewById(R.id.detail_related_rv);
        // A three-column grid that, like the tag strip, never scrolls itself.
        relatedRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // The related-drama spacing is 13dp converted to pixels for this screen's density.
        int space = (int) (UIUtils.dip2Px(this, 13));
        relatedRecyclerView.addItemDecoration(new AdaptiveSpacingItemDecoration(space, false));
        relatedRecyclerView.setAdapter(relatedAdapter);
        relatedAdapter.setOnItemClickListener(this::onRelatedItemClick);
    }

    private void onNavBackClick(View view) {
        finish();
    }


    /**
     * Reads the whole response body as a string and parses it with Gson. Data is applied only when
     * the package, its results and a non-empty series list are all present. Otherwise items is
     * left empty and dramaBean keeps its previous value, so updateViews changes nothing on the
     * first load. The declared Exception covers the body read failing.
     */
    private void onDetailLoaded(ResponseBody dramaDetail) throws Exception {
        loadingLayout2.setVisibility(View.GONE);
        String json = dramaDetail.string();
        SDA_DramaRecPackage p2 = new Gson().fromJson(json, SDA_DramaRecPackage.class);

        // Cleared before rebuilding so that a repeated load replaces the episode list instead of
        // appending to it.
        items.clear();
        if (p2 != null && p2.results != null && p2.results.seriesList != null && p2.results.seriesList.size() > 0) {

            dramaBean = p2.results.dramaObj;
            // The follow flag is first taken from the server's addictionState, where 1 means
            // followed; updateViews later overwrites it from UserManager.
            dramaBean.isFingeSelected = dramaBean.addictionState == 1;
            DramaInfo miniDramaInfo = new DramaInfo();
            miniDramaInfo.dramaId = p2.results.dramaObj.drama_id + "";
            miniDramaInfo.coverUrl = p2.results.dramaObj.dramaCover;
            miniDramaInfo.dramaTitle = p2.results.dramaObj.dramaName;
            miniDramaInfo.totalEpisodeNumber = p2.results.dramaObj.seriesNumAll;
            miniDramaInfo.isFinge = p2.results.dramaObj.addictionState == 1;
            // The related grid is updated only when recommendations exist, so an empty or missing
            // list leaves whatever the grid already shows.
            if (dramaBean.tagRecDramas!=null && !dramaBean.tagRecDramas.isEmpty()){
                relatedAdapter.setItems(dramaBean.tagRecDramas);
                relatedAdapter.notifyDataSetChanged();
            }

            // Each series entry becomes one VideoItem carrying an EpisodeVideo under the extra key
            // "extra_base_video". That extra holds the URL and cover, the shared DramaInfo, and
            // the episode number and id taken from the entry.
            for (SDA_DramaSeriesBean seriesBean : p2.results.seriesList) {
                VideoItem video = VideoItem.createUrlItem(seriesBean.url, miniDramaInfo.coverUrl);
                video.title = miniDramaInfo.dramaTitle;
                EpisodeVideo episodeVideo = new EpisodeVideo();
                episodeVideo.vid = video.getVid();
                episodeVideo.coverUrl = video.getCover();
                episodeVideo.videoUrl = video.getUrl();
                // A lock value of 1 marks a paid episode. It gets pay info with the entry's coin
                // price, plus the drama corner's encryptionId when a corner is present.
                if (seriesBean.lock ==1){
                    EpisodePayInfo payInfo = new EpisodePayInfo(1);
                    payInfo.payPrice= seriesBean.coinPer;
                    episodeVideo.episodePayInfo = payInfo;
                    if (p2.results.dramaObj != null && p2.results.dramaObj.corner != null) {
                        payInfo.encryptionId = p2.results.dramaObj.corner.encryptionId;
                    }
                }
                EpisodeInfo episodeInfo = new EpisodeInfo();
                episodeInfo.dramaInfo = miniDramaInfo;
                episodeInfo.episodeNumber = seriesBean.seriesNum;
                episodeInfo.episodeID = seriesBean.id + "";
                episodeVideo.episodeInfo = episodeInfo;
                video.putExtra("extra_base_video", episodeVideo);
                items.add(video);
            }
        }
        updateViews();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Expanding sets the line limit to 100 and collapsing sets it back to 2; the arrow's selected
     * state follows, so its look can switch with the state.
     */
    private void toggleDescription(View view) {
        descExpanded = !descExpanded;
        descTextView.setMaxLines(descExpanded ? 100 : 2);
        descArrowTextView.setSelected(descExpanded);
    }

    /**
     * Only a drama not yet marked as followed is added to UserManager, so repeated taps send one
     * add. updateViews then re-reads the follow state from UserManager, so the button label
     * reflects that store rather than the local flag.
     */
    private void onAddAddictionClick(View view) {
        if (dramaBean != null && !dramaBean.isFingeSelected) {
            dramaBean.isFingeSelected = true;
            UserManager.getInstance().addAddiction(dramaBean.drama_id + "");
        }
        updateViews();
    }

    /**
     * Resumes at the episode index that UserManager has stored for this drama.
     */
    private void onGotoPlayClick(View view) {
        if (dramaBean != null) {
            playDrama(dramaBean, UserManager.getInstance().getEpisodeIndex(dramaBean.drama_id));
        }
    }

    private void onRelatedItemClick(int index){
        SDA_DramaBean relatedBean = relatedAdapter.getData().get(index);
        openDrama(relatedBean);
    }

    /**
     * Rebuilds every detail view from dramaBean and UserManager. It is called after loading, after
     * a follow tap, on resume and on the refresh event, and it does nothing until a drama has
     * loaded.
     */
    public final void updateViews() {
        if (dramaBean != null) {
            if (items.size() > 0){
                // The stored episode index is used directly as a position in items to choose the
                // episode the picker opens on.
                int selectedIndex =UserManager.getInstance().getEpisodeIndex(dramaBean.drama_id);
                Item selectedVideo = items.get(selectedIndex);
                DramaItem dramaItem = new DramaItem(selectedVideo);
                dramaItem.episodeVideoItems = items;
                dramaItem.currentEpisodeNumber = EpisodeVideo.getEpisodeNumber(BaseVideo.get(dramaItem.currentItem));
                setupEpisodeTabs(dramaItem);
            }
            ImageLoader.loadRounded(coverImageView.getContext(), dramaBean.dramaCover, 4, com.pellatra.base.R.drawable.na_default_work_cover, coverImageView);
            titleTextView.setText(dramaBean.dramaName);
            // A null tag list makes the loop throw, and the catch leaves the tag views unchanged.
            // Tags ["A","B"] give the text "A | B", and an empty list sets empty text while
            // leaving the tag adapter as it was.
            try {
                List<String> tags = new ArrayList<>();
                for (SDA_DramaTagBean tag : dramaBean.tagNameList) {
                    tags.add(tag.tagName);
                }
                if (!tags.isEmpty()){
                    tagAdapter.setItems(tags);
                    tagAdapter.notifyDataSetChanged();
                }
                String tagsStr = String.join(" | ", tags);
                tagsTextView.setText(tagsStr);
            }catch (Exception e){
                e.printStackTrace();
            }
            descTextView.setText(dramaBean.dramaIntroduce);
            seriesNumTextView.setText("全" + dramaBean.seriesNumAll + "集");
            // The follow flag is refreshed from UserManager each time, so a follow made on another
            // screen shows up here on resume or on the refresh event.
            dramaBean.isFingeSelected = UserManager.getInstance().isAddiction(dramaBean.drama_id);
            addAddictionButton.setText(dramaBean.isFingeSelected ? "已追剧" : "加入追剧");
        }
    }

    /**
     * Builds the episode picker: one ViewPager2 page of up to 30 episode numbers per tab, with the
     * page holding the current episode selected.
     */
    public final void setupEpisodeTabs(DramaItem selectedDramaItem) {
        TabLayout tabLayout = findViewById(R.id.detail_seris_num_TL);
        tabLayout.setTabTextColors(ContextCompat.getColor(this, com.pellatra.base.R.color.color_666666), ContextCompat.getColor(this, com.pellatra.base.R.color.white));
        ViewPager2 viewPager = findViewById(R.id.detail_seris_num_VP);


        List<Integer> episodeNumbers = new ArrayList<>();
        // Episode numbers run from 1 to items.size() and are based on position in items, not on
        // each series entry's own number.
        for (int i = 1; i <= items.size(); i++) {
            episodeNumbers.add(i);
        }

        int selectedEpisodeNumber = EpisodeVideo.getEpisodeNumber(BaseVideo.get(selectedDramaItem.currentItem));

        // Split episodes into pages of 30 and remember the page holding the current episode
        List<List<Integer>> pages = new ArrayList<>();
        int selectedPage = 0;
        // With 75 items and current episode 47, the pages are 1–30, 31–60 and 61–75. Episode 47
        // falls between the first and last number of the second page, so selectedPage becomes 1.
        // An episode number outside every page leaves selectedPage at 0.
        for (int i = 0; i < episodeNumbers.size(); i += 30) {
            pages.add(episodeNumbers.subList(i, Math.min(i + 30, episodeNumbers.size())));
            if (selectedEpisodeNumber >= pages.get(pages.size() - 1).get(0) && selectedEpisodeNumber <= pages.get(pages.size() - 1).get(pages.get(pages.size() - 1).size() - 1)) {
                selectedPage = pages.size() - 1;
            }
        }

        SDA_AlvaLixDetailEpisodeSelectAdapter adapter = new SDA_AlvaLixDetailEpisodeSelectAdapter(this);
        for (List<Integer> page : pages) {
            adapter.addFragment(SDA_AlvaLixDetailEpisodeSelectFragment.newInstance(page, selectedDramaItem, this));
        }
        viewPager.setAdapter(adapter);
        // Swiping is off, so pages change only through tab selection, which the listener below
        // forwards to the pager.
        viewPager.setUserInputEnabled(false);

        new TabLayoutMediator(tabLayout, viewPager, this::setTabTitle).attach();
        // This mediator gives each tab the same range text as setTabTitle, going through the
        // static getItems accessor.
        new com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager,
                new com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull com.google.android.material.tabs.TabLayout.Tab tab, int position) {
                        tab.setText(formatEpisodeRange(position + 1, getItems(SDA_AlvaLixDetailActivity.this).size()));
                    }
                });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewPager.setCurrentItem(selectedPage);
    }


    private void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(formatEpisodeRange(position + 1, items.size()));
    }

    /**
     * tabNum is 1-based. Tab 3 with 75 episodes gives start 61 and end min(90, 75) = 75, so
     * "61-75".
     */
    public String formatEpisodeRange(int tabNum, int totalCount) {
        int start = (tabNum - 1) * 30 + 1;
        int end = Math.min(tabNum * 30, totalCount);
        return start + "-" + end;
    }

    /**
     * Callback from the episode-select fragments. The position is passed on unchanged as a
     * zero-based index into items.
     */
    @Override
    public void clickEpesionIndex(int episodePosition) {
        onEpisodeSelected(episodePosition);
    }

    private void onEpisodeSelected(int episodeIndex) {
        // 切换到选中的集数
        playEpisode(episodeIndex);
    }



    //调整到播放页面
    public final void playEpisode(int episodeIndex) {
        Item episode = items.get(episodeIndex);
        VideoItem videoItem = VideoItem.findVideoItem(episode);
        if (videoItem == null) {
            return;
        }
        playDrama(dramaBean, episodeIndex);
    }


    /**
     * Hides the loading layout and shows the throwable's string form in a long toast.
     */
    private void onLoadError(Throwable e) throws Exception {
        loadingLayout2.setVisibility(View.GONE);
        Toast.makeText(this, e + "", Toast.LENGTH_LONG).show();
    }

    /**
     * Opens a related drama. Only a single-entry DramaInfo list, wrapped by
     * DramaItem.createByDramaInfos, and a start index reach the launcher. A seriesNum of 5 starts
     * at index 4, and a seriesNum of 0 or less starts at 0.
     */
    public final void openDrama(SDA_DramaBean dramaBean) {
        if (dramaBean != null && videoLauncher != null) {
            VideoItem video = VideoItem.createUrlItem(dramaBean.url, dramaBean.dramaCover);
            video.title = dramaBean.dramaName;
            EpisodeVideo episodeVideo = new EpisodeVideo();
            episodeVideo.vid = video.getVid();
            episodeVideo.coverUrl = video.getCover();
            episodeVideo.videoUrl = video.getUrl();
            DramaInfo miniDramaInfo = new DramaInfo();
            miniDramaInfo.dramaTitle = video.getTitle();
            miniDramaInfo.description = video.getTitle();
            miniDramaInfo.totalEpisodeNumber = dramaBean.seriesNumAll;
            miniDramaInfo.coverUrl = video.getCover();
            miniDramaInfo.dramaId = dramaBean.drama_id + "";
            EpisodeInfo episodeInfo = new EpisodeInfo();
            episodeInfo.dramaInfo = miniDramaInfo;
            episodeVideo.episodeInfo = episodeInfo;
            video.putExtra("extra_base_video", episodeVideo);
            List<DramaInfo> infos = new ArrayList<>();
            infos.add(miniDramaInfo);
            int episodeIndex = dramaBean.seriesNum > 0 ? dramaBean.seriesNum - 1 : 0;
            videoLauncher.launch(new SDA_AlvaLixDetailVideoActivityResultContract.Input(DramaItem.createByDramaInfos(infos), episodeIndex, false));
            return;
        }
    }


    /**
     * Builds the same launch input as openDrama, but the caller chooses the starting episode
     * index; it does nothing when either the bean or the launcher is null.
     */
    public final void playDrama(SDA_DramaBean dramaBean, int selectEpisodeIdx) {
        if (dramaBean != null && videoLauncher != null) {
            VideoItem video = VideoItem.createUrlItem(dramaBean.url, dramaBean.dramaCover);
            video.title = dramaBean.dramaName;
            EpisodeVideo episodeVideo = new EpisodeVideo();
            episodeVideo.vid = video.getVid();
            episodeVideo.coverUrl = video.getCover();
            episodeVideo.videoUrl = video.getUrl();
            DramaInfo miniDramaInfo = new DramaInfo();
            miniDramaInfo.dramaTitle = video.getTitle();
            miniDramaInfo.description = video.getTitle();
            miniDramaInfo.totalEpisodeNumber = dramaBean.seriesNumAll;
            miniDramaInfo.coverUrl = video.getCover();
            miniDramaInfo.dramaId = dramaBean.drama_id + "";
            EpisodeInfo episodeInfo = new EpisodeInfo();
            episodeInfo.dramaInfo = miniDramaInfo;
            episodeVideo.episodeInfo = episodeInfo;
            video.putExtra("extra_base_video", episodeVideo);
            List<DramaInfo> infos = new ArrayList<>();
            infos.add(miniDramaInfo);
            videoLauncher.launch(new SDA_AlvaLixDetailVideoActivityResultContract.Input(DramaItem.createByDramaInfos(infos), selectEpisodeIdx, false));
            return;
        }
    }

    /**
     * Delivered on the main thread because it updates views. Only messages whose what equals
     * EVENT_BUS_MINI_DRAMA trigger a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Message message) {
        if (message.what == EVENT_BUS_MINI_DRAMA) {
            updateViews();
        }
    }


    /**
     * Refreshes on each return to the screen, for example after the launched video screen closes,
     * so the follow state and the stored current episode are read again.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateViews();
    }
}
