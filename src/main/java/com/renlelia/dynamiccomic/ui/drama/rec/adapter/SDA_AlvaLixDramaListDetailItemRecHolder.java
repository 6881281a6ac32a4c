/*
 * Binds one drama bean to a playlist row: cover image, name, intro, a formatted follower count, a
 * corner label, joined tags and a follow button whose state comes from UserManager. The follow
 * button's click only updates UserManager; its text and selection are set again the next time
 * bindData runs for the row.
 */
package com.renlelia.dynamiccomic.ui.drama.rec.adapter;

import app.bookcache.ImageLoader;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import user.UserManager;

import com.pellatra.base.R;
import com.pellatra.base.bean.model.drama.DramaCornerBean;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.bean.model.drama.SDA_DramaTagBean;
import com.zhpan.bannerview.BaseViewHolder;

import format.CountFormatter;

import java.util.ArrayList;
import java.util.List;

public class SDA_AlvaLixDramaListDetailItemRecHolder extends BaseViewHolder<SDA_DramaBean> {

    public ImageView coverView;
    public TextView titleView;
    public TextView cornerView;
    public TextView countView;
    public TextView tagsView;
    public TextView descView;
    public TextView playNowView;
    public TextView addButton;

    public SDA_AlvaLixDramaListDetailItemRecHolder(@NonNull View itemView) {
        super(itemView);
        initViews();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(SDA_DramaBean bean, int position, int pageSize) {

        ImageLoader.loadUrl(itemView.getContext(), bean.dramaCover, R.drawable.na_default_work_cover, coverView);
        titleView.setText(bean.dramaName);
        descView.setText(bean.dramaIntroduce);
        String addictionCountString = CountFormatter.formatCount(bean.addictionCount);
        // The formatted count gets the suffix 人 appended.
        countView.setText(addictionCountString+"人");
        // The selection mirrors UserManager's follow state for this drama, and the text and colour
        // below follow it; #80666666 is the same grey at about half alpha.
        addButton.setSelected(UserManager.getInstance().isAddiction(bean.drama_id));
        if (addButton.isSelected()) {
            addButton.setText("在追");
            addButton.setTextColor(Color.parseColor("#80666666"));
        } else {
            addButton.setText("加入追剧");
            addButton.setTextColor(Color.parseColor("#FF666666"));
        }
        // Set again on every bind, so a recycled holder's listener acts on the bean it now shows.
        // It reads the selection at click time to choose between remove and add.
        addButton.setOnClickListener(view -> {
            if (addButton.isSelected()) {
                UserManager.getInstance().removeAddiction("" + bean.drama_id);
            } else {
                UserManager.getInstance().addAddiction("" + bean.drama_id);
            }
        });

        // Any exception in this block, such as a null tag list making the loop throw, is printed
        // and skipped, and tagsView then keeps the text it had before.
        try {
            DramaCornerBean corner = bean.corner;
            // The corner text is cleared, then set only when a corner name exists.
            cornerView.setText("");
            if (corner!=null&&corner.cornerName!=null){
                cornerView.setText(corner.cornerName);
            }

            List<String> tagNameList = new ArrayList<>();
            for (SDA_DramaTagBean tagBean : bean.tagNameList) {
                tagNameList.add(tagBean.tagName);
            }

            // Tags are joined with " | ", so two tags A and B give "A | B" and an empty list gives
            // an empty string.
            String tagNames = String.join(" | ", tagNameList);
            tagsView.setText(tagNames);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public final void initViews() {
        // View ids come from the app module's R, while the default cover drawable used in bindData
        // comes from the base module's R.
        coverView = itemView.findViewById(com.renlelia.dynamiccomic.R.id.rank_rec_imageview);
        titleView = itemView.findViewById(com.renlelia.dynamiccomic.R.id.rec_title);
        cornerView = itemView.findViewById(com.renlelia.dynamiccomic.R.id.rec_top_tag);
        countView = itemView.findViewById(com.renlelia.dynamiccomic.R.id.rec_bottom_tag);
        tagsView = itemView.findViewById(com.renlelia.dynamiccomic.R.id.rec_bottom_tag1);
        descView = itemView.findViewById(com.renlelia.dynamiccomic.R.id.rec_desc_TV);
        playNowView = itemView.findViewById(com.renlelia.dynamiccomic.R.id.play_now_TV);
        addButton = itemView.findViewById(com.renlelia.dynamiccomic.R.id.addition_TV);
    }
}
