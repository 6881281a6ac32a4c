/*
 * Fills one K-coin record row with the remark as title, effectTime as time, and coinAll after a
 * plus sign with the K币 suffix. bindData leaves the no-more footer alone; the adapter sets it
 * after each bind.
 */
package com.renlelia.dynamiccomic.ui.user.adapter.comic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_KCoinFreeRecordBean;
import com.zhpan.bannerview.BaseViewHolder;

public class SDA_AlvaLixKCoinRecordHolder extends BaseViewHolder<SDA_KCoinFreeRecordBean> {

    public TextView titleText;
    public TextView timeText;
    public TextView coinText;
    public TextView noMoreText;

    public SDA_AlvaLixKCoinRecordHolder(@NonNull View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.record_title_TV);
        timeText = itemView.findViewById(R.id.record_time_TV);
        coinText = itemView.findViewById(R.id.record_coin_TV);
        coinText = itemView.findViewById(R.id.record_coin_TV);
        noMoreText = itemView.findViewById(R.id.no_more_tv);
    }

    @Override
    public void bindData(SDA_KCoinFreeRecordBean item, int position, int itemViewType) {
        titleText.setText(item.remark);
        timeText.setText(item.effectTime);
        // For coinAll 50 this shows "+50 K币"; the value is joined as is, with no number
        // formatting.
        coinText.setText("+"+item.coinAll+" K币");
    }


    public void setNoMoreVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden footer takes no space in the row.
        noMoreText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


}
