/*
 * Binds one VIP option cell: the ll_vip_item layout is found once at construction, and each bind
 * sets its selected state from the SDA_GoodsBean isSelected flag.
 */
package com.pellatra.base.sda.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.pellatra.base.R;
import com.pellatra.base.bean.model.drama.SDA_GoodsBean;
import com.zhpan.bannerview.BaseViewHolder;

public class SDP_VipMemberItemHolder extends BaseViewHolder<SDA_GoodsBean> {

    public LinearLayout linearLayout;

    public SDP_VipMemberItemHolder(@NonNull View itemView) {
        super(itemView);
        linearLayout = (LinearLayout) findView(R.id.ll_vip_item);
    }

    @Override
    public void bindData(SDA_GoodsBean data, int position, int pageSize) {
        linearLayout.setSelected(data.isSelected);
    }
}
