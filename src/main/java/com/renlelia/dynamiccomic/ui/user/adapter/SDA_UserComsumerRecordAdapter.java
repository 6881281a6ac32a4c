/*
 * Binds spending records to SDA_UserComsumerRecordHolder rows using one layout for every view
 * type. It can also show a no-more footer text inside the last row: bindData hides that text
 * first, and bindViewHolder then turns it on only for the last row when showNoMore is set.
 */
package com.renlelia.dynamiccomic.ui.user.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_ConsumerRecordBean;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

public class SDA_UserComsumerRecordAdapter extends BaseRecycleAdapter<SDA_ConsumerRecordBean, SDA_UserComsumerRecordHolder> {

    public boolean showNoMore = false;

    /**
     * Rows that are already bound change only when they are bound again.
     */
    public void setShowNoMore(boolean showNoMore) {
        this.showNoMore = showNoMore;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_user_consumer_record;
    }

    @Override
    public SDA_UserComsumerRecordHolder createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new SDA_UserComsumerRecordHolder(itemView);
    }

    @Override
    public void bindViewHolder(SDA_UserComsumerRecordHolder holder, SDA_ConsumerRecordBean bean, int position, int realPosition) {
        holder.bindData(bean, position, realPosition);
        // Example: with 10 items and showNoMore true, only position 9 shows the footer; with
        // showNoMore false, no row does.
        boolean isLastItemView = showNoMore && position == getItemCount() - 1;
        holder.setNoMoreVisible(isLastItemView);
    }
}
