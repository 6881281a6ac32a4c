/*
 * Shows a drama's episodes as a horizontal strip of numbered cells, marking the one now playing
 * and any locked ones, and reports taps through EpisodeClickListener. newInstance puts the 1-based
 * numbers and the DramaItem into the arguments, and bindView inflates the layout and sets up the
 * RecyclerView. fetchData runs again on every onResume, reads the arguments and installs a fresh
 * EpisodeSelectAdapter. Taps are reported as zero-based positions, and the static helpers convert
 * between those positions, the numbers users see and the indexes in a mixed item list.
 */
package com.renlelia.dynamiccomic.ui.drama.fragament;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.vod.scenekit.ui.widgets.adatper.Item;
import com.bytedance.volc.vod.scenekit.utils.UIUtils;
import com.bytedance.volc.voddemo.data.remote.model.base.BaseVideo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeVideo;
import com.bytedance.volc.voddemo.impl.R;
import com.bytedance.volc.voddemo.ui.minidrama.data.business.model.DramaItem;
import com.bytedance.volc.voddemo.utils.AdaptiveSpacingItemDecoration;
import com.pellatra.base.ui.NMBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal strip of episode cells. The 1-based episode numbers and the drama item come in
 * through the arguments bundle; the click listener is set directly by newInstance.
 */
public class SDA_AlvaLixDetailEpisodeSelectFragment extends NMBaseFragment {

    /**
     * These keys are shared by newInstance and fetchData; changing one side alone makes fetchData
     * read null.
     */
    public static final String DATA_LIST_KEY = "data_list";
    public static final String DRAMA_ITEM_KEY = "drama_item";

    /**
     * Holds the 1-based episode numbers, one per cell in display order. It stays null when the
     * fragment has no arguments, which gives an empty strip.
     */
    public List<Integer> selectedIndexes;
    public DramaItem dramaItem;
    public SDA_AlvaLixDetailEpisodeSelectFragment.EpisodeSelectAdapter adapter;
    /**
     * Set by newInstance. When it is still null at fetchData time, the hosting activity is cast to
     * the interface, which throws ClassCastException if the activity does not implement it.
     */
    public EpisodeClickListener listener;
    public RecyclerView recyclerView;

    @Override
    public void bindView() {
        mTitleBar.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.GONE);
        // With attachToRoot set to true, inflate returns mContentLayout itself, so the
        // RecyclerView is looked up inside that container.
        View inflate = LayoutInflater.from(context)
                .inflate(R.layout.sda_select_epesion_fragment, mContentLayout, true);

        recyclerView = inflate.findViewById(R.id.epison_recyclerView);

