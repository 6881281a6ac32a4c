/*
 * Binds one member option row by copying the SDA_GoodsBean isSelected flag onto the selected state
 * of the sda_recharge_imageview image, which is found once when the holder is built.
 * SDA_RechargeMemberAdapter creates and binds it.
 */
package com.pellatra.base.sda.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.pellatra.base.R;
import com.pellatra.base.bean.model.drama.SDA_GoodsBean;
import com.zhpan.bannerview.BaseViewHolder;

public class SDA_RechageMemberItemHolder extends BaseViewHolder<SDA_GoodsBean> {

    public ImageView imageView;

    public SDA_RechageMemberItemHolder(@NonNull View itemView) {
        super(itemView);
        imageView = (ImageView) findView(R.id.sda_recharge_imageview);
    }

    @Override
    public void bindData(SDA_GoodsBean data, int position, int pageSize) {
        imageView.setSelected(data.isSelected);
    }
}
