/*
 * Feeds VIP tiers to a RecyclerView through BaseRecycleAdapter, which asks getLayoutId for the
 * item layout, createViewHolder to wrap the inflated view and onBind to fill it; position and
 * pageSize pass through to the holder unchanged.
 */
package com.renlelia.dynamiccomic.ui.user.comic.recharge.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_GoodsBean;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

/**
 * Grid adapter for VIP tiers. Every item uses one layout, and binding is delegated to
 * SDA_AlvaLixVipMemberItemHolder.
 */
public class SDA_AlvaLixVipMemberAdapter extends BaseRecycleAdapter<SDA_GoodsBean, SDA_AlvaLixVipMemberItemHolder> {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_sda_drama_comic_vip_member_item;
    }

    @Override
    public SDA_AlvaLixVipMemberItemHolder createViewHolder(@NonNull ViewGroup vg, View view, int viewType) {
        SDA_AlvaLixVipMemberItemHolder holder = new SDA_AlvaLixVipMemberItemHolder(view);
        return holder;
    }

    @Override
    public void onBind(SDA_AlvaLixVipMemberItemHolder holder, SDA_GoodsBean data, int position, int pageSize) {
        holder.bindData(data,position,pageSize);
    }
}
