/*
 * Adapter for the VIP option grid. It returns item_sda_vip_member for every view type, wraps each
 * item view in an SDP_VipMemberItemHolder, and forwards binding to that holder, so each row's
 * selected state follows the isSelected flag that SDA_VipMemberActivity sets.
 */
package com.pellatra.base.sda.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pellatra.base.R;
import com.pellatra.base.bean.model.drama.SDA_GoodsBean;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

public class SDA_VipMemberAdapter  extends BaseRecycleAdapter<SDA_GoodsBean, SDP_VipMemberItemHolder> {


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_sda_vip_member;
    }

    @Override
    public SDP_VipMemberItemHolder createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new SDP_VipMemberItemHolder(itemView);
    }

    @Override
    public void bindData(SDP_VipMemberItemHolder holder, SDA_GoodsBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }
}
