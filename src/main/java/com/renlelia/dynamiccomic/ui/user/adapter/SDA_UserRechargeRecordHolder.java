/*
 * Fills one recharge-record row from an SDA_RechargeRecordBean, choosing the title from orderType
 * and the coin text and colour from state. The footer text is hidden on every bind, and the
 * adapter shows it afterwards when needed.
 */
package com.renlelia.dynamiccomic.ui.user.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_RechargeRecordBean;
import com.zhpan.bannerview.BaseViewHolder;

public class SDA_UserRechargeRecordHolder extends BaseViewHolder<SDA_RechargeRecordBean> {

    public TextView titleText;
    public TextView timeText;
    public TextView coinText;
    public TextView noMoreText;


    public SDA_UserRechargeRecordHolder(@NonNull View itemView) {
        super(itemView);

        titleText = itemView.findViewById(R.id.record_title_TV);
        timeText = itemView.findViewById(R.id.record_time_TV);
        coinText = itemView.findViewById(R.id.record_coin_TV);

        noMoreText = itemView.findViewById(R.id.no_more_tv);
    }

    @Override
    public void bindData(SDA_RechargeRecordBean data, int position, int realPosition) {

        titleText.setText("充值"+data.moneyRecharge);
        // The title is first set to the recharge text plus the amount, then replaced when
        // orderType is 2; for example, moneyRecharge 30 with orderType 2 shows 开通vip-30.
        if (data.orderType == 2) {
            titleText.setText("开通vip-" + data.moneyRecharge);
        }
        timeText.setText(data.payTime);
        // Only state 1 counts as paid and shows +coins in green; any other state shows the
        // payment-failed text in dark grey. Both branches set a colour, so a reused row does not
        // keep the previous colour.
        if (data.state == 1) {
            coinText.setText("+"+data.coinRecharge+" K币");
            coinText.setTextColor(Color.parseColor("#FF18B26D"));
        } else {
            coinText.setText("支付失败");
            coinText.setTextColor(Color.parseColor("#FF333333"));
        }

        noMoreText.setVisibility(View.GONE);
    }

    public void setNoMoreVisible(boolean visible) {
        noMoreText.setVisibility(visible? View.VISIBLE : View.GONE);
    }
}
