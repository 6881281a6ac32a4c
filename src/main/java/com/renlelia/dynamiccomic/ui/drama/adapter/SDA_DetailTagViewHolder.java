/*
 * Holder for one tag chip. The constructor finds detail_tag_textView once through findViews, and
 * bindData writes the given string into it, so a null string shows as empty text.
 */
package com.renlelia.dynamiccomic.ui.drama.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.zhpan.bannerview.BaseViewHolder;

public class SDA_DetailTagViewHolder extends BaseViewHolder<String> {

    public TextView tagView;

    public SDA_DetailTagViewHolder(@NonNull View itemView) {
        super(itemView);
        findViews();
    }

    @Override
    public void bindData(String data, int position, int pageSize) {
        tagView.setText(data);
    }

    public final void findViews() {
        tagView = itemView.findViewById(R.id.detail_tag_textView);
    }
}