        // Vertical scrolling is refused outright and horizontal scrolling is always allowed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL , false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        };

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new AdaptiveSpacingItemDecoration((int) UIUtils.dip2Px(requireActivity(), 12), false));

    }

    @Override
    public void fetchData() {
        // Reads the bundle that newInstance filled. recyclerView must already exist from bindView,
        // or setAdapter below throws NullPointerException.
        if (getArguments() != null) {
            selectedIndexes = getArguments().getIntegerArrayList(DATA_LIST_KEY);
            dramaItem = (DramaItem) getArguments().getSerializable(DRAMA_ITEM_KEY);
        }
        if (listener == null) {
            listener = (EpisodeClickListener) getActivity();
        }
        // A new adapter is built on every call, so each resume rebinds all cells from the current
        // selectedIndexes and dramaItem.
        adapter = new SDA_AlvaLixDetailEpisodeSelectFragment.EpisodeSelectAdapter(selectedIndexes, dramaItem, listener);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchData();
    }

    /**
     * 适配器索引 转换成 用户看到的集数索引
     */
    public static int adapterPosition2EpisodeNumber(int adapterPosition) {
        // Episode 1 sits at position 0, so position 4 gives episode 5.
        return adapterPosition + 1;
    }

    /**
     * 用户看到的集数索引 转换成适配器索引
     */
    public static int episodeNumber2AdapterPosition(int episodeNum) {
        // Episode 5 maps to position 4, and episode 0 gives -1.
        return episodeNum - 1;
    }

    /**
     * Finds where the episode for an adapter position sits in a mixed item list. Position 2 means
     * episode 3, and the loop returns the index of the first VideoItem whose episode number is 3,
     * skipping items of other kinds, or -1 if none matches.
     */
    public static int adapterPosition2ItemIndex(int adapterPosition, List<Item> items) {
        int episodeNumber = adapterPosition2EpisodeNumber(adapterPosition);
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            if (item instanceof VideoItem) {
                int number = EpisodeVideo.getEpisodeNumber((EpisodeVideo) BaseVideo.get(item));
                if (episodeNumber == number) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * An inner rather than static class, so binding can use the fragment's context and resources.
     */
    public class EpisodeSelectAdapter extends RecyclerView.Adapter<SDA_AlvaLixDetailEpisodeSelectFragment.EpisodeSelectAdapter.EpisodeViewHolder> {
        public final List<Integer> indexes;
        public DramaItem dramaItem;
        public EpisodeClickListener listener;

        public EpisodeSelectAdapter(List<Integer> indexes, DramaItem dramaItem, EpisodeClickListener listener) {
            this.indexes = indexes;
            this.dramaItem = dramaItem;
            this.listener = listener;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public SDA_AlvaLixDetailEpisodeSelectFragment.EpisodeSelectAdapter.EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SDA_AlvaLixDetailEpisodeSelectFragment.EpisodeSelectAdapter.EpisodeViewHolder(
                    LayoutInflater.from(parent.getContext()).
                            inflate(com.renlelia.dynamiccomic.R.layout.item_sda_drama_comic_detail_episode_select_dialog_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SDA_AlvaLixDetailEpisodeSelectFragment.EpisodeSelectAdapter.EpisodeViewHolder holder, int position) {
            holder.bind(position, dramaItem);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // Reports the zero-based position of the episode shown in the cell, not the
                    // cell's own position: a cell holding episode 7 reports 6 even if it is the
                    // first cell. The position used is the one captured when this cell was bound.
                    listener.clickEpesionIndex(episodeNumber2AdapterPosition(indexes.get(position)));
                }
            });
        }

        @Override
        public int getItemCount() {
            // Null numbers, which come from a fragment created without arguments, give an empty
            // strip.
            return indexes != null ? indexes.size() : 0;
        }

        public class EpisodeViewHolder extends RecyclerView.ViewHolder {
            public final TextView indexText;
            public final ImageView playingIcon;
            public final ImageView lockIcon;
            public final FrameLayout lockLayout;

            public EpisodeViewHolder(@NonNull View itemView) {
                super(itemView);
                indexText = itemView.findViewById(R.id.indexView);
                playingIcon = itemView.findViewById(R.id.playingView);
                lockIcon = itemView.findViewById(R.id.lockView);
                lockLayout = itemView.findViewById(R.id.lockFL);
            }

            /**
             * The cell's 1-based number, minus one, picks its VideoItem from
             * dramaItem.episodeVideoItems, and the label then shows the number stored on that
             * item. Every guard returns before any view is touched, so a cell that fails one keeps
             * its previous binding, tag included.
             */
            public void bind(int position, DramaItem dramaItem) {
                if (dramaItem == null) return;
                if (dramaItem.episodeVideoItems == null) return;
                int index = indexes.get(position);
                int itemIndex = episodeNumber2AdapterPosition(index);
                // Numbers outside 1 to the list size are ignored; for example, number 0 gives
                // index -1.
                if (itemIndex >= dramaItem.episodeVideoItems.size() || itemIndex < 0) return;
                Item item = dramaItem.episodeVideoItems.get(itemIndex);
                if (!(item instanceof VideoItem)) return;
                // The current item is needed to decide the playing mark; without it the cell is
                // left unchanged.
                if (!(dramaItem.currentItem instanceof VideoItem)) return;
                int episodeNumber = EpisodeVideo.getEpisodeNumber((EpisodeVideo) BaseVideo.get(item));
                int currentItemNumber = EpisodeVideo.getEpisodeNumber((EpisodeVideo) BaseVideo.get(dramaItem.currentItem));
                indexText.setText(String.valueOf(episodeNumber));
                // Only the episode whose number equals the current item's gets the playing icon
                // and the selected state.
                playingIcon.setVisibility(episodeNumber == currentItemNumber ? View.VISIBLE : View.GONE);
                if (episodeNumber == currentItemNumber) {
                    Glide.with(context)
                            .asGif()
                            .load(com.pellatra.base.R.drawable.sda_drama_comic_playing)
                            .into(playingIcon);
                } else {
                    // Replaces the GIF with a static drawable, so a recycled cell does not keep
                    // the earlier animation while the icon is hidden.
                    playingIcon.setImageDrawable(getResources().getDrawable(com.pellatra.base.R.drawable.ic_sda_drama_serise_playing));
                }
                itemView.setSelected(episodeNumber == currentItemNumber);
                // The lock icon and its container both follow EpisodeVideo.isLocked for this item.
                lockIcon.setVisibility(EpisodeVideo.isLocked((VideoItem) item) ? View.VISIBLE : View.GONE);
                lockLayout.setVisibility(EpisodeVideo.isLocked((VideoItem) item) ? View.VISIBLE : View.GONE);
                itemView.setTag(item);
            }
        }
    }

    public interface EpisodeClickListener {
        /**
         * 点击某个集数的回调
         *
         * @param episodePosition 适配器索引，适配器数据源对应的集数索引，点击回调给调用者的集数是适配器索引，用户看到的集数角标 = 适配器位置 + 1
         */
        void clickEpesionIndex(int episodePosition);
    }

    /**
     * The number list is copied into the bundle, so later changes to dataList do not reach the
     * fragment. The dramaItem goes into the arguments too. The listener lives only on this
     * instance; one recreated by the system takes its activity.
     */
    public static SDA_AlvaLixDetailEpisodeSelectFragment newInstance(List<Integer> dataList, DramaItem dramaItem, EpisodeClickListener listener) {
        SDA_AlvaLixDetailEpisodeSelectFragment fragment = new SDA_AlvaLixDetailEpisodeSelectFragment();
        Bundle args = new Bundle();
        args.putIntegerArrayList(DATA_LIST_KEY, new ArrayList<>(dataList));
        args.putSerializable(DRAMA_ITEM_KEY, dramaItem);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    /**
     * Grid layout manager that refuses scrolling in both directions, so a RecyclerView using it
     * will not scroll its content.
     */
    public class NoScrollGridLayoutManager extends GridLayoutManager {
        public NoScrollGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }

        @Override
        public boolean canScrollHorizontally() {
            return false;
        }
    }
}
