/*
 * Adapter for the comic fine-recommendation list, which mixes two item kinds by position. View
 * type 1 gets the row layout and SDA_ComicItemFineRecRowWHolder. Type 2 gets a night or light
 * layout, chosen by the nightMode flag, and a plain SDA_ComicItemRecHolder. getItemViewType,
 * getLayoutId and createHolder must agree on these type numbers.
 */
package com.renlelia.dynamiccomic.ui.home.adapter.comic;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

public class SDA_ComicItemFineRecAdapter extends BaseRecycleAdapter<SDA_DramaBean, SDA_ComicItemRecHolder> {

    public boolean hasLoaded = false;
    public static final int MAX_COUNT = 999;

    public boolean nightMode;

    public SDA_ComicItemFineRecAdapter(boolean nightMode) {
        this.nightMode = nightMode;
    }

    @Override
    public int getLayoutId(int viewType) {
        // Type 1 returns the light row layout regardless of nightMode. Only type 2 reads the flag.
        if (viewType == 1) {
            return R.layout.item_comic_fine_rec_item_layout_row_w_light;
        } else {
            if (nightMode) {
                return R.layout.item_comic_rec_item_layout_night;
            } else {
                return R.layout.item_comic_rec_item_layout_light;
            }
        }
    }

    @Override
    public SDA_ComicItemRecHolder createHolder(@NonNull ViewGroup parent, View view, int viewType) {
        // The row holder is a subclass, so bindData below dispatches to its own override for type
        // 1 items.
        if (viewType == 1) {
            return new SDA_ComicItemFineRecRowWHolder(view);
        } else {
            return new SDA_ComicItemRecHolder(view);
        }
    }

    @Override
    public void bindData(SDA_ComicItemRecHolder holder, SDA_DramaBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    // Every seventh item is shown as a full-width row
    @Override
    public int getItemViewType(int position) {
        // Positions 0, 7 and 14 get type 1, so the first item is always a row. Positions 1 to 6
        // get type 2.
        if (position % 7 == 0) {
            return 1;
        } else {
            return 2;
        }
    }

}
