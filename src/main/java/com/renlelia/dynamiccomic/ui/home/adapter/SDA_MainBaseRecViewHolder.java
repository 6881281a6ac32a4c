/*
 * Common holder type for rows of the main recommendation list; its bindData does nothing, so
 * subclasses that show content override it.
 */
package com.renlelia.dynamiccomic.ui.home.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.pellatra.base.bean.model.drama.SDA_MainRecHolderBean;
import com.zhpan.bannerview.BaseViewHolder;

public class SDA_MainBaseRecViewHolder extends BaseViewHolder<SDA_MainRecHolderBean> {

    public SDA_MainBaseRecViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(SDA_MainRecHolderBean bean, int position, int pageSize) {

    }
}
