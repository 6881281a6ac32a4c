/*
 * Renders a list of drama entries in two card styles on top of BaseMultiItemAdapter. The
 * constructor registers a position-based type chooser, then one listener per type. The library
 * calls the chooser first, then the matching listener's onCreate to inflate a layout and wrap it
 * in its holder, then onBind to fill it from the bean. Every seventh row, starting at position 0,
 * gets the wider card that carries an introduction and spans the whole row; the other rows get the
 * compact card. Both binders share the same corner, follower-count and tag-line steps, and only
 * the wide card also sets the introduction.
 */
package com.renlelia.dynamiccomic.ui.home.adapter;

import app.bookcache.ImageLoader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.DramaCornerBean;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.bean.model.drama.SDA_DramaTagBean;

import java.util.ArrayList;
import java.util.List;

public class PopularAdapter extends BaseMultiItemAdapter<SDA_DramaBean> {

    /* 精细布局 包含简介的布局 */

    public static final int FINE_ITEM_TYPE = 111;

    /* 普通布局 只包含标签文字的布局  */

    public static final int PLAIN_ITEM_TYPE = 222;

    public PopularAdapter() {
        super();

        // 根据位置判断是精细布局还是普通布局
        onItemViewType(new OnItemViewTypeListener<SDA_DramaBean>() {
            @Override
            public int onItemViewType(int position, @NonNull List<? extends SDA_DramaBean> list) {
                // The choice depends only on the position, never on the bean or the list:
                // positions 0, 7 and 14 get FINE_ITEM_TYPE, while 1 through 6 and 8 through 13 get
                // PLAIN_ITEM_TYPE.
                if (position % 7 == 0) {
                    // 当前位置是7的倍数 使用精细布局
                    return FINE_ITEM_TYPE;
                } else {
                    // 使用普通字布局
                    return PLAIN_ITEM_TYPE;
                }
            }
        });

        // 加载简要简介布局
        addItemType(FINE_ITEM_TYPE, new OnMultiItemAdapterListener<SDA_DramaBean, RecyclerView.ViewHolder>() {

            // Returning true makes each wide card take a full row when the RecyclerView uses a
            // multi-span layout manager.
            @Override
            public boolean isFullSpanItem(int itemType) {
                // 占满整行宽度
                return true;
            }

            @Override
            public void onBind(@NonNull RecyclerView.ViewHolder viewHolder, int position, @Nullable SDA_DramaBean bean) {
                // A null bean returns before any view of the holder is touched.
                if (bean == null){
                    return;
                }
                // The cast holds because this listener's own onCreate makes the holders for
                // FINE_ITEM_TYPE, and it returns a ComicDescViewHolder.
                ComicDescViewHolder holder = (ComicDescViewHolder)viewHolder;
                // The cover and title are set before the try block, so they are applied even when
                // a later step throws.
                ImageLoader.loadUrl(getContext(), bean.dramaCover, com.pellatra.base.R.drawable.na_default_work_cover, holder.coverImage);
                holder.titleView.setText(bean.dramaName);
                try {
                    holder.descView.setText(bean.dramaIntroduce);
                    DramaCornerBean corner = bean.corner;
                    // topTagView is cleared, then written only when both the corner and its name
                    // are present.
                    holder.topTagView.setText("");
                    if (corner != null){
                        if (corner.cornerName != null){
                            holder.topTagView.setText(corner.cornerName);
                        }
                    }
                    // The follower count is formatted by CountFormatter and shown in
                    // bottomTag2View with a fixed suffix.
                    String addiction = format.CountFormatter.formatCount(bean.addictionCount);
                    holder.bottomTag2View.setText(addiction + "人在追");
                    List<String> dramaTagList = new ArrayList<>();
                    // Each tag bean adds its tagName in list order; two tags "A" and "B" are
                    // joined below into "A | B", and an empty list yields an empty string.
                    for (SDA_DramaTagBean iii : bean.tagNameList){
                        dramaTagList.add(iii.tagName);
                    }
                    String showTagList = String.join(" | ", dramaTagList);
                    holder.bottomTag1View.setText(showTagList);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
                // Inflating with the parent and attachToRoot false applies the layout's own
                // parameters and leaves attaching the view to the RecyclerView.
                View view = LayoutInflater.from(context).inflate(R.layout.item_comic_fine_rec_item_layout_row_w_light, viewGroup, false);
                return new ComicDescViewHolder(view);
            }
        });

        // 加载标签布局
        addItemType(PLAIN_ITEM_TYPE, new OnMultiItemAdapterListener<SDA_DramaBean, RecyclerView.ViewHolder>() {

            @Override
            public void onBind(@NonNull RecyclerView.ViewHolder viewHolder, int position, @Nullable SDA_DramaBean bean) {
                if (bean == null){
                    return;
                }
                // The cast is valid because this listener's onCreate returns a ComicTagViewHolder.
                ComicTagViewHolder holder = (ComicTagViewHolder)viewHolder;
                ImageLoader.loadUrl(getContext(), bean.dramaCover, com.pellatra.base.R.drawable.na_default_work_cover, holder.coverImage);
                holder.titleView.setText(bean.dramaName);
                try {
                    DramaCornerBean corner = bean.corner;
                    // Clearing first matters because holders are recycled: otherwise a bean with
                    // no corner would keep the corner name of the item the view showed before.
                    holder.topTagView.setText("");
                    if (corner != null){
                        if (corner.cornerName != null){
                            holder.topTagView.setText(corner.cornerName);
                        }
                    }
                    // These are the same count and tag-line steps as the wide card, without the
                    // introduction, because this holder has no view for it.
                    String addiction = format.CountFormatter.formatCount(bean.addictionCount);
                    holder.bottomTag2View.setText(addiction + "人在追");
                    List<String> dramaTagList = new ArrayList<>();
                    for (SDA_DramaTagBean iii : bean.tagNameList){
                        dramaTagList.add(iii.tagName);
                    }
                    String showTagList = String.join(" | ", dramaTagList);
                    holder.bottomTag1View.setText(showTagList);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_comic_rec_item_layout_light, viewGroup, false);
                return new ComicTagViewHolder(view);
            }
        });
    }

    /* 带有描述的漫画布局
        - rec_imageview  ⇒ ImageView
            - coverImage

        - rec_title ⇒ TextView
            - titleView

        - rec_top_tag ⇒ TextView
            - topTagView

        - rec_bottom_tag2 ⇒ TextView
            - bottomTag2View

        - rec_bottom_tag1 ⇒ TextView
            - bottomTag1View

        - rec_desc_TV ⇒  TextView
            - descView
     */
    public static class ComicDescViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverImage;
        public TextView titleView;
        public TextView topTagView;
        public TextView bottomTag2View;
        public TextView bottomTag1View;
        public TextView descView;

        /**
         * All six views are looked up once when the holder is created, so onBind only sets
         * content; a view id missing from the layout leaves its field null.
         */
        public ComicDescViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.rec_imageview);
            titleView = itemView.findViewById(R.id.rec_title);
            topTagView = itemView.findViewById(R.id.rec_top_tag);
            bottomTag2View = itemView.findViewById(R.id.rec_bottom_tag2);
            bottomTag1View = itemView.findViewById(R.id.rec_bottom_tag1);
            descView = itemView.findViewById(R.id.rec_desc_TV);
        }
    }

    /* 带有标签的漫画布局
    - rec_imageview  ⇒ ImageView
            - coverImage

        - rec_title ⇒ TextView
            - titleView

        - rec_top_tag ⇒ TextView
            - topTagView

        - rec_bottom_tag2 ⇒ TextView
            - bottomTag2View

        - rec_bottom_tag1 ⇒ TextView
            - bottomTag1View

     */
    public static class ComicTagViewHolder extends RecyclerView.ViewHolder {
        public ImageView coverImage;
        public TextView titleView;
        public TextView topTagView;
        public TextView bottomTag2View;
        public TextView bottomTag1View;

        /**
         * The five views the compact binder writes are looked up here; unlike ComicDescViewHolder
         * there is no descView.
         */
        public ComicTagViewHolder(@NonNull View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.rec_imageview);
            titleView = itemView.findViewById(R.id.rec_title);
            topTagView = itemView.findViewById(R.id.rec_top_tag);
            bottomTag2View = itemView.findViewById(R.id.rec_bottom_tag2);
            bottomTag1View = itemView.findViewById(R.id.rec_bottom_tag1);
        }
    }
}
