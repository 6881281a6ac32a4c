/*
 * A row-style holder for the fine-recommendation list. It extends SDA_ComicItemRecHolder with its
 * own cover, title, corner, tag, count and introduction views. Its bindData overrides the
 * parent's: it loads the cover with a default placeholder and sets the title, then fills the
 * remaining views inside one try block whose failure is logged.
 */
package com.renlelia.dynamiccomic.ui.home.adapter.comic;

import app.bookcache.ImageLoader;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.DramaCornerBean;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.bean.model.drama.SDA_DramaTagBean;

import format.CountFormatter;

import java.util.ArrayList;
import java.util.List;

public class SDA_ComicItemFineRecRowWHolder extends SDA_ComicItemRecHolder {

    public ImageView coverImage2;
    public TextView titleView2;

    public TextView topTagView;
    public TextView bottomTagView2;
    public TextView bottomTagView1;
    public TextView descView;

    public SDA_ComicItemFineRecRowWHolder(@NonNull View itemView) {
        super(itemView);
        initViews2();
    }

    /**
     * Runs once in the constructor, after super returns, and fills the fields that this class's
     * bindData writes to.
     */
    private void initViews2() {
        coverImage2 = itemView.findViewById(R.id.rec_imageview);
        titleView2 = itemView.findViewById(R.id.rec_title);
        topTagView = itemView.findViewById(R.id.rec_top_tag);
        bottomTagView2 = itemView.findViewById(R.id.rec_bottom_tag2);
        bottomTagView1 = itemView.findViewById(R.id.rec_bottom_tag1);
        descView = itemView.findViewById(R.id.rec_desc_TV);
    }

    @Override
    public void bindData(SDA_DramaBean bean, int position, int pageSize) {
        ImageLoader.loadUrl(itemView.getContext(), bean.dramaCover, com.pellatra.base.R.drawable.na_default_work_cover, coverImage2);
        titleView2.setText(bean.dramaName);
        try {
            descView.setText(bean.dramaIntroduce);
            DramaCornerBean corner = bean.corner;
            // Cleared first so that a recycled row never keeps the previous drama's corner.
            topTagView.setText("");
            if (corner != null) {
                String text = corner.cornerName;
                if (text != null) {
                    topTagView.setText(text);
                }

            }
            // Here the count sits inside the try block, before the tags. A failure in an earlier
            // step skips it, while a failure in the tag loop leaves it set.
            String followText = CountFormatter.formatCount(bean.addictionCount) + "\u4eba\u5728\u8ffd";
            bottomTagView2.setText(followText);

            // Tag names are joined in order with " | ". A null tagNameList throws here and leaves
            // bottomTagView1 unchanged.
            List<String> list = new ArrayList<>();
            for (SDA_DramaTagBean dramamodel : bean.tagNameList) {
                list.add(dramamodel.tagName);
            }
            String unionText = String.join(" | ", list);
            bottomTagView1.setText(unionText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
