/*
 * Renders one VIP membership row with the same selection scheme as the recharge row. Views are
 * found once in the constructor, and bindData reads bean.isSelected to set the selected state of
 * the container, tag, check icon and both indicators, and to show only one of the indicators.
 * Unlike the recharge row, it shows title, price and remark as plain text without colour spans.
 */
package com.renlelia.dynamiccomic.ui.dialog.comic.recharge.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_GoodsBean;
import com.zhpan.bannerview.BaseViewHolder;

public class SDA_AlvaLixVipMemberDailogItemHolder extends BaseViewHolder<SDA_GoodsBean> {

    public LinearLayout vipLayout;

    public TextView tagText;
    public TextView titleText;
    public TextView priceText;
    public TextView descText;
    public View unselectView;
    public View selectedView;
    public ImageView selectIcon;

    public SDA_AlvaLixVipMemberDailogItemHolder(@NonNull View itemView) {
        super(itemView);
        // Every view here, the container included, is found through the base holder's findView, so
        // each id must exist in the VIP row layout.
        vipLayout = findView(R.id.sda_ll_vip_item);

        tagText = findView(R.id.vip_tag_TV);
        titleText = findView(R.id.vip_title_TV);
        priceText = findView(R.id.vip_price_TV);
        descText = findView(R.id.vip_desc_TV);
        unselectView = findView(R.id.unselect_view);
        selectedView = findView(R.id.selected_view);
        selectIcon = findView(R.id.vip_select_IV);
    }

    @Override
    public void bindData(SDA_GoodsBean bean, int position, int pageSize) {
        vipLayout.setSelected(bean.isSelected);

        unselectView.setSelected(bean.isSelected);
        unselectView.setVisibility(bean.isSelected ? View.GONE : View.VISIBLE);
        selectedView.setSelected(bean.isSelected);
        selectedView .setVisibility(bean.isSelected ? View.VISIBLE : View.GONE);
        // The check icon only changes its selected state and stays visible, so any checked or
        // unchecked look must come from its drawable.
        selectIcon.setSelected(bean.isSelected);

        tagText.setSelected(bean.isSelected);
        // A null or blank corner hides the tag, and a reused row gets VISIBLE back in the else
        // branch.
        if (bean.corner == null || bean.corner.isBlank()) {
            tagText.setVisibility(View.GONE);
        } else {
            tagText.setText(bean.corner);
            tagText.setVisibility(View.VISIBLE);
        }
        titleText.setText(bean.title);
        // For example, moneyRecharge 30 shows as "￥30".
        priceText.setText("￥" + bean.moneyRecharge);
        descText.setText(bean.remark);
    }
}
