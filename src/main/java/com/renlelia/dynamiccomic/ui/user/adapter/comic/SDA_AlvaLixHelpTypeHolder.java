/*
 * Renders one help category as a title above a vertical RecyclerView of its questions, separated
 * by the ic_comic_divider drawable. The constructor attaches the layout manager, divider and the
 * given adapter once. Later binds only swap in the category's questionList and refresh, so the
 * nested list is reused across categories.
 */
package com.renlelia.dynamiccomic.ui.user.adapter.comic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.comic.SDA_DramaHelpQuestionTypeBean;
import com.zhpan.bannerview.BaseViewHolder;

public class SDA_AlvaLixHelpTypeHolder extends BaseViewHolder<SDA_DramaHelpQuestionTypeBean> {
    /**
     * Field initializers run after super(itemView) returns and before the constructor body, so
     * these lookups happen before the RecyclerView is configured.
     */
    public TextView titleText = findView(R.id.help_type_title_TV);
    public RecyclerView recyclerView = findView(R.id.help_item_RecyclerView);
    public SDA_AlvaLixHelpAdapter adapter;
    public SDA_AlvaLixHelpTypeHolder(@NonNull View itemView, SDA_AlvaLixHelpAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration divider = new DividerItemDecoration(itemView.getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(itemView.getResources().getDrawable(R.drawable.ic_comic_divider));
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(this.adapter);


    }

    @Override
    public void bindData(SDA_DramaHelpQuestionTypeBean item, int position, int itemViewType) {
        titleText.setText(item.name);
        adapter.setData(item.questionList);
        // The full refresh makes a recycled holder show this category's questions instead of the
        // ones it held before.
        adapter.notifyDataSetChanged();
    }
}
