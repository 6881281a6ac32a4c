/*
 * Bottom-sheet dialog that lists a drama's episodes in pages of 30. It also shows the drama's
 * title, cover and tags, and a button that adds the drama to the user's list. The chosen episode
 * is sent to the rest of the app as a local broadcast. The DramaItem arrives through the arguments
 * from newInstance. onViewCreated splits episode numbers 1..N into pages, builds one page fragment
 * per page, labels the tabs with getRange and opens the tab that holds the playing episode. A page
 * reports a tap through clickEpesionIndex with a zero-based index; the dialog then broadcasts the
 * matching VideoItem and closes. Two EventBus messages in sequence, received between onCreate and
 * dismiss, refresh the add button.
 */
package com.renlelia.dynamiccomic.ui.drama.play.dailog;

import app.bookcache.DensityUtil;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import user.UserManager;

import com.bumptech.glide.Glide;
import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.vod.scenekit.ui.base.BaseBottomDialogFragment;
import com.bytedance.volc.vod.scenekit.ui.widgets.adatper.Item;
import com.bytedance.volc.voddemo.data.remote.model.base.BaseVideo;
import com.bytedance.volc.voddemo.data.remote.model.drama.DramaInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeVideo;
import com.bytedance.volc.voddemo.ui.minidrama.data.business.model.DramaItem;
import com.renlelia.dynamiccomic.ui.drama.SDA_AlvaLixDetailActivity;
import com.renlelia.dynamiccomic.ui.drama.fragament.SDA_AlvaLixDetailEpisodeSelectAdapter;
import com.renlelia.dynamiccomic.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.bean.model.drama.SDA_DramaTagBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

