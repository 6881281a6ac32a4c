/*
 * Holds the views of one spending-record row and fills them from an SDA_ConsumerRecordBean: the
 * cover image, drama title, episode number, timestamp and coins spent. On each bind the footer
 * text is reset to gone, because holders are reused, and the adapter's later setNoMoreVisible call
 * decides whether it shows.
 */
package com.renlelia.dynamiccomic.ui.user.adapter;

import app.bookcache.ImageLoader;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_ConsumerRecordBean;
import com.zhpan.bannerview.BaseViewHolder;

public class SDA_UserComsumerRecordHolder extends BaseViewHolder<SDA_ConsumerRecordBean> {

    public ImageView coverImage;
    public TextView titleText;
    public TextView seriesNumText;
    public TextView timeText;
    public TextView kcoinText;
    public TextView noMoreText;


    public SDA_UserComsumerRecordHolder(@NonNull View itemView) {
        super(itemView);

        coverImage = itemView.findViewById(R.id.consumer_imageview);
        titleText = itemView.findViewById(R.id.consumer_title_TV);
        timeText = itemView.findViewById(R.id.consumer_time_TV);
        seriesNumText = itemView.findViewById(R.id.consumer_seriseNum_TV);
        kcoinText = itemView.findViewById(R.id.consumer_kcoin_TV);

        noMoreText = itemView.findViewById(R.id.no_more_tv);
    }

    @Override
    public void bindData(SDA_ConsumerRecordBean data, int position, int realPosition) {
        // Loads the cover URL into the image, with the default work cover drawable passed as the
        // placeholder.
        ImageLoader.loadUrl(itemView.getContext(),
                data.dramaCover,
                com.pellatra.base.R.drawable.na_default_work_cover,
                coverImage);


        titleText.setText(data.dramaName);
        // The episode number is wrapped in the episode label; for example, seriesNum 5 is shown as
        // 第5集.
        seriesNumText.setText("第"+data.seriesNum+"集");
        timeText.setText(data.createTime);
        // Spending is shown as a negative amount, so coinConsume 30 becomes -30 K币; createTime is
        // displayed exactly as received.
        kcoinText.setText("-"+data.coinConsume +" K币");
        noMoreText.setVisibility(View.GONE);
    }

    public void setNoMoreVisible(boolean visible) {
        noMoreText.setVisibility(visible? View.VISIBLE : View.GONE);
    }
}
