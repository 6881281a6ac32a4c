/*
 * Holds and fills the views of one followed-drama entry: the cover, the title, the watched and
 * updated episode texts, and a selection marker. The constructor looks the views up once, and
 * bindData writes the bean into them. editMode decides whether the marker is shown with the bean's
 * isFingeSelected flag or hidden. SDA_BingeFollowAdapter sets editMode before each bindData call,
 * so the value given to the constructor only matters until the first bind.
 */
package com.renlelia.dynamiccomic.ui.home.adapter;

import app.bookcache.ImageLoader;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.zhpan.bannerview.BaseViewHolder;

public class SDA_BingFollowViewHolder extends BaseViewHolder<SDA_DramaBean> {

    /*
        - follow_imageview  ⇒ ImageView
            - coverImage

        - follow_title_TV ⇒ TextView
            - titleView

        - follow_seriseNum_TV ⇒ TextView
            - seriesNumView

        - follow_seriseUpdate_TV ⇒ TextView
            - seriesUpdateView

        - radio_select_item ⇒ ImageView
            - selectView
     */

    public Boolean editMode;

    public ImageView coverImage;
    public TextView titleView;
    public TextView seriesNumView;
    public TextView seriesUpdateView;
    public ImageView selectView;

    /**
     * This constructor leaves editMode unset, so it has to be assigned before bindData, which
     * unboxes it in its if test.
     */
    public SDA_BingFollowViewHolder(@NonNull View itemView) {
        super(itemView);
        coverImage = itemView.findViewById(R.id.follow_imageview);
        titleView = itemView.findViewById(R.id.follow_title_TV);
        seriesNumView = itemView.findViewById(R.id.follow_seriseNum_TV);
        seriesUpdateView = itemView.findViewById(R.id.follow_seriseUpdate_TV);
        selectView = itemView.findViewById(R.id.radio_select_item);
    }

    public SDA_BingFollowViewHolder(@NonNull View itemView, Boolean editMode) {
        super(itemView);
        this.editMode = editMode;
        coverImage = itemView.findViewById(R.id.follow_imageview);
        titleView = itemView.findViewById(R.id.follow_title_TV);
        seriesNumView = itemView.findViewById(R.id.follow_seriseNum_TV);
        seriesUpdateView = itemView.findViewById(R.id.follow_seriseUpdate_TV);
        selectView = itemView.findViewById(R.id.radio_select_item);
    }

    @Override
    public void bindData(SDA_DramaBean bean, int position, int pageSize) {

        // The cover URL goes to ImageLoader together with the shared default cover drawable; the
        // cover and title are set outside the try block.
        ImageLoader.loadUrl(itemView.getContext(), bean.dramaCover, com.pellatra.base.R.drawable.na_default_work_cover, coverImage);
        titleView.setText(bean.dramaName);
        try{
           // Both episode values are appended to fixed prefixes by string concatenation.
           seriesNumView.setText("观看至" + bean.seriesNum);
           seriesUpdateView.setText("更新至" + bean.seriesNumUpdate);
        }catch (Exception e){
            e.printStackTrace();
        }
        // In edit mode the marker's selected state is read from the bean on every bind, so a
        // recycled holder shows the state of its new bean.
        if (editMode){
            // These null checks cover a layout without radio_select_item, for which findViewById
            // returns null.
            if (selectView != null){
                selectView.setVisibility(View.VISIBLE);
                selectView.setSelected(bean.isFingeSelected);
            }
        }
        else {
            if (selectView != null){
                selectView.setVisibility(View.GONE);
            }
        }
    }
}
