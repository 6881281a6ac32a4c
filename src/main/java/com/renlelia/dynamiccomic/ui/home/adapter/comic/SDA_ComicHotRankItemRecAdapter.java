/*
 * Adapter for the comic hot-rank list. Every item uses one light layout and is bound by
 * SDA_ComicHotRankItemRecHolder, which uses the adapter position to pick the rank badge.
 */
package com.renlelia.dynamiccomic.ui.home.adapter.comic;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

public class SDA_ComicHotRankItemRecAdapter extends BaseRecycleAdapter<SDA_DramaBean, SDA_ComicHotRankItemRecHolder> {

    public boolean hasLoaded = false;
    public static final int MAX_COUNT = 999;

    public boolean nightMode;

    public SDA_ComicHotRankItemRecAdapter(boolean nightMode) {
        this.nightMode = nightMode;
    }

    /**
     * Returns the same light layout for every view type.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_comic_hot_rank_rec_item_layout_light;

    }

    @Override
    public SDA_ComicHotRankItemRecHolder createHolder(@NonNull ViewGroup parent, View view, int viewType) {
        return new SDA_ComicHotRankItemRecHolder(view);
    }

    /**
     * The adapter position is passed through unchanged, and the holder treats it as the zero-based
     * rank.
     */
    @Override
    public void bindData(SDA_ComicHotRankItemRecHolder holder, SDA_DramaBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    /**
     * Returns the base adapter's count unchanged.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

}
