/*
 * Fills one VIP tier tile from an SDA_GoodsBean, showing its selection state, an optional corner
 * tag, the title, the price with a ￥ prefix and the remark.
 */
package com.renlelia.dynamiccomic.ui.user.comic.recharge.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_GoodsBean;
import com.zhpan.bannerview.BaseViewHolder;

public class SDA_AlvaLixVipMemberItemHolder extends BaseViewHolder<SDA_GoodsBean> {
    public LinearLayout layoutContainer;
    public TextView tagText;
    public TextView titleText;
    public TextView priceText;
    public TextView descText;

    public SDA_AlvaLixVipMemberItemHolder(@NonNull View view) {
        super(view);

        layoutContainer = view.findViewById(R.id.sda_bg_ll_vip_item);
        tagText = view.findViewById(R.id.vip_tag_TV);
        titleText = view.findViewById(R.id.vip_title_TV);
        priceText = view.findViewById(R.id.vip_price_TV);
        descText = view.findViewById(R.id.vip_desc_TV);
    }

    @Override
    public void bindData(SDA_GoodsBean itemEntity, int position, int pageSize) {
        // A null item returns before any view is touched, so a recycled tile keeps whatever
        // content it was last bound with.
        if (itemEntity == null) return;

        layoutContainer.setSelected(itemEntity.isSelected);

        // A null, empty or whitespace-only corner hides the tag. Both branches set the visibility,
        // so recycled tiles show the tag correctly.
        if (itemEntity.corner != null && !itemEntity.corner.isBlank()){
            tagText.setText(itemEntity.corner);
            tagText.setVisibility(View.VISIBLE);
        } else {
            tagText.setVisibility(View.GONE);
        }

        titleText.setText(itemEntity.title);
        priceText.setText("￥" + itemEntity.moneyRecharge+"");
        descText.setText(itemEntity.remark);
    }
}
