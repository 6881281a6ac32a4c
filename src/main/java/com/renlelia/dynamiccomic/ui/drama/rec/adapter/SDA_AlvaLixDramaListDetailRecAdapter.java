/*
 * Adapter for the playlist detail list. Every row uses the same layout, and each inflated view is
 * wrapped in a SDA_AlvaLixDramaListDetailItemRecHolder that binds its bean.
 */
package com.renlelia.dynamiccomic.ui.drama.rec.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

public class SDA_AlvaLixDramaListDetailRecAdapter extends BaseRecycleAdapter<SDA_DramaBean, SDA_AlvaLixDramaListDetailItemRecHolder> {
    public static final int MAX_ITEMS = 999;
    public boolean hasMore = false;
    public boolean compact;

    public SDA_AlvaLixDramaListDetailRecAdapter(boolean compact) {
        this.compact = compact;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_comic_drama_list_detail_rec_item_layout;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public SDA_AlvaLixDramaListDetailItemRecHolder createViewHolder(@NonNull ViewGroup parent, View view, int viewType) {
        return new SDA_AlvaLixDramaListDetailItemRecHolder(view);
    }

    @Override
    public void bindViewHolder(SDA_AlvaLixDramaListDetailItemRecHolder holder, SDA_DramaBean item, int position, int viewType) {
        // viewType is passed in the pageSize slot of bindData, which the holder does not read.
        holder.bindData(item, position, viewType);
    }

}
