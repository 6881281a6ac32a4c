/*
 * A RecyclerView adapter for the horizontal drama cards inside a main recommendation row. It
 * supplies one layout and creates SDA_MainRecItemViewHolder instances, which do all the binding.
 */
package com.renlelia.dynamiccomic.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

public class SDA_RecViewHolderAdapter extends BaseRecycleAdapter<SDA_DramaBean, SDA_MainRecItemViewHolder> {

    /**
     * Returns the same layout for every view type, so all cards share one holder class.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_main_rec_horizol_item_layout;
    }

    @Override
    public SDA_MainRecItemViewHolder createHolder(@NonNull ViewGroup parent, View view, int viewType) {
        return new SDA_MainRecItemViewHolder(view);
    }

    @Override
    public void bindData(SDA_MainRecItemViewHolder holder, SDA_DramaBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }
}
