/*
 * Shows help-question categories, each row holding its own nested question list. A new
 * SDA_AlvaLixHelpAdapter is made every time a row holder is created and stays with that holder
 * when it is recycled. On every bind the holder reloads that list, and a click handler is set that
 * passes the tapped question to the listener given at construction.
 */
package com.renlelia.dynamiccomic.ui.user.adapter.comic;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import helpquestion.OnHelpQuestionClickListener;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.comic.SDA_DramaHelpQuestionBean;
import com.pellatra.base.bean.model.drama.comic.SDA_DramaHelpQuestionTypeBean;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

public class SDA_AlvaLixHelpTypeAdapter extends BaseRecycleAdapter<SDA_DramaHelpQuestionTypeBean, SDA_AlvaLixHelpTypeHolder> {
    /**
     * Called for a tap in any nested list with no null check, so it must be non-null.
     */
    public OnHelpQuestionClickListener listener;
    public SDA_AlvaLixHelpTypeAdapter(OnHelpQuestionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_comic_help_question_type;
    }


    @Override
    public SDA_AlvaLixHelpTypeHolder onCreateHolder(@NonNull ViewGroup viewGroup, View view, int viewType) {
        SDA_AlvaLixHelpAdapter adapter = new SDA_AlvaLixHelpAdapter();
        return new SDA_AlvaLixHelpTypeHolder(view, adapter);
    }

    @Override
    public void onBindHolder(SDA_AlvaLixHelpTypeHolder holder, SDA_DramaHelpQuestionTypeBean questionType, int position, int itemViewType) {
        holder.bindData(questionType, position, itemViewType);
        // Set again on every bind so a recycled holder reports from its current questions;
        // itemPosition indexes the nested adapter's data, not the category list.
        holder.adapter.setOnItemClickListener((itemPosition) -> {
            SDA_DramaHelpQuestionBean item = holder.adapter.getData().get(itemPosition);
            listener.onQuestionClick(item);
        });
    }

}
