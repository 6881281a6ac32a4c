/*
 * Binds one drama to a hot-rank card: the cover, title, introduction, a rank badge, the corner
 * tag, joined tag names, a formatted follower count and a formatted heat value. The rank comes
 * only from the bind position, so the order of the adapter's list is the ranking. The corner and
 * tag steps share a try block whose failure is logged, and the two counts are set after it, so
 * they are still updated after such a failure.
 */
package com.renlelia.dynamiccomic.ui.home.adapter.comic;

import app.bookcache.ImageLoader;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellatra.base.R;
import com.pellatra.base.bean.model.drama.DramaCornerBean;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.bean.model.drama.SDA_DramaTagBean;
import com.zhpan.bannerview.BaseViewHolder;

import format.CountFormatter;

import java.util.ArrayList;
import java.util.List;

public class SDA_ComicHotRankItemRecHolder extends BaseViewHolder<SDA_DramaBean> {

    public ImageView rankImage;
    public ImageView coverImage;
    public TextView rankNumber;
    public TextView titleView;

    public TextView topTagView;
    public TextView bottomTagView2;
    public TextView bottomTagView1;
    public TextView descView;
    public TextView fingerCountView;
    public TextView hotCountView;

    public SDA_ComicHotRankItemRecHolder(@NonNull View itemView) {
        super(itemView);
        initViews();
    }

    /**
     * Final, so a subclass cannot override a method that the constructor calls. rankNumber and
     * rankImage share the badge spot, and bindData shows one and hides the other.
     */
    public final void initViews() {
        rankNumber = itemView.findViewById(com.renlelia.dynamiccomic.R.id.rank_NO_TV);
        rankImage = itemView.findViewById(com.renlelia.dynamiccomic.R.id.rank_imageview);
        coverImage = itemView.findViewById(com.renlelia.dynamiccomic.R.id.rank_rec_imageview);
        titleView = itemView.findViewById(com.renlelia.dynamiccomic.R.id.rec_title);
        topTagView = itemView.findViewById(com.renlelia.dynamiccomic.R.id.rec_top_tag);
        bottomTagView2 = itemView.findViewById(com.renlelia.dynamiccomic.R.id.rec_bottom_tag2);
        bottomTagView1 = itemView.findViewById(com.renlelia.dynamiccomic.R.id.rec_bottom_tag1);
        descView = itemView.findViewById(com.renlelia.dynamiccomic.R.id.rec_desc_TV);
        fingerCountView = itemView.findViewById(com.renlelia.dynamiccomic.R.id.finge_count_TV);
        hotCountView = itemView.findViewById(com.renlelia.dynamiccomic.R.id.hot_count_TV);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(SDA_DramaBean bean, int position, int pageSize) {
        ImageLoader.loadUrl(itemView.getContext(), bean.dramaCover, R.drawable.na_default_work_cover, coverImage);
        titleView.setText(bean.dramaName);
        descView.setText(bean.dramaIntroduce);

        // The first three ranks show a medal image, the rest show their number
        switch (position) {
            // Each medal case sets both visibilities because a recycled holder may last have shown
            // a number.
            case 0:
                rankNumber.setVisibility(View.GONE);
                rankImage.setVisibility(View.VISIBLE);
                rankImage.setImageDrawable(itemView.getContext().getResources().getDrawable(com.renlelia.dynamiccomic.R.drawable.sda_drama_comic_rank_no_1));
                break;
            case 1:
                rankNumber.setVisibility(View.GONE);
                rankImage.setVisibility(View.VISIBLE);
                rankImage.setImageDrawable(itemView.getContext().getResources().getDrawable(com.renlelia.dynamiccomic.R.drawable.sda_drama_comic_rank_no_2));
                break;
            case 2:
                rankNumber.setVisibility(View.GONE);
                rankImage.setVisibility(View.VISIBLE);
                rankImage.setImageDrawable(itemView.getContext().getResources().getDrawable(com.renlelia.dynamiccomic.R.drawable.sda_drama_comic_rank_no_3));
                break;
            // Position 3 gives 3 + 1 = 4 before the string conversion, so the label reads 4.
            default:
                rankNumber.setVisibility(View.VISIBLE);
                rankNumber.setText(position + 1+"");
                // INVISIBLE rather than GONE keeps the medal image's space in the layout.
                rankImage.setVisibility(View.INVISIBLE);
                break;
        }


        try {
            DramaCornerBean corner = bean.corner;
            // Cleared first so that a recycled card never keeps the previous drama's corner.
            topTagView.setText("");
            if (corner != null) {
                String text = corner.cornerName;
                if (text != null) {
                    topTagView.setText(text);
                }

            }
            // Tag names are joined in order with " | ", so tags X and Y give "X | Y". A null
            // tagNameList throws before this view is set, leaving its old text.
            List<String> list = new ArrayList<>();
            for (SDA_DramaTagBean dramamodel : bean.tagNameList) {
                list.add(dramamodel.tagName);
            }
            String joinedStr = String.join(" | ", list);
            bottomTagView1.setText(joinedStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set outside the try block, so both counts update even if the corner or tag step fails.
        String fingerCount = CountFormatter.formatCount(bean.addictionCount);
        fingerCountView.setText(fingerCount);

        // Heat uses its own formatter, separate from the follower count.
        String hotCount = CountFormatter.formatHeat(bean.heat);
        hotCountView.setText(hotCount);
    }

}
