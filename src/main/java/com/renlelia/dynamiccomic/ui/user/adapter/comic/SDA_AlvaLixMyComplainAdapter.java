/*
 * Lists the user's submitted complaints, using SDA_DramaHelpQuestionBean as the row model. Each
 * item is inflated from item_my_complain_record and bound by SDA_AlvaLixMyComplainHolder, which
 * shows the feedback text, creation time and a status label.
 */
package com.renlelia.dynamiccomic.ui.user.adapter.comic;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.comic.SDA_DramaHelpQuestionBean;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

public class SDA_AlvaLixMyComplainAdapter extends BaseRecycleAdapter<SDA_DramaHelpQuestionBean, SDA_AlvaLixMyComplainHolder> {


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_my_complain_record;
    }


    @Override
    public SDA_AlvaLixMyComplainHolder onCreateHolder(@NonNull ViewGroup viewGroup, View view, int viewType) {
        return new SDA_AlvaLixMyComplainHolder(view);
    }

    @Override
    public void onBindHolder(SDA_AlvaLixMyComplainHolder holder, SDA_DramaHelpQuestionBean alink, int itemPosition, int itemViewType) {
        holder.bindData(alink, itemPosition, itemViewType);

    }
}
