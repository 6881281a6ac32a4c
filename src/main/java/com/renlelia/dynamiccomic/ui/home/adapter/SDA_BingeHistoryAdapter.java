/*
 * Binds history dramas into item_binge_history rows and hands each bean to
 * SDA_BingHistoryViewHolder.bindData, which sets the cover and title.
 */
package com.renlelia.dynamiccomic.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

public class SDA_BingeHistoryAdapter extends BaseRecycleAdapter<SDA_DramaBean, SDA_BingHistoryViewHolder> {


    @Override
    public int getLayoutId(int viewType) {
        // viewType is ignored, so every row uses this one layout.
        return R.layout.item_binge_history;
    }

    @Override
    public SDA_BingHistoryViewHolder createHolder(@NonNull ViewGroup viewGroup, View view, int viewType) {
        return new SDA_BingHistoryViewHolder(view);
    }

    @Override
    public void bindHolder(SDA_BingHistoryViewHolder bingHistoryViewHolder, SDA_DramaBean dramaBean, int position, int pageSize) {
        bingHistoryViewHolder.bindData(dramaBean, position, pageSize);
    }
}
