/*
 * Holds one row of the good-search list, typed to SDA_DramaBean through BaseViewHolder; the
 * constructor only passes the view to the superclass.
 */
package com.renlelia.dynamiccomic.ui.search.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.zhpan.bannerview.BaseViewHolder;

public class SDA_SearchGoodViewHolder extends BaseViewHolder<SDA_DramaBean> {
    public SDA_SearchGoodViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(SDA_DramaBean dataBean, int itemPosition, int viewType) {

    }
}
