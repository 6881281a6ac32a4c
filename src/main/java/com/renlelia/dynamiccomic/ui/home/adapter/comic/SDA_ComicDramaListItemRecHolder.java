/*
 * Binds one drama to a comic list card: the cover with a default placeholder, the title, a corner
 * tag, the tag names joined by a separator, and a follower count with a fixed text suffix. The
 * corner and tag steps share one try block, so a failure there is logged and skipped, while the
 * count after it is still set. The views are found once, at construction.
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

public class SDA_ComicDramaListItemRecHolder extends BaseViewHolder<SDA_DramaBean> {

    public ImageView coverImage;
    public TextView titleView;

    public TextView topTagView;
    public TextView bottomTagView2;
    public TextView bottomTagView1;

    public SDA_ComicDramaListItemRecHolder(@NonNull View itemView) {
        super(itemView);
        initViews();
    }

    /**
     * Final, so a subclass cannot override a method that the constructor calls.
     */
    public final void initViews() {
        coverImage = itemView.findViewById(com.renlelia.dynamiccomic.R.id.rec_imageview);
        titleView = itemView.findViewById(com.renlelia.dynamiccomic.R.id.rec_title);
        topTagView = itemView.findViewById(com.renlelia.dynamiccomic.R.id.rec_top_tag);
        bottomTagView2 = itemView.findViewById(com.renlelia.dynamiccomic.R.id.rec_bottom_tag2);
        bottomTagView1 = itemView.findViewById(com.renlelia.dynamiccomic.R.id.rec_bottom_tag1);
    }

    @Override
    public void bindData(SDA_DramaBean bean, int position, int pageSize) {
        ImageLoader.loadUrl(itemView.getContext(), bean.dramaCover, R.drawable.na_default_work_cover, coverImage);
        titleView.setText(bean.dramaName);
        try {
            // The corner and its name are both null-checked. If either is null, the top tag is
            // left empty.
            DramaCornerBean corner = bean.corner;
            // Cleared before the checks so that a recycled card never shows the previous drama's
            // corner.
            topTagView.setText("");
            if (corner != null) {
                String text = corner.cornerName;
                if (text != null) {
                    topTagView.setText(text);
                }

            }
            // Tag names are collected in list order. For tags A and B, the text becomes "A | B",
            // and an empty list gives an empty string. A null tagNameList throws before the view
            // is set, so bottomTagView1 keeps its earlier text.
            List<String> list = new ArrayList<>();
            for (SDA_DramaTagBean dramamodel : bean.tagNameList) {
                list.add(dramamodel.tagName);
            }
            String joinedStr = String.join(" | ", list);
            bottomTagView1.setText(joinedStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This sits outside the try block, so the count is set even when the corner or tag step
        // fails.
        String formattedCount = CountFormatter.formatCount(bean.addictionCount);
        bottomTagView2.setText(formattedCount + "\u4eba\u5728\u8ffd");
    }

}
