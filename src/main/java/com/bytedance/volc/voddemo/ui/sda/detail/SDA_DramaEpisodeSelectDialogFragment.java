/*
 * Shows a bottom sheet for jumping to another episode of one drama, read from the arguments in
 * onCreate and used unchecked by onViewCreated, so the arguments must hold it. onViewCreated
 * splits the episode numbers 1..N into pages of 30 and builds one SDA_DramaEpisodeSelectFragment
 * per page inside a ViewPager2. A TabLayout labels each page with its range, and the sheet opens
 * on the page holding the current episode. When a page reports a click, the sheet looks up that
 * episode's VideoItem, sends it in a local broadcast and dismisses itself shortly after.
 */
package com.bytedance.volc.voddemo.ui.sda.detail;

import app.bookcache.DensityUtil;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.vod.scenekit.ui.base.BaseBottomDialogFragment;
import com.bytedance.volc.voddemo.data.remote.model.base.BaseVideo;
import com.bytedance.volc.voddemo.data.remote.model.drama.DramaInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeVideo;
import com.bytedance.volc.voddemo.impl.R;
import com.bytedance.volc.voddemo.ui.minidrama.data.business.model.DramaItem;
import com.renlelia.dynamiccomic.ui.drama.fragament.SDA_AlvaLixDetailEpisodeSelectAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SDA_DramaEpisodeSelectDialogFragment extends BaseBottomDialogFragment
        implements SDA_DramaEpisodeSelectFragment.EpisodeSelectLister {

    /**
     * Action of the local broadcast sent when an episode is picked; the chosen VideoItem travels
     * under EXTRA_ITEM.
     */
    public final static String ACTION_DRAMA_EPISODE_SELECT_DIALOG_EPISODE_NUMBER_ITEM_CLICK =
            "action_drama_episode_select_dialog_click";

    public static final String EXTRA_DRAMA_ITEM = "extra_drama_item";
    public static final String EXTRA_ITEM = "extra_video_item";
    private ImageView mDramaImageView;
    private TextView mTitleView;
    private TextView mDescView;
    private RecyclerView mRecyclerView;
    private RecyclerView mSeriNumRecyclerView;
    private GridLayoutManager gridLayoutManager;
    private DramaItem mDramaItem;

    /**
     * Stores the drama as a Serializable argument, so a sheet recreated by the system reads it
     * back in onCreate.
     */
    public static SDA_DramaEpisodeSelectDialogFragment newInstance(DramaItem item) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_DRAMA_ITEM, item);
        SDA_DramaEpisodeSelectDialogFragment fragment = new SDA_DramaEpisodeSelectDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getTheme() {
        return R.style.VEVodAppTheme_BottomSheetDialog_EpisodeSelector;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sda_vevod_mini_drama_episode_select_dialog_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        if (args != null) {
            mDramaItem = (DramaItem) args.getSerializable(EXTRA_DRAMA_ITEM);
        }
        if (mDramaItem != null && mDramaItem.episodeVideoItems != null && !mDramaItem.episodeVideoItems.isEmpty()) {

        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Converts 100dp to pixels so the sheet never collapses below that height.
        view.setMinimumHeight(DensityUtil.dp2px(getContext(), 100));
        view.findViewById(R.id.close).setOnClickListener(v -> dismiss());
        mTitleView = view.findViewById(R.id.title);
        mDescView = view.findViewById(R.id.desc);
        mDramaImageView = view.findViewById(R.id.drama_imageview);
        TabLayout tabLayout = view.findViewById(R.id.tabLayout);
        ViewPager2 viewPager = view.findViewById(R.id.viewPager);

        // Episode numbers are 1-based: 45 episodes give the list 1..45.
        List<Integer> allEpisodes = new ArrayList<>();
        for (int i = 1; i <= mDramaItem.episodeVideoItems.size(); i++) {
            allEpisodes.add(i);
        }

        // Split the episode numbers into pages and find the page holding the current episode
        List<List<Integer>> pages = new ArrayList<>();
        int pageSize = 30;
        int currentPageIndex = 0;
        // The current episode's 1-based number, used only to pick the starting page.
        int localCurrentIndex = EpisodeVideo.getEpisodeNumber((EpisodeVideo) BaseVideo.get(mDramaItem.currentItem));
        for (int i = 0; i < allEpisodes.size(); i += pageSize) {
            // Each page is a subList view of up to 30 numbers, and the last page may be shorter.
            // With 45 episodes the pages are 1..30 and 31..45; a current episode of 37 lies
            // between 31 and 45, so currentPageIndex becomes 1.
            List<Integer> page = allEpisodes.subList(i, Math.min(i + pageSize, allEpisodes.size()));
            pages.add(page);
            if (localCurrentIndex >= pages.get(pages.size() - 1).get(0) &&
                    localCurrentIndex <= pages.get(pages.size() - 1).get(pages.get(pages.size() - 1).size() - 1)) {
                currentPageIndex = (pages.size() - 1);
            }
        }
        SDA_AlvaLixDetailEpisodeSelectAdapter adapter = new SDA_AlvaLixDetailEpisodeSelectAdapter(this);
        for (List<Integer> all : pages) {
           // Each page gets its own numbers, the whole drama and this sheet as the click listener.
           adapter.addFragment(SDA_DramaEpisodeSelectFragment.newInstance(all, mDramaItem, this));
        }
        viewPager.setAdapter(adapter);

        // Tab labels come from getRange with a 1-based page number, so its page size of 30 must
        // match pageSize above.
        new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> tab.setText(getRange((position + 1), mDramaItem.episodeVideoItems.size()))
        ).attach();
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
        // Runs after the adapter is set, so the pager can move straight to the page holding the
        // current episode.
        viewPager.setCurrentItem(currentPageIndex);
        // Fills the header; it must come after the header views are found above.
        setDramaItem(mDramaItem);
    }

    @Override
    public void clickEpesionIndex(int index) {
        // The index is 0-based in episodeVideoItems, because the page converts episode number n to
        // n - 1.
        onEpisodeNumberItemClick(index);
    }

    private void onEpisodeNumberItemClick(int index) {
        VideoItem item = VideoItem.findVideoItem(mDramaItem.episodeVideoItems.get(index));
        // Without a matching VideoItem nothing is broadcast and the sheet stays open.
        if (item == null) {
            return;
        }
        Intent intent = new Intent(ACTION_DRAMA_EPISODE_SELECT_DIALOG_EPISODE_NUMBER_ITEM_CLICK);
        intent.putExtra(EXTRA_ITEM, item);
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);

        // Dismissal is posted 100 ms later through a view of this sheet instead of happening at
        // once.
        mDramaImageView.postDelayed(this::dismiss, 100);
    }

    /**
     * A null drama is ignored; otherwise it replaces mDramaItem, and the header changes only when
     * the drama has a DramaInfo.
     */
    public void setDramaItem(DramaItem dramaItem) {
        if (dramaItem == null) {
            return;
        }
        mDramaItem = dramaItem;
        DramaInfo dramaInfo = mDramaItem.dramaInfo;
        if (dramaInfo != null) {
            mTitleView.setText(dramaInfo.dramaTitle);
            // The localized description is formatted with the drama's total episode count.
            mDescView.setText(String.format(
                    Locale.getDefault(),
                    getString(R.string.vevod_mini_drama_episode_select_dialog_title_desc),
                    dramaInfo.totalEpisodeNumber
            ));
            Glide.with(mDramaImageView).load(dramaInfo.coverUrl).into(mDramaImageView);
        }
    }

    /**
     * Turns a 1-based page number into a label of its episode range, capped at itemCount. Page 2
     * of 45 episodes gives start 31 and end 60, which is capped to 45, so the label is "31-45".
     */
    public String getRange(int position, int itemCount) {
        int start = (position - 1) * 30 + 1;
        int end = position * 30;
        if (end > itemCount) {
            end = itemCount;
        }
        return start + "-" + end;
    }
}
