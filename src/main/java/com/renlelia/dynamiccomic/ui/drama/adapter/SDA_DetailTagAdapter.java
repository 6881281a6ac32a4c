/*
 * Adapter for a list of plain tag strings. BaseRecycleAdapter supplies the data and calls these
 * hooks, which inflate item_sda_drama_tag_layout, create an SDA_DetailTagViewHolder for each view
 * and forward each string to its bindData.
 */
package com.renlelia.dynamiccomic.ui.drama.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

public class SDA_DetailTagAdapter extends BaseRecycleAdapter<String, SDA_DetailTagViewHolder> {

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_sda_drama_tag_layout;
    }

    @Override
    public SDA_DetailTagViewHolder createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new SDA_DetailTagViewHolder(itemView);
    }

    @Override
    public void bindData(SDA_DetailTagViewHolder viewHolder, String data, int position, int pageSize) {
        viewHolder.bindData(data, position, pageSize);
    }
}
