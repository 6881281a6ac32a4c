/*
 * Feeds a list of plain strings to a RecyclerView through BaseRecycleAdapter. Every row uses the
 * item_comic_about_us layout whatever the view type, and creating and binding rows are both handed
 * to SDA_AlvaLixAboutUsHolder.
 */
package com.renlelia.dynamiccomic.ui.user.adapter.comic;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

public class SDA_AlvaLixAboutUsAdapter extends BaseRecycleAdapter<String, SDA_AlvaLixAboutUsHolder> {


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_comic_about_us;
    }


    @Override
    public SDA_AlvaLixAboutUsHolder onCreateHolder(@NonNull ViewGroup viewGroup, View view, int viewType) {
        return new SDA_AlvaLixAboutUsHolder(view);
    }

    @Override
    public void onBindHolder(SDA_AlvaLixAboutUsHolder holder, String alink, int itemPosition, int itemViewType) {
        // The holder receives the position and view type but uses only the string.
        holder.bindData(alink, itemPosition, itemViewType);

    }
}
