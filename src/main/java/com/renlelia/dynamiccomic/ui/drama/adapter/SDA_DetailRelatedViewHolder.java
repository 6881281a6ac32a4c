/*
 * Fills one related-drama card from an SDA_DramaBean. The constructor looks up the five views once
 * through findViews, and bindData writes the cover, title, corner tag, tag line and follower count
 * into them. The optional fields are read inside a try block, so a missing corner or tag list only
 * stops the text steps that remain in that block.
 */
package com.renlelia.dynamiccomic.ui.drama.adapter;

import app.bookcache.ImageLoader;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellatra.base.R;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.bean.model.drama.SDA_DramaTagBean;
import com.zhpan.bannerview.BaseViewHolder;

import format.CountFormatter;

import java.util.ArrayList;
import java.util.List;

public class SDA_DetailRelatedViewHolder extends BaseViewHolder<SDA_DramaBean> {
    public ImageView coverView;
    public TextView titleView;
    public TextView topTagView;
    public TextView episodeInfoView;
    public TextView watchingCountView;

    public SDA_DetailRelatedViewHolder(@NonNull View itemView) {
        super(itemView);
        findViews();
    }

    @Override
    public void bindData(SDA_DramaBean data, int position, int pageSize) {

        // The placeholder drawable comes from the base module's R, while the view IDs in findViews
        // come from the app's own R.
        ImageLoader.loadRounded(itemView.getContext(), data.dramaCover, 8, R.drawable.na_default_work_cover, coverView);
        titleView.setText(data.dramaName);
        // Cleared first so that a recycled card never keeps the previous drama's corner tag when
        // reading corner throws below.
        topTagView.setText("");
        try {
            episodeInfoView.setText(data.seriesNum + "集" + " | " + data.seriesNumAll + "集");
            topTagView.setText(data.corner.cornerName);

            List<String> strings = new ArrayList<>();

            for (SDA_DramaTagBean dramaTagBean : data.tagNameList){
                strings.add(dramaTagBean.tagName);
            }

            String tagStr = String.join(" | ",strings);

            // Overwrites the episode text set above whenever the tags can be read. With tags "A"
            // and "B" the line reads "A | B", and an empty tag list leaves it blank.
            episodeInfoView.setText(tagStr);
        } catch (Exception e){
            e.printStackTrace();
        }

        String watchingCount = CountFormatter.formatCount(data.addictionCount);
        watchingCountView.setText(watchingCount + "人在追");

    }

    public final void findViews() {
        coverView = itemView.findViewById(com.renlelia.dynamiccomic.R.id.related_imageview);
        titleView = itemView.findViewById(com.renlelia.dynamiccomic.R.id.related_title);
        topTagView = itemView.findViewById(com.renlelia.dynamiccomic.R.id.related_top_tag);
        episodeInfoView = itemView.findViewById(com.renlelia.dynamiccomic.R.id.related_bottom_tag1);
        watchingCountView = itemView.findViewById(com.renlelia.dynamiccomic.R.id.related_bottom_tag2);
    }


}