public class SDA_DramaDetailPlayEpisodeSelectDialogFragment extends BaseBottomDialogFragment
        implements SDA_DramaDetailPlayEpisodeSelectFragment.EpisodeSelectListener {
    /**
     * Argument key that newInstance writes and onCreate reads back as the DramaItem.
     */
    public final static String EXTRA_DRAMA_ITEM = "extra_drama_item";
    /**
     * Extra key under which the picked VideoItem travels in the ACTION_EPISODE_SELECT_CLICK
     * broadcast.
     */
    public final static String EXTRA_VIDEO_ITEM = "extra_video_item";
    /**
     * Local broadcast sent with no extras once a pending refresh has been applied in onEventBus.
     */
    public final static String ACTION_ADDITION_INFO_REFRESH = "ACTION_DRAMA_EPISODE_FREASH_ADDITION_INFO";
    /**
     * Local broadcast sent when an episode cell is tapped and its VideoItem is found.
     */
    public final static String ACTION_EPISODE_SELECT_CLICK = "action_drama_episode_select_dialog_click";
    public RecyclerView episodeRecyclerView;
    public GridLayoutManager gridLayoutManager;
    public TextView titleView;
    public ImageView coverView;
    /**
     * Set in onCreate from the arguments and again by setDramaItem; onViewCreated and the click
     * path read it without a null check, so the arguments must carry it.
     */
    public DramaItem dramaItem;
    public TextView descView;
    public RecyclerView tabRecyclerView;
    public Button addictionButton;
    /**
     * Supplies the drama id for the add button and for EventBus matching, plus the tag list; while
     * null, tags and button state are left as inflated.
     */
    public SDA_DramaBean dramaBean;
    /**
     * Set when event 6000002 names the shown drama, then read and cleared by the next
     * EVENT_BUS_MINI_DRAMA message.
     */
    public boolean pendingRefresh = false;

    public static SDA_DramaDetailPlayEpisodeSelectDialogFragment newInstance(DramaItem dramaItem) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_DRAMA_ITEM, dramaItem);
        SDA_DramaDetailPlayEpisodeSelectDialogFragment fragment = new SDA_DramaDetailPlayEpisodeSelectDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Unregistering after super.dismiss stops EventBus delivery once the dialog is closed by the
     * close button or by an episode pick.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);

    }

    /**
     * dismiss may already have unregistered, hence the isRegistered check before unregistering
     * again.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Hides the button when the user already has the drama and shows it otherwise; addictionButton
     * is bound in onViewCreated, so this must run after that.
     */
    public final void refreshAddictionButton() {
      if (dramaBean != null) {
          boolean isAddiction=UserManager.getInstance().isAddiction(dramaBean.drama_id);
          addictionButton.setVisibility(isAddiction ? View.GONE : View.VISIBLE);
      }
    }

    public void setDramaBean(SDA_DramaBean dramaBean) {
        this.dramaBean = dramaBean;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sda_drama_comic_drama_episode_select_dialog_fragment_light;
    }

    /**
     * Shared by the page split in onViewCreated and by getRange, so tab labels match the pages'
     * contents.
     */
    public static final int ItemNumberperPage = 30;

    // 根据页码和数据总数，生成Tab文字
    public String getRange(int page, int totalCount) {
        int start = (page - 1) * ItemNumberperPage + 1;
        int end = page * ItemNumberperPage;
        // Clamps the last page, e.g. page 2 with 45 episodes: start 31, end 60, realend 45, text
        // "31-45".
        int realend = Math.min(end, totalCount);
        String string = start + "-" + realend;
        return string;
    }

    @Override
    public int getTheme() {
        return com.bytedance.volc.voddemo.impl.R.style.VEVodAppTheme_BottomSheetDialog_EpisodeSelector;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            dramaItem = (DramaItem) bundle.getSerializable(EXTRA_DRAMA_ITEM);
        }
        if (dramaItem != null) {
            List<Item> items = dramaItem.episodeVideoItems;
            if (items != null && !items.isEmpty()) {
            }
        }

        // From here until dismiss or onDestroy, Message events reach onEventBus on the main
        // thread.
        EventBus.getDefault().register(this);

    }


    /**
     * itemIndex is zero-based; the page passes episode number minus one.
     */
    @Override
    public void clickEpesionIndex(int itemIndex) {
        onEpisodeNumberItemClick(itemIndex);
    }

    public final void onEpisodeNumberItemClick(int position) {
        // step1：根据分集号找到对应的
        VideoItem videoItem = VideoItem.findVideoItem(dramaItem.episodeVideoItems.get(position));
        // An unmatched item ends the click with no broadcast and no dismiss.
        if (videoItem == null) {
            return;
        }
        // step2：搜集消息，向外暴露
        Intent intent = new Intent(ACTION_EPISODE_SELECT_CLICK);
        intent.putExtra(EXTRA_VIDEO_ITEM, videoItem);
        // Receivers of ACTION_EPISODE_SELECT_CLICK read the VideoItem under EXTRA_VIDEO_ITEM.
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);
        // step3：关闭弹框
        coverView.postDelayed(this::dismiss, 100);

    }

    /**
     * Two-step handshake: a matching 6000002 message marks the drama, and the next
     * EVENT_BUS_MINI_DRAMA message applies the refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Message message) {
        switch (message.what) {
            // remember that the shown drama was reported by id
            case 6000002: {
                String moiveId = (String) message.obj;
                // The id is turned into text with "" + so it can equal the String in message.obj,
                // e.g. id 42 matches "42".
                if (dramaBean != null && ("" + dramaBean.drama_id).equals(moiveId)) {
                    pendingRefresh = true;
                }
            }
            break;
            // apply a remembered change and notify listeners
            case SDA_AlvaLixDetailActivity.EVENT_BUS_MINI_DRAMA: {
                if (pendingRefresh) {
                    refreshAddictionButton();
                    Intent intent = new Intent(ACTION_ADDITION_INFO_REFRESH);
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

                }
                // Cleared on every EVENT_BUS_MINI_DRAMA message, so a match affects only the next
                // one.
                pendingRefresh = false;
            }
            break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Peek height is raised to 500dp on Material's bottom-sheet container; if that view is
        // absent, the default peek height stays.
        View view = getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (view != null) {
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(view);
            behavior.setPeekHeight(DensityUtil.dp2px(getContext(), 500));
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setMinimumHeight(DensityUtil.dp2px(getContext(), 100));
        view.findViewById(R.id.close).setOnClickListener(v -> {
            dismiss();
        });
        titleView = view.findViewById(R.id.title);
        descView = view.findViewById(R.id.desc);
        addictionButton = view.findViewById(R.id.add_addiction_BTN);
        coverView = view.findViewById(R.id.drama_imageview);
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        ViewPager2 viewPager = view.findViewById(R.id.viewPager);

        // One number per entry in episodeVideoItems, starting at 1.
        List<Integer> numbers = new ArrayList<>();
        for (int i = 1; i <= dramaItem.episodeVideoItems.size(); i++) {
            numbers.add(i);
        }
        List<List<Integer>> pages = new ArrayList<>();
        // Episode number of the playing item, used to pick the starting tab.
        int currentPlayNumber = EpisodeVideo.getEpisodeNumber((EpisodeVideo) BaseVideo.get(dramaItem.currentItem));
        int tabIndex = 0;
        for (int i = 0; i < numbers.size(); i += ItemNumberperPage) {
            pages.add(numbers.subList(i, Math.min(i + ItemNumberperPage, numbers.size())));
            // Example: with 75 episodes, the pages are 1-30, 31-60 and 61-75; current episode 40
            // lies between 31 and 60, so tabIndex is 1. A number in no page leaves it at 0.
            if (currentPlayNumber >= pages.get(pages.size() - 1).get(0) && currentPlayNumber <= pages.get(pages.size() - 1).get(pages.get(pages.size() - 1).size() - 1)) {
                tabIndex = pages.size() - 1;
            }
        }
        // 数据分页，生成每一页的Fragment
        SDA_AlvaLixDetailEpisodeSelectAdapter adapter = new SDA_AlvaLixDetailEpisodeSelectAdapter(this);
        for (List<Integer> pageData : pages) {
            // Each page gets this dialog as its EpisodeSelectListener; the page copies the subList
            // into its own ArrayList.
            adapter.addFragment(SDA_DramaDetailPlayEpisodeSelectFragment.newInstance(pageData, dramaItem, this));
        }
        viewPager.setAdapter(adapter);
        // tabLayout生成核心
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            // 根据页码和分页之内的首尾，确定Tab文字
            String tabText = getRange(position + 1, dramaItem.episodeVideoItems.size());
            // Tab positions start at 0 and getRange's pages start at 1, hence position + 1.
            tab.setText(tabText);
        }).attach();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Opens on the page that holds the current episode.
        viewPager.setCurrentItem(tabIndex);

        // Fills the header from dramaInfo and dramaBean now that the views are bound.
        setDramaItem(dramaItem);
        // A tap only records the addition; the button's visibility changes later through
        // refreshAddictionButton.
        addictionButton.setOnClickListener(this::onAddictionClick);


    }


    /**
     * Does nothing while dramaBean is null.
     */
    private void onAddictionClick(View view) {
        if (dramaBean !=null){
            UserManager.getInstance().addAddiction(""+dramaBean.drama_id);
        }
    }



    /**
     * A null argument is ignored. Title, episode-count text and cover come from dramaInfo. When
     * dramaBean is set, the description is replaced by its tags joined with " | ", e.g. "Action |
     * Comedy". If reading the tags throws, the error is printed and the count text stays.
     */
    public void setDramaItem(DramaItem dramaItem) {
        if (dramaItem == null) {
            return;
        }
        this.dramaItem = dramaItem;
        DramaInfo dramaInfo = dramaItem.dramaInfo;
        if (dramaInfo != null) {
            titleView.setText(dramaInfo.dramaTitle);
            // Formats totalEpisodeNumber into the dialog's description string resource using the
            // default locale.
            descView.setText(String.format(Locale.getDefault(), getString(com.bytedance.volc.voddemo.impl.R.string.vevod_mini_drama_episode_select_dialog_title_desc), dramaInfo.totalEpisodeNumber));
            Glide.with(coverView)
                    .load(dramaInfo.coverUrl)
                    .into(coverView);
        }
        if (dramaBean != null) {
            try {
                List<String> tagList = new ArrayList<>();
                for (SDA_DramaTagBean d : dramaBean.tagNameList) {
                    tagList.add(d.tagName);
                }
                String downTags = String.join(" | ", tagList);
                descView.setText(downTags);

            } catch (Exception e) {
                e.printStackTrace();
            }
            refreshAddictionButton();
        }
    }
}
