/*
 * Binds recharge records to SDA_UserRechargeRecordHolder rows using one layout for every view
 * type. It can show a no-more footer inside the last row: the holder hides the footer on each
 * bind, and bindViewHolder shows it again only for the final position when showNoMore is true.
 */
package com.renlelia.dynamiccomic.ui.user.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_RechargeRecordBean;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

public class SDA_UserRechargeRecordAdapter extends BaseRecycleAdapter<SDA_RechargeRecordBean, SDA_UserRechargeRecordHolder> {

    public boolean showNoMore = false;

    /**
     * Only affects rows bound after the call; rows already on screen keep their footer state until
     * they are bound again.
     */
    public void setShowNoMore(boolean showNoMore) {
        this.showNoMore = showNoMore;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_user_recharge_record;
    }

    @Override
    public SDA_UserRechargeRecordHolder createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new SDA_UserRechargeRecordHolder(itemView);
    }

    @Override
    public void bindViewHolder(SDA_UserRechargeRecordHolder holder, SDA_RechargeRecordBean bean, int position, int realPosition) {
        holder.bindData(bean, position, realPosition);
        // Example: with 4 items and showNoMore true, the footer appears in position 3 only.
        boolean isLastItemView = showNoMore && position == getItemCount() - 1;
        holder.setNoMoreVisible(isLastItemView);
    }
}
