/*
 * Feeds drama items into a recycler and binds each row through SDA_ComicItemFingeAddcitionHolder.
 * It picks one of three row layouts from two flags set at construction. Edit-state visuals are
 * applied only while editMode is true.
 */
package com.renlelia.dynamiccomic.ui.home.adapter.comic;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

public class SDA_ComicItemFingeAddcitionAdapter extends BaseRecycleAdapter<SDA_DramaBean, SDA_ComicItemFingeAddcitionHolder> {

    public boolean nightMode;
    public boolean editMode;

    public SDA_ComicItemFingeAddcitionAdapter(boolean nightMode, boolean editModel) {
        this.nightMode = nightMode;
        this.editMode = editModel;
    }


    /**
     * Edit mode is checked first, so with both flags true the edit layout is used and nightMode
     * has no effect on the choice.
     */
    @Override
    public int getLayoutId(int position) {
        if (editMode) {
            return R.layout.item_comic_rec_item_layout_edit_light;
        }
        if (nightMode) {
            return R.layout.item_comic_rec_item_layout_night;
        } else {
            return R.layout.item_comic_rec_item_layout_light;
        }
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
        if (editMode) {
            holder.updateEditState(item, editMode);
        }
    }
}
