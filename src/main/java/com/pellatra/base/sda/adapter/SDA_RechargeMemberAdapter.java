/*
 * Adapter for the member list on the recharge screen. Every view type uses
 * item_sda_recharge_member, each item view is wrapped in an SDA_RechageMemberItemHolder, and
 * binding is passed straight to that holder, which sets its image's selected state from the bean.
 * SDA_RechargeActivity fills it and handles item clicks.
 */
package com.pellatra.base.sda.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pellatra.base.R;
import com.pellatra.base.bean.model.drama.SDA_GoodsBean;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

public class SDA_RechargeMemberAdapter extends BaseRecycleAdapter<SDA_GoodsBean, SDA_RechageMemberItemHolder> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_sda_recharge_member;
    }

    @Override
    public SDA_RechageMemberItemHolder createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new SDA_RechageMemberItemHolder(itemView);
    }

    @Override
    public void bindData(SDA_RechageMemberItemHolder holder, SDA_GoodsBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }
}
