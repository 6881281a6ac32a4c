/*
 * Feeds drama items into a recycler as history rows, reusing SDA_ComicItemFingeAddcitionHolder to
 * bind each one. It uses the edit layout when editMode is set and one light history layout
 * otherwise.
 */
package com.renlelia.dynamiccomic.ui.home.adapter.comic;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

public class SDA_ComicItemMineHomeHistoryAdapter extends BaseRecycleAdapter<SDA_DramaBean, SDA_ComicItemFingeAddcitionHolder> {

    public boolean nightMode;
    public boolean editMode;

    public SDA_ComicItemMineHomeHistoryAdapter(boolean nightMode, boolean editModel) {
        this.nightMode = nightMode;
        this.editMode = editModel;
    }


    @Override
    public int getLayoutId(int position) {
        if (editMode) {
            return R.layout.item_comic_rec_item_layout_edit_light;
        }
        return R.layout.item_comic_mine_history_item_layout_light;


    }


    @Override
    public SDA_ComicItemFingeAddcitionHolder onCreateHolder(@NonNull ViewGroup parent, View view, int viewType) {
        return new SDA_ComicItemFingeAddcitionHolder(view);
    }

    public boolean getEditMode() {
        return editMode;
    }

    @Override
    public void bindItem(SDA_ComicItemFingeAddcitionHolder holder, SDA_DramaBean item, int position, int count) {
        holder.bindData(item, position, count);
        // updateEditState runs only in edit mode, so a row bound outside it keeps whatever
        // visibility initViews or an earlier bind left on that holder.
        if (editMode) {
            holder.updateEditState(item, editMode);
        }
    }
}
