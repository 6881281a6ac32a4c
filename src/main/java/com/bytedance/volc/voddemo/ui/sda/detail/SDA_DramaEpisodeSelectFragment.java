/*
 * Shows one page of the episode picker as a 6-column grid that does not scroll. bindView builds
 * the grid, and fetchData, run again on each onResume, reads the page's numbers and the drama from
 * the arguments and installs a fresh ItemAdapter. Each cell maps its episode number n to index n -
 * 1 in the drama's episodeVideoItems. It shows that number, an animated marker on the current
 * episode and a lock overlay on locked episodes. Tapping a cell passes the same 0-based index to
 * the EpisodeSelectLister.
 */
package com.bytedance.volc.voddemo.ui.sda.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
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
 * One page of episode numbers shown in {@link SDA_DramaEpisodeSelectDialogFragment}.
 */
public class SDA_DramaEpisodeSelectFragment extends NMBaseFragment {


    /**
     * Argument keys for the page's episode numbers and for the drama.
     */
    private static final String ARG_DATA_LIST = "data_list";
    private static final String ARG_DRAMA_ITEM = "drama_item";
    private List<Integer> dataList;
    private EpisodeSelectLister mEpisodeSelectLister;
    private DramaItem mDramaItem;
    private RecyclerView mRecyclerView;
    private ItemAdapter epsionAdapter;

    /**
     * The number list and the drama go into the arguments. The listener lives in a plain field, so
     * a fragment recreated by the system takes the sheet holding it, its parent, as the listener.
     */
    public static SDA_DramaEpisodeSelectFragment newInstance(List<Integer> dataList, DramaItem dramaItem,
                                                             EpisodeSelectLister lister) {
        SDA_DramaEpisodeSelectFragment fragment = new SDA_DramaEpisodeSelectFragment();
        Bundle args = new Bundle();
        // putIntegerArrayList needs an ArrayList, so the list is copied; the caller may pass a
        // subList view.
        args.putIntegerArrayList(ARG_DATA_LIST, new ArrayList<>(dataList));
        args.putSerializable(ARG_DRAMA_ITEM, dramaItem);
        fragment.setArguments(args);
        fragment.mEpisodeSelectLister = lister;
        return fragment;
    }

