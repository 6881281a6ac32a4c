/*
 * Holds one banner page and shows a drama's cover in it. The image view is found once through
 * findView, and bindData loads the cover URL with the shared default cover drawable.
 */
package com.renlelia.dynamiccomic.ui.home.adapter;

import app.bookcache.ImageLoader;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.zhpan.bannerview.BaseViewHolder;

public class SDA_MainRecBannerItemViewHolder extends BaseViewHolder<SDA_DramaBean> {
    public ImageView bannerImage;

    public SDA_MainRecBannerItemViewHolder(@NonNull View itemView) {
        super(itemView);
        bannerImage = (ImageView) findView(R.id.rec_banner_imageview);
    }

    @Override
    public void bindData(SDA_DramaBean bean, int position, int pageSize) {
        // Only the cover is shown; no other field of the bean is read.
        ImageLoader.loadUrl(itemView.getContext(),bean.dramaCover, com.pellatra.base.R.drawable.na_default_work_cover, bannerImage);
    }
}
