/*
 * Caches the views of one recommendation row and fills them from an SDA_DramaBean: cover image,
 * title, an optional corner label, a formatted follower count and the item's tag names joined into
 * one line. View lookups run once from the constructor, and SDA_ComicItemRecAdapter calls bindData
 * for each row.
 */
package com.renlelia.dynamiccomic.ui.home.adapter.comic;

import app.bookcache.ImageLoader;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellatra.base.R;
import com.pellatra.base.bean.model.drama.DramaCornerBean;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.bean.model.drama.SDA_DramaTagBean;
import com.zhpan.bannerview.BaseViewHolder;

import format.CountFormatter;

import java.util.ArrayList;
import java.util.List;

public class SDA_ComicItemRecHolder extends BaseViewHolder<SDA_DramaBean> {

    public ImageView coverImage;
    public TextView titleView;
    public TextView topTag;
    public TextView bottomTag2;
    public TextView bottomTag1;

    public SDA_ComicItemRecHolder(@NonNull View itemView) {
        super(itemView);
        initViews();
    }

    @Override
    public void bindData(SDA_DramaBean item, int position, int pageSize) {
        ImageLoader.loadUrl(itemView.getContext(), item.dramaCover,R.drawable.na_default_work_cover, coverImage);
        titleView.setText(item.dramaName);

        // All text after the title is set inside one try block, so a failure skips every later
        // step. A null tagNameList, for instance, throws in the loop and the exception is printed.
        // bottomTag1 then keeps its previous text, while topTag and bottomTag2 are already
        // updated.
        try {
            DramaCornerBean corner = item.corner;
            // topTag shows the corner name when one is present. Otherwise its text is cleared.
            if (corner!=null && corner.cornerName!=null){
                topTag.setText(corner.cornerName);
            } else {
                topTag.setText("");
            }
            String addictionCount = CountFormatter.formatCount(item.addictionCount);
            bottomTag2.setText(addictionCount+"人在追");
            // Tag names are gathered in list order: for tags "A" and "B" the line reads "A | B",
            // and an empty list yields an empty string.
            List<String> tagNames = new ArrayList<>();
            for (SDA_DramaTagBean sdaDramaTagBean : item.tagNameList){
                tagNames.add(sdaDramaTagBean.tagName);
            }
            String joinedString = String.join(" | ",  tagNames);
            bottomTag1.setText(joinedString);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void initViews() {
        coverImage = itemView.findViewById(com.renlelia.dynamiccomic.R.id.rec_imageview);
        titleView = itemView.findViewById(com.renlelia.dynamiccomic.R.id.rec_title);
        topTag = itemView.findViewById(com.renlelia.dynamiccomic.R.id.rec_top_tag);
        bottomTag2 = itemView.findViewById(com.renlelia.dynamiccomic.R.id.rec_bottom_tag2);
        bottomTag1 = itemView.findViewById(com.renlelia.dynamiccomic.R.id.rec_bottom_tag1);

    }

}
