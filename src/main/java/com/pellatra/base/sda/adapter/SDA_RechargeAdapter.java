/*
 * Adapter for the recharge goods grid. It uses one row layout for every view type, wraps each item
 * view in an SDA_RechargeItemHolder, and hands binding to that holder, which maps the bean's
 * isSelected flag onto the row's selected state. SDA_RechargeActivity supplies its data and click
 * listener.
 */
package com.pellatra.base.sda.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pellatra.base.R;
import com.pellatra.base.bean.model.drama.SDA_GoodsBean;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

public class SDA_RechargeAdapter extends BaseRecycleAdapter<SDA_GoodsBean, SDA_RechargeItemHolder> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_sda_recharge_good_item;
    }

    @Override
    public SDA_RechargeItemHolder createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new SDA_RechargeItemHolder(itemView);
    }

    @Override
    public void bindData(SDA_RechargeItemHolder holder, SDA_GoodsBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }
}
