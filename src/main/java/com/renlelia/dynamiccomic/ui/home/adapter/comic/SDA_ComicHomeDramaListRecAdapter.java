/*
 * The outer adapter for the comic home drama-list section. Each item is a titled row bean shown by
 * SDA_ComicHomeDramaListRecHolder. The DramaListListener given at construction is handed to every
 * holder on each bind, so taps on inner dramas reach it.
 */
package com.renlelia.dynamiccomic.ui.home.adapter.comic;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixHomeDramaListRecBean;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

import listener.DramaListListener;

public class SDA_ComicHomeDramaListRecAdapter extends BaseRecycleAdapter<SDA_AlvaLixHomeDramaListRecBean, SDA_ComicHomeDramaListRecHolder> {

    public boolean hasLoaded = false;
    public static final int MAX_COUNT = 999;

    public boolean nightMode;

    public DramaListListener listener;

    public SDA_ComicHomeDramaListRecAdapter(boolean nightMode, DramaListListener listener) {
        this.nightMode = nightMode;
        this.listener = listener;
    }

    /**
     * Returns the same row layout for every view type.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_sda_drama_comic_drama_list_rec;

    }

    @Override
    public SDA_ComicHomeDramaListRecHolder createHolder(@NonNull ViewGroup parent, View view, int viewType) {
        return new SDA_ComicHomeDramaListRecHolder(view);
    }

    /**
     * The listener is set after the data. The holder reads it only when a card is tapped, so this
     * order does not change what a tap reports.
     */
    @Override
    public void bindData(SDA_ComicHomeDramaListRecHolder holder, SDA_AlvaLixHomeDramaListRecBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
        holder.setListener(listener);
    }

    /**
     * Returns the base adapter's count unchanged.
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

}
