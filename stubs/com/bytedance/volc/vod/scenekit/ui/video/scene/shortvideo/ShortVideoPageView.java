// Stand-in for the video SDK's short-video page view: a vertical ViewPager2 of items, one holder per page,
// playing the current page's holder and stopping the one left.
package com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.volc.vod.scenekit.ui.widgets.adatper.Item;
import com.bytedance.volc.vod.scenekit.ui.widgets.adatper.ViewHolder;
import com.bytedance.volc.vod.scenekit.ui.widgets.viewpager2.ViewPager2Helper;

import java.util.ArrayList;
import java.util.List;

public class ShortVideoPageView extends FrameLayout {
    final ViewPager2 viewPager;
    private final List<Item> items = new ArrayList<>();
    private ViewHolder.Factory factory;
    private ViewHolder playingHolder;
    private boolean playWhenReady;
    private boolean lifeCycleCallBack = true;

    private final RecyclerView.Adapter<ViewHolder> adapter = new RecyclerView.Adapter<ViewHolder>() {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewHolder holder = factory.onCreateViewHolder(parent, viewType);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.bind(items.get(position));
            if (position == getCurrentItem()) playCurrent(holder);
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).itemType();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            holder.stop();
            if (holder == playingHolder) playingHolder = null;
        }
    };

    public ShortVideoPageView(Context context) {
        super(context);
        viewPager = new ViewPager2(context);
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        ViewPager2Helper.setup(viewPager);
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                playCurrent(getCurrentViewHolder());
            }
        });
        addView(viewPager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void setLifeCycle(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_RESUME && lifeCycleCallBack) play();
            else if (event == Lifecycle.Event.ON_PAUSE) pause();
            else if (event == Lifecycle.Event.ON_DESTROY) stop();
        });
    }

    /** Whether resuming the lifecycle resumes playback. */
    public void setLifeCycleCallBack(boolean lifeCycleCallBack) {
        this.lifeCycleCallBack = lifeCycleCallBack;
    }

    public void setViewHolderFactory(ViewHolder.Factory factory) {
        this.factory = factory;
    }

    public void setItems(List<Item> items) {
        this.items.clear();
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    /** Overwrites from position on, appending what runs past the end. */
    public void replaceItems(int position, List<Item> items) {
        for (int i = 0; i < items.size(); i++) {
            if (position + i < this.items.size()) this.items.set(position + i, items.get(i));
            else this.items.add(items.get(i));
        }
        adapter.notifyDataSetChanged();
    }

    public void deleteItems(int position, int count) {
        items.subList(position, position + count).clear();
        adapter.notifyItemRangeRemoved(position, count);
    }

    public List<Item> getItems() {
        return items;
    }

    public int getItemCount() {
        return items.size();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        viewPager.setCurrentItem(position, smoothScroll);
    }

    public Item getCurrentItemModel() {
        int position = getCurrentItem();
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public ViewHolder getCurrentViewHolder() {
        RecyclerView list = (RecyclerView) viewPager.getChildAt(0);
        return (ViewHolder) list.findViewHolderForAdapterPosition(getCurrentItem());
    }

    public void play() {
        playWhenReady = true;
        playCurrent(getCurrentViewHolder());
    }

    public void pause() {
        playWhenReady = false;
        if (playingHolder != null) playingHolder.pause();
    }

    public void stop() {
        playWhenReady = false;
        if (playingHolder != null) playingHolder.stop();
    }

    private void playCurrent(ViewHolder holder) {
        if (playingHolder != null && playingHolder != holder) playingHolder.stop();
        playingHolder = holder;
        if (holder != null && playWhenReady) holder.play();
    }
}
