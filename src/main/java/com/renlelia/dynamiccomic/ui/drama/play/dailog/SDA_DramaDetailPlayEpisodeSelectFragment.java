/*
 * One page of the episode-selection dialog: a 6-column, non-scrolling grid of cells for the
 * episode numbers it is given. Each cell shows its number, a playing marker on the current episode
 * and a lock overlay. newInstance stores the numbers and the DramaItem in the arguments. bindView
 * builds the grid, and fetchData, called again on every onResume, reads the arguments and installs
 * a fresh EpisodeAdapter. A tap sends episode number minus one to EpisodeSelectListener. Static
 * helpers convert between 1-based episode numbers and zero-based positions.
 */
package com.renlelia.dynamiccomic.ui.drama.play.dailog;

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
 * 选集弹框中，每页的内容都是一个这个。
 * 功能：展示一页的分集内容
 */
public class SDA_DramaDetailPlayEpisodeSelectFragment extends NMBaseFragment {

    /**
     * fetchData sets this grid's adapter, so bindView must have assigned it first.
     */
    public RecyclerView recyclerView;
    /**
     * Comes from newInstance, or else from the parent fragment in fetchData; taps are dropped
     * while it is null.
     */
    public EpisodeSelectListener listener;
    public static final String DATA_LIST_KEY="data_list";
    public static final String DRAMA_ITEM_KEY="drama_item";
    public EpisodeAdapter adapter;
    public DramaItem dramaItem;

   /**
    * Receives a zero-based index into the drama's episodeVideoItems.
    */
   public  interface EpisodeSelectListener{
       void clickEpesionIndex(int itemIndex);
   }

    public static SDA_DramaDetailPlayEpisodeSelectFragment newInstance(List<Integer> dataList, DramaItem dramaItem, EpisodeSelectListener listener) {
        SDA_DramaDetailPlayEpisodeSelectFragment fragment = new SDA_DramaDetailPlayEpisodeSelectFragment();
        Bundle args = new Bundle();
        // Bundle needs an ArrayList<Integer>; the caller's list may be a subList view, so it is
        // copied.
        args.putIntegerArrayList(DATA_LIST_KEY, new ArrayList<>(dataList));
        args.putSerializable(DRAMA_ITEM_KEY, dramaItem);
        fragment.setArguments(args);
        // The listener is set on this instance only; one recreated by the system takes its parent,
        // the dialog.
        fragment.listener = listener;
        return fragment;
    }



    /**
     * 1-based episode numbers for this page, e.g. 31..60 for the second page.
     */
    public List<Integer> episodeNumbers; // 分集号列表