    @Override
    public void bindView() {
        mTitleBar.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.GONE);
        // The page layout is inflated into the base class's content container and attached to it
        // at once.
        View contentView = LayoutInflater.from(context).inflate(R.layout.sda_select_epesion_fragment, mContentLayout, true);
        mRecyclerView = contentView.findViewById(R.id.epison_recyclerView);
        // Six columns, so a full page of 30 numbers takes five rows; the layout manager below
        // stops the grid from scrolling.
        NoScrollGridLayoutManager layoutManager = new NoScrollGridLayoutManager( requireActivity(), 6);
        mRecyclerView.setLayoutManager(layoutManager);
        // The 12dp cell spacing is converted to pixels before it goes to the item decoration.
        int margin = (int) UIUtils.dip2Px(requireActivity(), 12);
        mRecyclerView.addItemDecoration(new AdaptiveSpacingItemDecoration(margin, false));
    }

    /**
     * A GridLayoutManager that refuses both scroll directions, so every cell must fit inside the
     * page's own height.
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

    @Override
    public void fetchData() {
        if (getArguments() != null) {
            // With no arguments dataList stays null, which the adapter counts as zero cells.
            dataList = getArguments().getIntegerArrayList(ARG_DATA_LIST);
            mDramaItem = (DramaItem) getArguments().getSerializable(ARG_DRAMA_ITEM);
        }
        if (mEpisodeSelectLister == null) {
            // After recreation the listener field is empty, so the parent fragment is cast to the
            // listener; a parent that does not implement it makes the cast throw
            // ClassCastException.
            mEpisodeSelectLister = (EpisodeSelectLister) getParentFragment();
        }
        // A new adapter is built on every call, so each resume rebinds all cells from the
        // arguments.
        epsionAdapter = new ItemAdapter(dataList,mDramaItem,mEpisodeSelectLister);
        mRecyclerView.setAdapter(epsionAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchData();
    }

    /**
     * Receives a 0-based index into the drama's episodeVideoItems, not the episode number shown.
     */
    public interface EpisodeSelectLister {
        void clickEpesionIndex(int index);
    }

    /**
     * Converts an adapter position to episode number position + 1 and returns the index of the
     * first VideoItem in itemList with that number, or -1 if none matches.
     */
    private static int adapterPosition2ItemIndex(int position, List<Item> itemList) {
        int episodeIndex = adapterPosition2EpisodeNumber(position);
        for (int index = 0; index < itemList.size(); index++) {
            Item item = itemList.get(index);
            if (!(item instanceof VideoItem)) {
                continue;
            }
            if (episodeIndex == EpisodeVideo.getEpisodeNumber((EpisodeVideo) BaseVideo.get(item))) {
                return index;
            }
        }
        return -1;
    }
    /**
     * Episode number and 0-based position differ by one: number 31 maps to position 30 and back.
     */
    private static int adapterPosition2EpisodeNumber(int position) {
        return position + 1;
    }
    private static int episodeNumber2AdapterPosition(int number) {
        return number - 1;
    }

     public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
        private final List<Integer> mDataList;
        private EpisodeSelectLister mSelectLister;
        private DramaItem mDramaItem;
        public ItemAdapter(List<Integer> mDataList, DramaItem mDramaItem, EpisodeSelectLister mSelectLister) {
            this.mDataList = mDataList;
            this.mDramaItem = mDramaItem;
            this.mSelectLister = mSelectLister;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // A null number list gives an empty grid.
            return mDataList != null ? mDataList.size() : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bind(position,mDramaItem);
            holder.itemView.setOnClickListener(v -> {
                if (mSelectLister != null) {
                    // Reads the episode number stored at this cell, not the cell's position: on
                    // the page 31..45, position 0 holds 31 and reports index 30.
                    mSelectLister.clickEpesionIndex(episodeNumber2AdapterPosition(mDataList.get(position)));
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.sda_vevod_mini_drama_episode_select_dialog_item, parent, false));
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public final TextView indexView;
            public final ImageView playingView;
            public final ImageView lockView;
            public final FrameLayout lockFL;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                indexView = itemView.findViewById(R.id.indexView);
                playingView = itemView.findViewById(R.id.playingView);
                lockView = itemView.findViewById(R.id.lockView);
                lockFL = itemView.findViewById(R.id.lockFL);
            }

            /**
             * Returns early, leaving the cell unchanged, when the drama, its episode list, an
             * in-range item or a VideoItem for either the episode or the current item is missing.
             */
            public void bind(int position,DramaItem mDrmaItem) {
                if (mDrmaItem == null) {
                    return;
                }
                if(mDrmaItem.episodeVideoItems == null ){
                    return;
                }

                // Turns the cell's episode number into an index and checks it against the episode
                // list before reading it.
                int itemPosition = episodeNumber2AdapterPosition(mDataList.get(position));
                if(itemPosition >= mDrmaItem.episodeVideoItems.size() || itemPosition < 0){
                    return;
                }
                Item item = mDrmaItem.episodeVideoItems.get(itemPosition);
                if (!(item instanceof VideoItem)) {
                    return;
                }
                if (!(mDrmaItem.currentItem instanceof VideoItem)) {
                    return;
                }
                int episodeNumber = EpisodeVideo.getEpisodeNumber((EpisodeVideo) BaseVideo.get(item));
                int currentNumber = EpisodeVideo.getEpisodeNumber((EpisodeVideo) BaseVideo.get(mDrmaItem.currentItem));
                indexView.setText(String.valueOf(episodeNumber));
                // Only the cell whose episode number equals the current episode's shows the
                // playing marker.
                playingView.setVisibility(episodeNumber == currentNumber ? View.VISIBLE : View.GONE);
                if (episodeNumber == currentNumber) {
                    // The current episode gets an animated GIF loaded through Glide; other cells
                    // get a static drawable on a marker that is hidden anyway.
                    Glide.with(context)
                            .asGif()
                            .load(com.pellatra.base.R.drawable.sda_drama_comic_playing)
                            .into(playingView);
                } else {
                    Drawable drawable = SDA_DramaEpisodeSelectFragment.this.getResources().getDrawable(com.pellatra.base.R.drawable.ic_sda_drama_serise_playing);
                    playingView.setImageDrawable(drawable);
                }
                // The selected state marks the current episode, so the cell's background can react
                // to it.
                itemView.setSelected(episodeNumber == currentNumber);
                // The lock icon and its frame follow the same lock check, so both show or both
                // hide.
                lockView.setVisibility(EpisodeVideo.isLocked((VideoItem) item) ?
                        View.VISIBLE : View.GONE);
                lockFL.setVisibility(EpisodeVideo.isLocked((VideoItem) item) ?
                        View.VISIBLE : View.GONE);
                // The VideoItem is stored as the cell's tag.
                itemView.setTag(item);
            }
        }
    }
}
