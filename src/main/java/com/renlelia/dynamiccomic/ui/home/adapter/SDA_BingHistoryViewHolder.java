/*
 * Holds the cover and title views of one history entry and fills them from an SDA_DramaBean. The
 * views are found once in the constructor, and bindData only sets their content.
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

public class SDA_BingHistoryViewHolder extends BaseViewHolder<SDA_DramaBean> {

    /* 布局对应的id控件
    - history_imageView ⇒ ImageView
        -  coverImage

    - history_titleTV ⇒ TextView
        - titleView
     */

    public ImageView coverImage;
    public TextView titleView;

    public SDA_BingHistoryViewHolder(@NonNull View itemView) {
        super(itemView);
        coverImage = itemView.findViewById(R.id.history_imageView);
        titleView = itemView.findViewById(R.id.history_titleTV);
    }

    @Override
    public void bindData(SDA_DramaBean bean, int position, int pageSize) {
        // Loads the cover URL into coverImage with the shared default cover drawable, then sets
        // the drama name as the title.
        ImageLoader.loadUrl(itemView.getContext(), bean.dramaCover, com.pellatra.base.R.drawable.na_default_work_cover, coverImage);
        titleView.setText(bean.dramaName);
    }
}
