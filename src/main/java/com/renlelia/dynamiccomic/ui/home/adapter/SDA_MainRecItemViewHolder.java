/*
 * Binds one drama to a horizontal recommendation card: its cover image, title, corner tag and a
 * formatted follower count with a fixed text suffix. The views are looked up once in the
 * constructor and reused on every bindData call as the holder is recycled.
 */
package com.renlelia.dynamiccomic.ui.home.adapter;

import app.bookcache.ImageLoader;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.zhpan.bannerview.BaseViewHolder;

import format.CountFormatter;

public class SDA_MainRecItemViewHolder extends BaseViewHolder<SDA_DramaBean> {

    /**
     * These fields are filled once by initViews so that bindData does not search the view
     * hierarchy on each bind.
     */
    public ImageView coverImage;
    public TextView titleView;
    public TextView topTagView;
    public TextView bottomTagView;

    public SDA_MainRecItemViewHolder(@NonNull View itemView) {
        super(itemView);
        initViews();
    }

    private void initViews() {
        coverImage = itemView.findViewById(R.id.rec_imageview);
        titleView = itemView.findViewById(R.id.rec_title);
        topTagView = itemView.findViewById(R.id.rec_top_tag);
        bottomTagView = itemView.findViewById(R.id.rec_bottom_tag2);
    }

    /**
     * Loads the cover with a default placeholder drawable, then sets the title, the corner tag and
     * the count, in that order.
     */
    @Override
    public void bindData(SDA_DramaBean bean, int position, int pageSize) {
        ImageLoader.loadUrl(itemView.getContext(), bean.dramaCover, com.pellatra.base.R.drawable.na_default_work_cover, coverImage);
        titleView.setText(bean.dramaName);
        // A null corner throws here and is only logged. The title is already set, the count below
        // still runs, and the top tag stays empty.
        topTagView.setText("");
        try {
            topTagView.setText(bean.corner.cornerName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The count is formatted by CountFormatter.formatCount, and a fixed text suffix is
        // appended to it.
        String formattedCount = CountFormatter.formatCount(bean.addictionCount);
        bottomTagView.setText(formattedCount + "\u4eba\u5728\u8ffd");
    }
}
