/*
 * Fills one complaint row from the bean's feedbackText, createTime and numeric state. Its three
 * text views are looked up once in the constructor.
 */
package com.renlelia.dynamiccomic.ui.user.adapter.comic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.comic.SDA_DramaHelpQuestionBean;
import com.zhpan.bannerview.BaseViewHolder;

public class SDA_AlvaLixMyComplainHolder extends BaseViewHolder<SDA_DramaHelpQuestionBean> {

    public TextView titleText;
    public TextView timeText;
    public TextView statusText;

    public SDA_AlvaLixMyComplainHolder(@NonNull View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.record_title_TV);
        timeText = itemView.findViewById(R.id.record_time_TV);
        statusText = itemView.findViewById(R.id.record_status_TV);
    }

    @Override
    public void bindData(SDA_DramaHelpQuestionBean item, int position, int itemViewType) {
        titleText.setText(item.feedbackText);
        timeText.setText(item.createTime);
        // States 0, 1 and 2 map to pending, in progress and handled labels; any other value leaves
        // statusText unchanged.
        switch (item.state){
            case 0:
                statusText.setText("待处理");
                break;
            case 1:
                statusText.setText("处理中");
                break;
            case 2:
                statusText.setText("已处理");
                break;
        }


    }
}
