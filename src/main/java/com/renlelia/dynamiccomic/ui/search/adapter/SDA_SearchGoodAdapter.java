/*
 * Adapter for the good-search list that feeds SDA_DramaBean items into SDA_SearchGoodViewHolder
 * rows built from item_rec_image_text.
 */
package com.renlelia.dynamiccomic.ui.search.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

public class SDA_SearchGoodAdapter extends BaseRecycleAdapter<SDA_DramaBean, SDA_SearchGoodViewHolder>{
    @Override
    public int getLayoutId(int layoutId) {
        return R.layout.item_rec_image_text;
    }

    @Override
    public SDA_SearchGoodViewHolder onCreateHolder(@NonNull ViewGroup parent, View view, int viewType) {
        return new SDA_SearchGoodViewHolder(view);
    }

    @Override
    public void onBindHolder(SDA_SearchGoodViewHolder holder, SDA_DramaBean dataBean, int itemPosition, int viewType) {

    }
}
