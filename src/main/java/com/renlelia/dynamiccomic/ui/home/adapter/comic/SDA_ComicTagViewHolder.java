/*
 * Holds the text view of one tag row, looked up once when the holder is created so
 * SDA_ComicTagAdapter can set its text and selected state.
 */
package com.renlelia.dynamiccomic.ui.home.adapter.comic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlelia.dynamiccomic.R;

public class SDA_ComicTagViewHolder extends RecyclerView.ViewHolder {

    public TextView tagText;

    public SDA_ComicTagViewHolder(@NonNull View itemView) {
        super(itemView);
        tagText = itemView.findViewById(R.id.rec_tag_textView);
    }
}
