/*
 * Adapter for the drama cards inside a comic drama-list row. Every item uses the night layout and
 * is bound by SDA_ComicDramaListItemRecHolder.
 */
package com.renlelia.dynamiccomic.ui.home.adapter.comic;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

public class SDA_ComicDramaListItemRecAdapter extends BaseRecycleAdapter<SDA_DramaBean, SDA_ComicDramaListItemRecHolder> {

    public boolean hasLoaded = false;
    public static final int MAX_COUNT = 999;

    public boolean nightMode;

    public SDA_ComicDramaListItemRecAdapter(boolean nightMode) {
        this.nightMode = nightMode;
    }

    /**
     * Returns the same night layout for every view type.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_comic_rec_drama_list_item_layout_night;
    }

    @Override
    public SDA_ComicDramaListItemRecHolder createHolder(@NonNull ViewGroup parent, View view, int viewType) {
        return new SDA_ComicDramaListItemRecHolder(view);
    }

    /**
     * All field mapping happens in the holder, and the position and page size pass through
     * unchanged.
     */
    @Override
    public void bindData(SDA_ComicDramaListItemRecHolder holder, SDA_DramaBean data, int position, int pageSize) {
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
