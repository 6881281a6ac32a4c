/*
 * Adapter for the rank list on the search screen, pairing SDA_DramaBean items with
 * SDA_SearchRankViewHolder rows inflated from item_search_rec_rank.
 */
package com.renlelia.dynamiccomic.ui.search.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

public class SDA_SearchRankAdapter extends BaseRecycleAdapter<SDA_DramaBean, SDA_SearchRankViewHolder> {

    @Override
    public int getLayoutId(int layoutId) {
        // Returns the same layout for any argument value, so all rows look alike.
        return R.layout.item_search_rec_rank;
    }

    @Override
    public SDA_SearchRankViewHolder onCreateHolder(@NonNull ViewGroup parent, View view, int viewType) {
        // Wraps the supplied view; parent and viewType go unused.
        return new SDA_SearchRankViewHolder(view);
    }

    @Override
    public void onBindHolder(SDA_SearchRankViewHolder holder, SDA_DramaBean dataBean, int itemPosition, int viewType) {

    }
}
