/*
 * Shows the catalog either way round by mapping each list position to a forward index through
 * toIndex, which is its own inverse. Binding, the current-chapter mark and getCurrentPosition all
 * go through it. Taps report the holder and its list position, leaving the caller to map that back
 * to a chapter.
 */
package com.pellatra.base.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.BookDbHelper;

import com.pellatra.base.bean.model.chapter.ChapterItemBean;
import com.pellatra.base.databinding.ItemReadChapterItemBinding;

import java.util.List;

/**
 * The chapter catalog of the reader (item_read_chapter_item), forward or reversed. Positions are
 * list positions; the current chapter is a forward index and carries the location mark; hotIds
 * are the forward indexes marked hot.
 */
public class NewReadCatalogAdapter extends RecyclerView.Adapter<NewReadCatalogAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, int position);
    }

    public Context context;

    public List<ChapterItemBean> chapters;

    public List<Integer> hotIds;

    public BookDbHelper dbHelper;

    public String bookId;

    public boolean reversed;

    public int currentChapter;

    public OnItemClickListener onItemClickListener;

    public NewReadCatalogAdapter(Context context, List<ChapterItemBean> chapters, List<Integer> hotIds, BookDbHelper dbHelper) {
        this.context = context;
        this.chapters = chapters;
        this.hotIds = hotIds;
        this.dbHelper = dbHelper;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Redraws all rows, so the old and the new current rows both update.
     */
    public void setCurrentChapter(int chapter) {
        currentChapter = chapter;
        notifyDataSetChanged();
    }

    /**
     * Gives the list position of the current chapter, e.g. chapter 2 of 10 in reverse is position
     * 7.
     */
    public int getCurrentPosition() {
        return toIndex(currentChapter);
    }

    /**
     * Scrolls so that position sits at the top edge with offset 0; the layout manager must be a
     * LinearLayoutManager, or the cast throws.
     */
    public void moveToPosition(RecyclerView recyclerView, int position) {
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }

    /**
     * List position to forward index and back (the same mapping both ways).
     */
    public int toIndex(int position) {
        // In reverse with 10 chapters, position 0 maps to index 9 and position 9 to index 0.
        return reversed ? chapters.size() - 1 - position : position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemReadChapterItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int index = toIndex(position);
        holder.binding.title.setText(chapters.get(index).getChapterName());
        holder.binding.title.setSelected(index == currentChapter);
        // INVISIBLE rather than GONE keeps the mark's space, so every row keeps the same layout.
        holder.binding.locationIV.setVisibility(index == currentChapter ? View.VISIBLE : View.INVISIBLE);
        // A null hotIds shows no hot marks; contains compares boxed Integers by value against the
        // forward index.
        holder.binding.hot.setVisibility(hotIds != null && hotIds.contains(index) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The reported value is a list position read at tap time, so in reverse the caller
                // applies toIndex to get the chapter; it is NO_POSITION (-1) while the row is
                // being removed.
                onItemClickListener.onItemClick(holder, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return chapters.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ItemReadChapterItemBinding binding;

        public ViewHolder(ItemReadChapterItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
