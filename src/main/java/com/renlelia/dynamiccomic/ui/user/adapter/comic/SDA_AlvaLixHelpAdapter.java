/*
 * Lists help questions as flat rows, inflating item_comic_help_question for each
 * SDA_DramaHelpQuestionBean and passing both creation and binding to HelpQuestionHolder.
 * SDA_AlvaLixHelpTypeAdapter builds one of these for each category holder it creates, and
 * SDA_AlvaLixHelpTypeHolder fills it with that category's questions.
 */
package com.renlelia.dynamiccomic.ui.user.adapter.comic;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.comic.SDA_DramaHelpQuestionBean;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

import helpquestion.HelpQuestionHolder;

public class SDA_AlvaLixHelpAdapter extends BaseRecycleAdapter<SDA_DramaHelpQuestionBean, HelpQuestionHolder> {


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_comic_help_question;
    }


    @Override
    public HelpQuestionHolder onCreateHolder(@NonNull ViewGroup viewGroup, View view, int viewType) {
        return new HelpQuestionHolder(view);
    }

    @Override
    public void onBindHolder(HelpQuestionHolder holder, SDA_DramaHelpQuestionBean alink, int itemPosition, int itemViewType) {
        holder.bindData(alink, itemPosition, itemViewType);

    }
}
