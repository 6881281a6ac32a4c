/*
 * Shows a list of tag strings as rows inflated from a tag layout and marks the row at
 * selectedPosition as selected. The list is kept by reference, so changes to it by the caller show
 * up in getItemCount and binding.
 */
package com.renlelia.dynamiccomic.ui.home.adapter.comic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlelia.dynamiccomic.R;

import java.util.List;

public class SDA_ComicTagAdapter extends RecyclerView.Adapter<SDA_ComicTagViewHolder> {

    public final Context context;
    public final List<String> tags;
    /**
     * Starts at 0, so the first tag shows as selected. Changing it does not redraw rows by itself:
     * the adapter has to be notified before rows pick up the new selection.
     */
    public int selectedPosition = 0;


    public SDA_ComicTagAdapter(Context context, List<String> tags) {
        this.context = context;
        this.tags = tags;
    }


    @Override
    public void onBindViewHolder(@NonNull SDA_ComicTagViewHolder holder, int position) {
        String tagName = tags.get(position);
        holder.tagText.setText(tagName);
        holder.tagText.setSelected(position == selectedPosition);
    }

    @NonNull
    @Override
    public SDA_ComicTagViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View view = layoutInflater.inflate(R.layout.item_comic_rec_tag_layout, viewGroup, false);
        return new SDA_ComicTagViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }
}
