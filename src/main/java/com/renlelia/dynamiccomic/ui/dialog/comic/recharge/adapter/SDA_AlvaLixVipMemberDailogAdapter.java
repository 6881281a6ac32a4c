package com.renlelia.dynamiccomic.ui.dialog.comic.recharge.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_GoodsBean;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

/**
 * Adapter for VIP membership goods in the same dialog. It only supplies the row layout and passes
 * each item to SDA_AlvaLixVipMemberDailogItemHolder.
 */
public class SDA_AlvaLixVipMemberDailogAdapter extends BaseRecycleAdapter<SDA_GoodsBean, SDA_AlvaLixVipMemberDailogItemHolder> {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_sda_drama_comic_dialog_vip_member_item;
    }

    @Override
    public SDA_AlvaLixVipMemberDailogItemHolder createViewHolder(@NonNull ViewGroup view, View itemView, int viewType) {
        return new SDA_AlvaLixVipMemberDailogItemHolder(itemView);
    }

    @Override
    public void bindData(SDA_AlvaLixVipMemberDailogItemHolder holder, SDA_GoodsBean item, int position, int pageSize) {
        holder.bindData(item,position,pageSize);
    }
}
