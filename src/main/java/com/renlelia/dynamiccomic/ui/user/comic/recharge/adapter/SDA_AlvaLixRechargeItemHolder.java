/*
 * Fills one coin recharge tile from an SDA_GoodsBean. The selected flag drives the container's
 * selected state, the corner text appears as an optional tag, and the price and coin amounts are
 * written as formatted text. Views are looked up once in the constructor and reused on every bind.
 */
package com.renlelia.dynamiccomic.ui.user.comic.recharge.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_GoodsBean;
import com.zhpan.bannerview.BaseViewHolder;

public class SDA_AlvaLixRechargeItemHolder extends BaseViewHolder<SDA_GoodsBean> {

    public LinearLayout layoutContainer;
    public TextView tagText;
    public TextView priceText;
    public TextView kcoinText;
    public TextView giveText;


    public SDA_AlvaLixRechargeItemHolder(@NonNull View view) {
        super(view);

        layoutContainer = view.findViewById(R.id.sda_drama_recharge_ll);
        tagText = view.findViewById(R.id.recharge_tag_TV);
        priceText = view.findViewById(R.id.recharge_price_TV);
        kcoinText = view.findViewById(R.id.recharge_kcoin_TV);
        giveText = view.findViewById(R.id.recharge_give_TV);
    }

    @Override
    public void bindData(SDA_GoodsBean itemEntity, int position, int pageSize) {

        layoutContainer.setSelected(itemEntity.isSelected);
        // A null, empty or whitespace-only corner hides the tag. Both branches set the visibility,
        // so a recycled tile never keeps a tag from an earlier item.
        if (itemEntity.corner != null && !itemEntity.corner.isBlank()){
            tagText.setText(itemEntity.corner);
            tagText.setVisibility(View.VISIBLE);
        } else {
            tagText.setVisibility(View.GONE);
        }

        priceText.setText("￥" + itemEntity.moneyRecharge+"");

        // Builds one line from two coloured parts. For example, coinRecharge 600 and coinGive 60
        // give 得600 in dark grey followed by +60K币 in red.
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        SpannableString spanK = new SpannableString("得"+itemEntity.coinRecharge);
        spanK.setSpan(new ForegroundColorSpan(Color.parseColor("#ff333333")),0,spanK.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.append(spanK);
        SpannableString spanGiveK = new SpannableString("+"+itemEntity.coinGive+"K币");
        spanGiveK.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFD3546")),0,spanGiveK.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanBuilder.append(spanGiveK);
        kcoinText.setText(spanBuilder);
    }
}
