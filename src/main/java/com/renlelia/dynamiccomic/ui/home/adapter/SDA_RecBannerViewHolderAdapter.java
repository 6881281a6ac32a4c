/*
 * A banner adapter that inflates one fixed layout for every drama page and hands all binding to
 * SDA_MainRecBannerItemViewHolder.
 */
package com.renlelia.dynamiccomic.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.zhpan.bannerview.BaseBannerAdapter;

public class SDA_RecBannerViewHolderAdapter extends BaseBannerAdapter<SDA_DramaBean, SDA_MainRecBannerItemViewHolder> {

    @Override
    public SDA_MainRecBannerItemViewHolder createViewHolder(@NonNull ViewGroup parent, View view, int viewType) {
        SDA_MainRecBannerItemViewHolder holder = new SDA_MainRecBannerItemViewHolder(view);
        return holder;
    }

    /**
     * The view type is ignored, so every page uses the same layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_main_rec_banner_item_layout;
    }

    /**
     * Passes the position and page size through unchanged, and the holder does all field mapping.
     */
    @Override
    public void onBind(SDA_MainRecBannerItemViewHolder holder, SDA_DramaBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

}
