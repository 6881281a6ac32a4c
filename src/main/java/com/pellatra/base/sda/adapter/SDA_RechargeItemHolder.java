/*
 * Holds one recharge goods cell. The sda_recharge_ll layout is found once through
 * itemView.findViewById when the holder is built, and each bind copies the SDA_GoodsBean
 * isSelected flag onto that layout's selected state.
 */
package com.pellatra.base.sda.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.pellatra.base.R;
import com.pellatra.base.bean.model.drama.SDA_GoodsBean;
import com.zhpan.bannerview.BaseViewHolder;

public class SDA_RechargeItemHolder extends BaseViewHolder<SDA_GoodsBean> {

    public LinearLayout linearLayout;

    public SDA_RechargeItemHolder(@NonNull View itemView) {
        super(itemView);
        linearLayout = (LinearLayout) itemView.findViewById(R.id.sda_recharge_ll);
    }

    @Override
    public void bindData(SDA_GoodsBean data, int position, int pageSize) {
        linearLayout.setSelected(data.isSelected);
    }
}
