/*
 * Holds one list, inflates rows, builds holders and binds items through chains of overridable
 * hooks, and reports row taps by adapter position. Each hook forwards to the next name:
 * getLayoutId to getItemLayoutId, createViewHolder to onCreateHolder to createHolder, and bindData
 * through onBind, onBindHolder, bindViewHolder and bindItem to bindHolder. A subclass overrides
 * whichever link it likes.
 */
package com.pellatra.base.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhpan.bannerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter in the shape of BannerViewPager's BaseBannerAdapter, without looping: the row
 * layout comes from getLayoutId, the holder from createViewHolder, and bindData binds one item.
 * Taps on a row report its position to the item click listener.
 */
public abstract class BaseRecycleAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Kept by reference: callers that must not share their list pass a copy.
     */
    protected List<T> mList = new ArrayList<>();

    protected OnItemClickListener mOnItemClickListener;

    public List<T> getData() {
        return mList;
    }

    public void setData(List<T> list) {
        // A null list is swapped for a new empty one, so later size and get calls don't fail;
        // every row is then redrawn.
        mList = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but attachToRoot false, since RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createViewHolder(parent, itemView, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // The last argument is the size of the full list, e.g. 5 for a five-item list.
        bindData(holder, mList.get(position), position, mList.size());
        // The listener is set again on each bind and reads the holder's position at tap time, so a
        // row that moved since binding still reports where it is now.
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            // NO_POSITION comes up while a row is being removed or before a data change is laid
            // out; such taps are dropped.
            if (mOnItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public int getLayoutId(int viewType) {
        return getItemLayoutId(viewType);
    }

    public VH createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return onCreateHolder(parent, itemView, viewType);
    }

    public void bindData(VH holder, T data, int position, int pageSize) {
        onBind(holder, data, position, pageSize);
    }

    // The same list calls and hooks under the other names the subclasses and callers use.
    public void setList(List<T> list) { setData(list); }
    public void setItems(List<T> list) { setData(list); }
    public void setDramaList(List<T> list) { setData(list); }
    public void setItemClickListener(OnItemClickListener listener) { setOnItemClickListener(listener); }
    public void setOnItemSelectListener(OnItemClickListener listener) { setOnItemClickListener(listener); }
    public void setOnItemSelectedListener(OnItemClickListener listener) { setOnItemClickListener(listener); }
    /**
     * These defaults end the chains, giving layout 0, a null holder and an empty bind; a subclass
     * overrides one link per chain to supply the real ones.
     */
    public int getItemLayoutId(int viewType) { return 0; }
    public VH onCreateHolder(@NonNull ViewGroup parent, View itemView, int viewType) { return createHolder(parent, itemView, viewType); }
    public VH createHolder(@NonNull ViewGroup parent, View itemView, int viewType) { return null; }
    public void onBind(VH holder, T data, int position, int pageSize) { onBindHolder(holder, data, position, pageSize); }
    public void onBindHolder(VH holder, T data, int position, int pageSize) { bindViewHolder(holder, data, position, pageSize); }
    public void bindViewHolder(VH holder, T data, int position, int pageSize) { bindItem(holder, data, position, pageSize); }
    public void bindItem(VH holder, T data, int position, int pageSize) { bindHolder(holder, data, position, pageSize); }
    public void bindHolder(VH holder, T data, int position, int pageSize) {
    }
}
