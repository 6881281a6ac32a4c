/*
 * Feeds coin recharge tiers to a RecyclerView through BaseRecycleAdapter, which asks getLayoutId
 * for the item layout, createViewHolder to wrap the inflated view and onBind to fill it; position
 * and pageSize pass through to the holder unchanged.
 */
package com.renlelia.dynamiccomic.ui.user.comic.recharge.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_GoodsBean;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

/**
 * Grid adapter for coin recharge tiers. Every item uses one layout, and all binding is delegated
 * to SDA_AlvaLixRechargeItemHolder.
 */
public class SDA_AlvaLixRechargeAdapter extends BaseRecycleAdapter<SDA_GoodsBean, SDA_AlvaLixRechargeItemHolder> {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_sda_drama_comic_recharge_good_item;
    }

    @Override
    public SDA_AlvaLixRechargeItemHolder createViewHolder(@NonNull ViewGroup vg, View view, int viewType) {
        SDA_AlvaLixRechargeItemHolder holder = new SDA_AlvaLixRechargeItemHolder(view);
        return holder;
    }

    @Override
    public void onBind(SDA_AlvaLixRechargeItemHolder holder, SDA_GoodsBean data, int position, int pageSize) {
        holder.bindData(data,position,pageSize);
    }
}
