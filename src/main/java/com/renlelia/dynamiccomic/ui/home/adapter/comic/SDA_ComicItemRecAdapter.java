/*
 * Feeds drama items into a recycler as recommendation rows. It picks a night or light layout from
 * the flag given at construction and leaves all view filling to SDA_ComicItemRecHolder.bindData.
 */
package com.renlelia.dynamiccomic.ui.home.adapter.comic;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

public class SDA_ComicItemRecAdapter extends BaseRecycleAdapter<SDA_DramaBean, SDA_ComicItemRecHolder> {

    public boolean nightMode;

    public SDA_ComicItemRecAdapter(boolean nightMode) {
        this.nightMode = nightMode;
    }

    public static final int MAX_COUNT = 999;

    public boolean selectMode = false;

    @Override
    public int getLayoutId(int position) {
        if (nightMode) {
            return R.layout.item_comic_rec_item_layout_night;
        } else {
            return R.layout.item_comic_rec_item_layout_light;
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public SDA_ComicItemRecHolder onCreateHolder(@NonNull ViewGroup parent, View view, int viewType) {
        return new SDA_ComicItemRecHolder(view);
    }

    /**
     * Returns the same layout id that getLayoutId gives for the current nightMode, with no
     * dependence on position.
     */
    public int getLayoutRes() {
        if (nightMode) {
            return R.layout.item_comic_rec_item_layout_night;
        } else {
            return R.layout.item_comic_rec_item_layout_light;
        }
    }


    /**
     * Only bindData is called, so rows from this adapter show no edit-mode visuals.
     */
    @Override
    public void bindItem(SDA_ComicItemRecHolder holder, SDA_DramaBean item, int position, int count) {
        holder.bindData(item, position, count);
    }


}
