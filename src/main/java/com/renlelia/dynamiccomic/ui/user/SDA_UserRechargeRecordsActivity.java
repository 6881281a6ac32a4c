/*
 * Lists recharge records vertically through SDA_UserRechargeRecordAdapter. bindViews sets the
 * title, finds the list and creates the adapter. initAfterViews builds the records locally without
 * any request, hands them to the adapter and clears the loading overlay. Because initAfterViews
 * uses the adapter created in bindViews, bindViews must run first.
 */
package com.renlelia.dynamiccomic.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.user.adapter.SDA_UserRechargeRecordAdapter;
import com.pellatra.base.bean.model.drama.SDA_RechargeRecordBean;
import com.pellatra.base.ui.NMNaviBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SDA_UserRechargeRecordsActivity extends NMNaviBaseActivity {
    public RecyclerView recyclerView;
    public SDA_UserRechargeRecordAdapter rechargeRecordAdapter;

    @Override
    public boolean isEdgeToEdge() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_sda_user_recharge_records;
    }

    @Override
    public void initAfterViews() {
        // Nine separate instances, each made with the no-argument constructor, so every row shows
        // whatever a new bean holds by default.
        SDA_RechargeRecordBean rechargeRecord = new SDA_RechargeRecordBean();
        SDA_RechargeRecordBean rechargeRecord2 = new SDA_RechargeRecordBean();
        SDA_RechargeRecordBean rechargeRecord3 = new SDA_RechargeRecordBean();
        SDA_RechargeRecordBean rechargeRecord4 = new SDA_RechargeRecordBean();
        SDA_RechargeRecordBean rechargeRecord5 = new SDA_RechargeRecordBean();
        SDA_RechargeRecordBean rechargeRecord6 = new SDA_RechargeRecordBean();
        SDA_RechargeRecordBean rechargeRecord7 = new SDA_RechargeRecordBean();
        SDA_RechargeRecordBean rechargeRecord8 = new SDA_RechargeRecordBean();
        SDA_RechargeRecordBean rechargeRecord9 = new SDA_RechargeRecordBean();
        List<SDA_RechargeRecordBean> rechargeRecordList = new ArrayList<>();
        rechargeRecordList.add(rechargeRecord);
        rechargeRecordList.add(rechargeRecord2);
        rechargeRecordList.add(rechargeRecord3);
        rechargeRecordList.add(rechargeRecord4);
        rechargeRecordList.add(rechargeRecord5);
        rechargeRecordList.add(rechargeRecord6);
        rechargeRecordList.add(rechargeRecord7);
        rechargeRecordList.add(rechargeRecord8);
        rechargeRecordList.add(rechargeRecord9);
        // The whole list is replaced, so a full data-set notification follows.
        rechargeRecordAdapter.setData(rechargeRecordList);
        rechargeRecordAdapter.notifyDataSetChanged();
        // The error layout is left untouched; the list always has nine entries here.
        loadingLayout2.setVisibility(View.GONE);
    }

    @Override
    public void bindViews() {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setMiddleText("充值记录");
        recyclerView = findViewById(R.id.record_recycleview);

        rechargeRecordAdapter = new SDA_UserRechargeRecordAdapter();
        recyclerView.setAdapter(rechargeRecordAdapter);

        // Vertical, non-reversed layout, so records appear in the order they were added.
        LinearLayoutManager llm = new LinearLayoutManager(activityContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
    }

    public static void intentInto(@NonNull Activity activity){
        Intent intent = new Intent(activity, SDA_UserRechargeRecordsActivity.class);
        activity.startActivity(intent);
    }
}
