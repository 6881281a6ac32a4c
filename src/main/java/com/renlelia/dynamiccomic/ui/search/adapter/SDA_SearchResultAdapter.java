/*
 * Adapter for the vertical search-result list, showing SDA_DramaBean items in
 * SDA_SearchResultViewHolder rows inflated from item_binge_follow.
 */
package com.renlelia.dynamiccomic.ui.search.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

public class SDA_SearchResultAdapter extends BaseRecycleAdapter<SDA_DramaBean, SDA_SearchResultViewHolder> {


    @Override
    public int getLayoutId(int viewType) {
        // viewType is ignored, so every result row shares one layout.
        return R.layout.item_binge_follow;
    }

    @Override
    public SDA_SearchResultViewHolder onCreateHolder(@NonNull ViewGroup parent, View view, int viewType) {
        // Wraps the supplied view; the activity attaches its row-click listener to this adapter.
        return new SDA_SearchResultViewHolder(view);
    }

    @Override
    public void onBindHolder(SDA_SearchResultViewHolder holder, SDA_DramaBean dataBean, int itemPosition, int viewType) {

    }
}
