// Stands in for com.zhpan.bannerview.BaseViewHolder (BannerViewPager library, not served by the registries).
package com.zhpan.bannerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bindData(T data, int position, int pageSize);

    @SuppressWarnings("unchecked")
    protected <V extends View> V findView(int id) {
        // Looks the view up on every call, with no cache, unlike the library's SparseArray-backed
        // findView.
        return (V) itemView.findViewById(id);
    }
}
