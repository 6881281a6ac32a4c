/*
 * Binds each purchase option to an item_more row and reports taps by handing the listener the
 * holder. The adapter never sets isclick itself, so whoever changes it calls update;
 * getSelectedItem then returns the first flagged item.
 */
package com.pellatra.base.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.bookcache.NightModeManager;

import com.pellatra.base.R;
import com.pellatra.base.bean.model.buy.MoreBuyBean;
import com.pellatra.base.databinding.ItemMoreBinding;

import java.util.List;

/**
 * Rows of the multi-chapter purchase (item_more): chapter count, price, the discount badge; the
 * clicked row is highlighted. The list is the dialog's, shared by reference.
 */
public class MoreBuyAdapter extends RecyclerView.Adapter<MoreBuyAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder);
    }

    public Context context;

    public List<MoreBuyBean> items;

    /**
     * Read once at creation, so a later change of mode reaches only new adapters.
     */
    public boolean nightMode = NightModeManager.getInstance().isNightMode();

    public OnItemClickListener onItemClickListener;

    public MoreBuyAdapter(Context context, List<MoreBuyBean> items) {
        this.context = context;
        this.items = items;
    }

    public boolean getNightMode() {
        return nightMode;
    }

    public void update() {
        notifyDataSetChanged();
    }

    public MoreBuyBean getSelectedItem() {
        // Scans in list order and stops at the first flagged item; null when none is flagged.
        for (MoreBuyBean item : items) {
            if (item.isclick) {
                return item;
            }
        }
        return null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMoreBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MoreBuyBean item = items.get(position);
        // Each amount is followed by a space and a label from string resources, so the text
        // follows the app's locale.
        holder.binding.tvChapters.setText(item.count + " " + context.getString(R.string.chapters));
        holder.binding.tvPrace.setText(item.sum + " " + context.getString(R.string.coins));
        holder.binding.tvDiscountPrice.setText(item.origin + " " + context.getString(R.string.coins));
        // The original price, the badge text and the icon beside it show only for discounted
        // items; GONE removes their space otherwise.
        holder.binding.tvDiscountPrice.setVisibility(item.is_discount ? View.VISIBLE : View.GONE);
        holder.binding.tvDiscountLogoTx.setText(item.discount_title);
        holder.binding.tvDiscountLogoTx.setVisibility(item.is_discount ? View.VISIBLE : View.GONE);
        holder.binding.tvVipRightIv.setVisibility(item.is_discount ? View.VISIBLE : View.GONE);
        holder.binding.rlBg.setSelected(item.isclick);
        holder.binding.tvChapters.refreshTextColor();
        holder.binding.tvPrace.refreshTextColor();
        holder.binding.tvDiscountPrice.refreshTextColor();
        // Passing the holder lets the listener read the row's current position at tap time, not
        // the one from this bind.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is the caller's, so adding or removing items there must be followed by update
        // before the next layout.
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ItemMoreBinding binding;

        public ViewHolder(ItemMoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
