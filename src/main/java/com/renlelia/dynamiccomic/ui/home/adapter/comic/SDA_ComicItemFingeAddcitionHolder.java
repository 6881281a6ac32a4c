/*
 * Caches the views of one drama row and fills them from an SDA_DramaBean: cover, title, episode
 * progress and a formatted follower count. Adapters call bindData per row, then updateEditState
 * when in edit mode, which toggles the selection overlay and hides the follower count. View
 * lookups run once from the constructor.
 */
package com.renlelia.dynamiccomic.ui.home.adapter.comic;

import app.bookcache.ImageLoader;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellatra.base.R;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.zhpan.bannerview.BaseViewHolder;

import format.CountFormatter;

public class SDA_ComicItemFingeAddcitionHolder extends BaseViewHolder<SDA_DramaBean> {

    public ImageView coverImage;
    public TextView titleView;
    public TextView topTag;
    public TextView bottomTag2;
    public TextView bottomTag1;
    public ImageView checkImage; // 编辑模式的选中
    public View shadowBg; // 编辑模式的选中背景


    public SDA_ComicItemFingeAddcitionHolder(@NonNull View itemView) {
        super(itemView);
        initViews();
    }

    @Override
    public void bindData(SDA_DramaBean item, int position, int pageSize) {
        ImageLoader.loadUrl(itemView.getContext(), item.dramaCover,R.drawable.na_default_work_cover, coverImage);
        titleView.setText(item.dramaName);

        // Both text updates share one try block, so if formatting fails the exception is printed
        // and bottomTag2 keeps its last text. For seriesNum 3 and seriesNumAll 20, bottomTag1
        // reads "3集 | 20集".
        try {
            bottomTag1.setText(item.seriesNum+"集"+" | "+item.seriesNumAll+"集");
            String addictionCount = CountFormatter.formatCount(item.addictionCount);
            bottomTag2.setText(addictionCount+"人在追");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * In edit mode the check icon shows for every item, while the shadow shows only when
     * isFingeSelected is true; the icon's selected state follows the same flag.
     */
    public void updateEditState(SDA_DramaBean item, boolean editMode) {

        if (editMode) {
            shadowBg.setVisibility(item.isFingeSelected ? View.VISIBLE : View.GONE);
            checkImage.setVisibility(View.VISIBLE);
            checkImage.setSelected(item.isFingeSelected);
            bottomTag2.setVisibility(View.GONE);
        } else {
            shadowBg.setVisibility(View.GONE);
            checkImage.setVisibility(View.GONE);
            bottomTag2.setVisibility(View.VISIBLE);
        }
    }

    public final void initViews() {
        coverImage = itemView.findViewById(com.renlelia.dynamiccomic.R.id.rec_imageview);
        titleView = itemView.findViewById(com.renlelia.dynamiccomic.R.id.rec_title);
        topTag = itemView.findViewById(com.renlelia.dynamiccomic.R.id.rec_top_tag);
        bottomTag2 = itemView.findViewById(com.renlelia.dynamiccomic.R.id.rec_bottom_tag2);
        bottomTag1 = itemView.findViewById(com.renlelia.dynamiccomic.R.id.rec_bottom_tag1);
        checkImage = itemView.findViewById(com.renlelia.dynamiccomic.R.id.edit_shawdow_check_IV);
        shadowBg = itemView.findViewById(com.renlelia.dynamiccomic.R.id.edit_shawdow_bg);

        topTag.setVisibility(View.GONE);
        bottomTag2.setVisibility(View.VISIBLE);

    }

}
