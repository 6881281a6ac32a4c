/*
 * Renders one recharge offer row: the constructor looks up the child views once, and bindData
 * refreshes them from an SDA_GoodsBean each time the row is bound. bean.isSelected alone sets the
 * selected state of the container, tag and both indicator views, and shows exactly one of the two
 * indicators. The price line puts a yuan sign before the amount, and the coin line joins base and
 * bonus coins in two colours.
 */
package com.renlelia.dynamiccomic.ui.dialog.comic.recharge.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_GoodsBean;
import com.zhpan.bannerview.BaseViewHolder;

public class SDA_AlvaLixRechargeDailogItemHolder extends BaseViewHolder<SDA_GoodsBean> {
    public LinearLayout rechargeLayout;
    public TextView tagText;
    public TextView priceText;
    public TextView kcoinText;
    public TextView giveText;
    public View unselectView;
    public View selectedView;

    public SDA_AlvaLixRechargeDailogItemHolder(@NonNull View view) {
        super(view);
        rechargeLayout = view.findViewById(R.id.sda_drama_recharge_ll);

        tagText = view.findViewById(R.id.recharge_tag_TV);
        priceText = view.findViewById(R.id.recharge_price_TV);
        kcoinText = view.findViewById(R.id.recharge_kcoin_TV);
        giveText = view.findViewById(R.id.recharge_give_TV);

        unselectView = findView(R.id.unselect_view);
        selectedView = findView(R.id.selected_view);
    }

    @Override
    public void bindData(SDA_GoodsBean bean, int position, int pageSize) {
        // Every selection-dependent view is set on each bind, in both directions, so a recycled
        // row never keeps the previous item's look.
        rechargeLayout.setSelected(bean.isSelected);

        unselectView.setSelected(bean.isSelected);
        unselectView.setVisibility(bean.isSelected ? View.GONE : View.VISIBLE);
        selectedView.setSelected(bean.isSelected);
        selectedView .setVisibility(bean.isSelected ? View.VISIBLE : View.GONE);

        tagText.setSelected(bean.isSelected);
        // A null or blank corner hides the tag. The else branch must set VISIBLE again, or a tag
        // hidden for one item would stay hidden when the row is reused.
        if (bean.corner == null || bean.corner.isBlank()) {
            tagText.setVisibility(View.GONE);
        } else {
            tagText.setText(bean.corner);
            tagText.setVisibility(View.VISIBLE);
        }
        priceText.setText("￥" + bean.moneyRecharge);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // For example, coinRecharge 600 and coinGive 60 give "得600" in dark grey followed by
        // "+60K币" in red.
        SpannableString spannableString1 = new SpannableString("得"+bean.coinRecharge);
        spannableString1.setSpan(new ForegroundColorSpan(Color.parseColor("#ff333333")), 0, spannableString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spannableString1);

        SpannableString spannableString2 = new SpannableString("+"+bean.coinGive + "K币");
        spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFD3546")), 0, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spannableString2);
        kcoinText.setText(builder);
    }

}
