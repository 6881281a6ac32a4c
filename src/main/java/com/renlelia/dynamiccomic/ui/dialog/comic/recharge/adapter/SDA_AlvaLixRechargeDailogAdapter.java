/*
 * Feeds a list of SDA_GoodsBean recharge offers into rows: every viewType gets one layout, the
 * holder wraps the row view it is handed, and all per-item drawing, including selection, is left
 * to the holder's bindData.
 */
package com.renlelia.dynamiccomic.ui.dialog.comic.recharge.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_GoodsBean;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

/**
 * Adapter for recharge goods in the recharge dialog. It only supplies the row layout and passes
 * each item to SDA_AlvaLixRechargeDailogItemHolder.
 */
public class SDA_AlvaLixRechargeDailogAdapter extends BaseRecycleAdapter<SDA_GoodsBean, SDA_AlvaLixRechargeDailogItemHolder> {
    @Override
    public int getLayoutId(int viewType) {
        // viewType is ignored, so the list has a single row kind.
        return R.layout.item_sda_drama_comic_dialog_recharge_good_item;
    }

    @Override
    public SDA_AlvaLixRechargeDailogItemHolder createViewHolder(@NonNull ViewGroup view, View itemView, int viewType) {
        return new SDA_AlvaLixRechargeDailogItemHolder(itemView);
    }

    @Override
    public void bindData(SDA_AlvaLixRechargeDailogItemHolder holder, SDA_GoodsBean bean, int position, int pageSize) {
        // Position and pageSize pass through unchanged, and the holder does not use them, so
        // selection must already be set on the bean before a rebind.
        holder.bindData(bean,position,pageSize);
    }
}
