/*
 * Holds an item callback for a RecyclerView row and calls its onHolderCreated while the holder is
 * being constructed, so a null callback throws at that point.
 */
package com.renlelia.dynamiccomic.ui.base.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import callback.ItemCallback;

public class BaseListViewHolder<T> extends RecyclerView.ViewHolder {
    public ItemCallback<T> callback;

    public BaseListViewHolder(View itemView, ItemCallback<T> callback) {
        super(itemView);
        this.callback = callback;
        callback.onHolderCreated();
    }
}
