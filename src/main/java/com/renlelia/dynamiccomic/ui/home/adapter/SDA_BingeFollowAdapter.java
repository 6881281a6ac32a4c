/*
 * Binds followed dramas into item_binge_follow rows and keeps an edit mode that shows a selection
 * marker on each row. setEditMode and removeItem change state and redraw every row. bindHolder
 * copies the current mode into each holder before binding it. In edit mode it also wires the
 * marker click, which toggles the bean's selection and reports the row to the item click listener.
 */
package com.renlelia.dynamiccomic.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

public class SDA_BingeFollowAdapter extends BaseRecycleAdapter<SDA_DramaBean, SDA_BingFollowViewHolder> {

    public Boolean editMode = false;

    public void setEditMode(Boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    public void removeItem(SDA_DramaBean bean){
        // remove(Object) drops the first element equal to bean; if the bean is absent nothing is
        // removed, but every row is still redrawn.
        getData().remove(bean);
        notifyDataSetChanged();
    }

    public Boolean getEditMode() {
        return editMode;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_binge_follow;
    }

    @Override
    public SDA_BingFollowViewHolder createHolder(@NonNull ViewGroup viewGroup, View view, int viewType) {
        return new SDA_BingFollowViewHolder(view, editMode);
    }

    @Override
    public void bindHolder(SDA_BingFollowViewHolder bingFollowViewHolder, SDA_DramaBean bean, int position, int pageSize) {
        // Holders are reused across mode changes, so the mode is copied in on every bind rather
        // than taken from the value given at creation.
        bingFollowViewHolder.editMode = editMode;
        bingFollowViewHolder.bindData(bean, position, pageSize);

        // Outside edit mode no listener is set; a listener left from an earlier edit-mode bind
        // stays attached, but bindData has hidden the marker.
        if (editMode){
            bingFollowViewHolder.selectView.setOnClickListener((view)->{
                onSelectClick(bingFollowViewHolder, bean, position, view);
            });
        }
    }

    private void onSelectClick(SDA_BingFollowViewHolder bingFollowViewHolder, SDA_DramaBean bean, int position, View view){
        // 切换选中状态
        if (bingFollowViewHolder.selectView.isSelected()){
            bingFollowViewHolder.selectView.setSelected(false);
        }
        else {
            bingFollowViewHolder.selectView.setSelected(true);
        }
        // The bean's flag mirrors the view after the toggle, so later binds of this row restore
        // the same state.
        bean.isFingeSelected = bingFollowViewHolder.selectView.isSelected();
        notifyDataSetChanged();
        // The position passed on is the one captured when this row was bound.
        getOnItemClickListener().onItemClick(position);
    }
}
