/*
 * Shows one about-us row: the constructor looks up the title text view once, and each bind
 * replaces its text with the given string.
 */
package com.renlelia.dynamiccomic.ui.user.adapter.comic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.zhpan.bannerview.BaseViewHolder;

public class SDA_AlvaLixAboutUsHolder extends BaseViewHolder<String> {

    public TextView title;

    public SDA_AlvaLixAboutUsHolder(@NonNull View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.about_us_title_TV);
    }

    @Override
    public void bindData(String title, int position, int itemViewType) {
        this.title.setText(title);
    }
}
