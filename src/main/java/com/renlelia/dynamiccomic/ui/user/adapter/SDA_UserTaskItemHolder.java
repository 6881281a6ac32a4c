/*
 * Fills one task row from an SDA_TaskBean. For taskType 3 rows, the description shows a coin
 * amount with coloured digits and the icon is chosen by markIdx. Other rows show the plain
 * description and put the coin count in freeCoinText. On every bind the action button's text and
 * selected state are set again from state and awardState, so a reused row never keeps an old
 * label.
 */
package com.renlelia.dynamiccomic.ui.user.adapter;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_TaskBean;
import com.zhpan.bannerview.BaseViewHolder;

public class SDA_UserTaskItemHolder extends BaseViewHolder<SDA_TaskBean> {

    public TextView titleText;
    public TextView descText;
    public TextView freeCoinText;
    public ImageView markIcon;
    public TextView actionButton;


    public SDA_UserTaskItemHolder(@NonNull View itemView) {
        super(itemView);

        titleText = itemView.findViewById(R.id.task_title_TV);
        descText = itemView.findViewById(R.id.task_desc_TV);
        freeCoinText = itemView.findViewById(R.id.task_free_coin_TV);
        markIcon = itemView.findViewById(R.id.task_mark_IV);
        actionButton = itemView.findViewById(R.id.task_item_btn);
    }

    @Override
    public void bindData(SDA_TaskBean data, int position, int realPosition) {
        titleText.setText(data.task_title);
        if (data.taskType == 3) {
            int count = data.coin;
            String sparStr = "+"+count + " K币";
            SpannableString spannableString = new SpannableString(sparStr);
            // The span covers only the digits: for coin 50 the text is +50 K币, and the span runs
            // from index 1 to 1+2=3, which colours 50 but not the plus sign or the unit.
            spannableString.setSpan(
                    new ForegroundColorSpan(itemView.getContext().getResources().getColor(R.color.color_E53431)),
                    1,
                    1 + String.valueOf(count).length(),
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            descText.setText(spannableString);
            // Only markIdx 1, 2 and 3 set an icon; any other value leaves the drawable the view
            // already holds.
            switch (data.markIdx) {
                case 1:
                    markIcon.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.sda_comic_task_new_desktop));
                    break;
                case 2:
                    markIcon.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.sda_comic_task_new_save_desktop));
                    break;
                case 3:
                    // login
                    markIcon.setImageDrawable(itemView.getContext().getResources().getDrawable(R.drawable.sda_comic_task_new_login));
                    break;
            }

        } else {
            descText.setText(data.task_desc);
            freeCoinText.setText("+"+data.coin);
        }
        // Selection is cleared first, so only the completed branch leaves the button selected.
        actionButton.setSelected(false);
        // State 0 shows the go-complete text. Otherwise awardState 1 shows completed, and any
        // other awardState shows the claim text, while the adapter claims only for state 1 with
        // awardState 0.
        if (data.state == 0) {
            actionButton.setText("去完成");
        } else if (data.awardState == 1) {
            actionButton.setSelected(true);
            actionButton.setText("已完成");
        } else {
            actionButton.setText("领取");
        }
    }

}