    /**
     * Hides the base fragment's title bar and loading view, then inflates the grid into
     * mContentLayout with 12dp spacing between cells.
     */
    @Override
    public void bindView() {
        mTitleBar.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.GONE);
        View v = LayoutInflater.from(context).inflate(R.layout.sda_select_epesion_fragment, mContentLayout, true);
        recyclerView = v.findViewById(R.id.epison_recyclerView);
        // The grid never scrolls by itself; with the dialog's 30-number pages, that is at most 5
        // rows of 6.
        GridLayoutManager manager = new NoScrollGridLayoutManager(requireActivity(), 6);
        recyclerView.setLayoutManager(manager);
        int space = (int) UIUtils.dip2Px(requireActivity(), 12);
        recyclerView.addItemDecoration(new AdaptiveSpacingItemDecoration(space, false));
    }

    /**
     * Arguments are read on each call. A parent fragment that is not an EpisodeSelectListener
     * throws ClassCastException in the cast, and a null parent leaves the listener null.
     */
    @Override
    public void fetchData() {
        if (getArguments() != null) {
            episodeNumbers = getArguments().getIntegerArrayList(DATA_LIST_KEY);
            dramaItem = (DramaItem) getArguments().getSerializable(DRAMA_ITEM_KEY);
        }
        if (listener == null) {
            listener = (EpisodeSelectListener) getParentFragment();
        }
        // 根据分集号列表，在Adapter中，将对应的分集Item查找到。
        adapter = new EpisodeAdapter(episodeNumbers, dramaItem, listener);
        recyclerView.setAdapter(adapter);
    }

    public class NoScrollGridLayoutManager extends GridLayoutManager{

        public NoScrollGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        @Override
        public boolean canScrollHorizontally() {
            return false;
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }



    /**
     * Each resume builds a new adapter from the arguments, so every cell is rebound.
     */
    @Override
    public void onResume() {
        super.onResume();
        fetchData();
    }

    /**
     * 代表着所有的分集号
     */
    public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.EpisodeViewHolder> {
        public final List<Integer> episodeNumbers;
        public EpisodeSelectListener listener ;
        public DramaItem dramaItem;

        public EpisodeAdapter(List<Integer> episodeNumbers, DramaItem dramaItem,EpisodeSelectListener listener) {
            this.episodeNumbers = episodeNumbers;
            this.dramaItem=dramaItem;
            this.listener=listener;
            notifyDataSetChanged();
        }
        /**
         * step1:创建视图
         */
        @NonNull
        @Override
        public EpisodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(com.renlelia.dynamiccomic.R.layout.sda_drama_comic_drama_episode_select_dialog_item_light, parent, false);
            return new EpisodeViewHolder(itemView);
        }

        /**
         * step2:数据与索引绑定。
         */
        @Override
        public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
            holder.bind(position,dramaItem);
            holder.itemView.setOnClickListener(v->{
                if (listener!=null){
                    listener.clickEpesionIndex(episodeNumber2AdapterPosition(episodeNumbers.get(position)));
                }
            });
        }

        /**
         * step3:检测数据大小。
         */
        @Override
        public int getItemCount() {
            // A null number list gives an empty grid.
            return episodeNumbers != null ? episodeNumbers.size() : 0;
        }

        /**
         * 代表着一个分集号。
         */
        public class EpisodeViewHolder extends RecyclerView.ViewHolder {
            public final TextView indexView;
            public final ImageView playingView;
            public final ImageView lockView;
            public final FrameLayout lockLayout;

            public EpisodeViewHolder(@NonNull View itemView) {
                super(itemView);
                indexView = itemView.findViewById(com.renlelia.dynamiccomic.R.id.indexView);
                playingView = itemView.findViewById(com.renlelia.dynamiccomic.R.id.playingView);
                lockView = itemView.findViewById(com.renlelia.dynamiccomic.R.id.lockView);
                lockLayout=itemView.findViewById(com.renlelia.dynamiccomic.R.id.lockFL);
            }

            /**
             *
             * @param position  分集号的下标。即在episodeNumbers列表中的下标，下同。
             */
            public void bind(int position,DramaItem dramaItem) {
                if (dramaItem==null){
                    return;
                }
                if (dramaItem.episodeVideoItems==null){
                    return;
                }
                int episodeNumber = episodeNumbers.get(position); //当前分集号~

                int itemIndex=episodeNumber2AdapterPosition(episodeNumber);
                if (itemIndex>=dramaItem.episodeVideoItems.size() || itemIndex<0){
                    return ;
                }
                Item item = dramaItem.episodeVideoItems.get(itemIndex);
                if(!(item instanceof  VideoItem)){
                    return ;
                }
                if(!(dramaItem.currentItem instanceof  VideoItem)){
                    return ;
                }
                int real_episode_Number=EpisodeVideo.getEpisodeNumber((EpisodeVideo) BaseVideo.get(item));
                // Current episode number, compared with each cell's number to mark the playing
                // cell.
                int currentPlayNumber=EpisodeVideo.getEpisodeNumber((EpisodeVideo) BaseVideo.get(dramaItem.currentItem));

                indexView.setText(String.valueOf(real_episode_Number));
                playingView.setVisibility(real_episode_Number == currentPlayNumber ? View.VISIBLE : View.GONE);
                if (real_episode_Number == currentPlayNumber){
                    // The playing cell gets an animated GIF; other cells get a static drawable
                    // while their marker stays hidden.
                    Glide.with(contextOf(SDA_DramaDetailPlayEpisodeSelectFragment.this)).asGif().load(com.pellatra.base.R.drawable.sda_drama_comic_playing).into(playingView);
                }
                else {
                    playingView.setImageDrawable(getResources().getDrawable(com.pellatra.base.R.drawable.ic_sda_drama_serise_playing));
                }

                // Selected state marks the playing cell for state-based backgrounds.
                itemView.setSelected(real_episode_Number == currentPlayNumber);

                // The lock icon and its frame are both shown only for items that EpisodeVideo
                // reports as locked.
                lockView.setVisibility(EpisodeVideo.isLocked((VideoItem)item) ? View.VISIBLE : View.GONE);
                lockLayout.setVisibility(EpisodeVideo.isLocked((VideoItem)item) ? View.VISIBLE : View.GONE);
                itemView.setTag(item);
            }
        }
    }

    /**
     * Episode 1 maps to position 0.
     */
    public static int episodeNumber2AdapterPosition(int episodeNumber){
       return  episodeNumber-1;
    }
    /**
     * Inverse of the method above: position 0 maps to episode 1; the parameter holds a position
     * despite its name.
     */
    public static int adapterPosition2EpisodeNumber(int episodeNumber){
        return  episodeNumber+1;
    }
    /**
     * Finds the first VideoItem whose own episode number equals position + 1 and returns its
     * index, or -1. Non-video entries are skipped. For example, position 4 looks for episode 5.
     */
    public static int adapterPosition2ItemIndex(int episodeNumber,List<Item> episodeVideoItems){
        int index=-1;
        int  episode_Number=SDA_DramaDetailPlayEpisodeSelectFragment.adapterPosition2EpisodeNumber(episodeNumber);
        for (int i=0;i<episodeVideoItems.size();i++){
            Item item = episodeVideoItems.get(i);
            if (!(item instanceof  VideoItem))
                continue;
           int real_episode_Number=EpisodeVideo.getEpisodeNumber((EpisodeVideo) BaseVideo.get(item));
           if(episode_Number==real_episode_Number){
               index=i;
               break;
           }
        }
       return  index;
    }
    /**
     * Exposes the base fragment's context field to the view holder for Glide.
     */
    public static Context contextOf(SDA_DramaDetailPlayEpisodeSelectFragment fragment){
        return fragment.context;
    }

}
