/*
 * Adapter for related-drama cards. BaseRecycleAdapter holds the item list and calls these hooks,
 * which inflate item_detail_related_layout and wrap each view in SDA_DetailRelatedViewHolder. They
 * then pass each SDA_DramaBean on to that holder's bindData, where all the view filling happens.
 */
package com.renlelia.dynamiccomic.ui.drama.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

public class SDA_DetailRelatedAdapter extends BaseRecycleAdapter<SDA_DramaBean, SDA_DetailRelatedViewHolder> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_detail_related_layout;
    }

    @Override
    public SDA_DetailRelatedViewHolder createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new SDA_DetailRelatedViewHolder(itemView);
    }

    @Override
    public void bindData(SDA_DetailRelatedViewHolder viewHolder, SDA_DramaBean data, int position, int pageSize) {
        viewHolder.bindData(data, position, pageSize);
    }
}
