/*
 * Lists K-coin free records with the item_user_recharge_record layout and can mark the end of the
 * list. When showNoMore is set, only the row at the last position shows its no-more text.
 */
package com.renlelia.dynamiccomic.ui.user.adapter.comic;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_KCoinFreeRecordBean;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

public class SDA_AlvaLixKCoinRecordAdapter extends BaseRecycleAdapter<SDA_KCoinFreeRecordBean, SDA_AlvaLixKCoinRecordHolder> {


    /**
     * Read only at bind time; rows already on screen keep their footer state until they are bound
     * again.
     */
    public boolean showNoMore = false;

    public void setShowNoMore(boolean showNoMore) {
        this.showNoMore = showNoMore;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_user_recharge_record;
    }


    @Override
    public SDA_AlvaLixKCoinRecordHolder onCreateHolder(@NonNull ViewGroup viewGroup, View view, int viewType) {
        return new SDA_AlvaLixKCoinRecordHolder(view);
    }

    @Override
    public void onBindHolder(SDA_AlvaLixKCoinRecordHolder holder, SDA_KCoinFreeRecordBean alink, int itemPosition, int itemViewType) {
        holder.bindData(alink, itemPosition, itemViewType);
        // With 10 items and showNoMore true, only position 9 gets true. Every other row gets
        // false, which hides the footer on recycled holders.
        boolean isLast = showNoMore && (itemPosition == getItemCount() - 1);
        holder.setNoMoreVisible(isLast);

    }
}
