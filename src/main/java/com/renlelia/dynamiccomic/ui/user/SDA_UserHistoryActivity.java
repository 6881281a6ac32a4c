/*
 * Shows at most ten recently watched dramas in a three-column grid. The data comes from the
 * relation results held by UserManager, with no network call. bindViews creates the grid and
 * SDA_BingeHistoryAdapter. initAfterViews reads recentList, hands the adapter a copy of at most
 * its first ten items, and shows the error layout when the list is null or empty.
 */
package com.renlelia.dynamiccomic.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import user.UserManager;

import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.home.adapter.SDA_BingeHistoryAdapter;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.bean.model.drama.SDA_UserRelateResults;
import com.pellatra.base.ui.NMNaviBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SDA_UserHistoryActivity extends NMNaviBaseActivity {

    public RecyclerView recyclerView;
    public SDA_BingeHistoryAdapter bingeHistoryAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean isEdgeToEdge() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_sda_user_history;
    }

    @Override
    public void initAfterViews() {
        // relateResults is used without a null check, so this screen needs UserManager to already
        // hold a result.
        final SDA_UserRelateResults relateResults = UserManager.getInstance().getUserRelateResults();
        final List<SDA_DramaBean> historyList = relateResults.recentList;
        if (historyList == null || historyList.isEmpty()) {
            wrongLayout2.setVisibility(View.VISIBLE);
        } else {
            // Copies into a new list, so the adapter gets neither the shared recentList nor a
            // subList view of it. For example, 15 entries give items 0 to 9, and 4 entries give
            // all 4.
            List<SDA_DramaBean> showList = new ArrayList<>();
            if (relateResults.recentList.size() > 10){
                showList.addAll(relateResults.recentList.subList(0, 10));
            }else {
                showList.addAll(relateResults.recentList);
            }
            bingeHistoryAdapter.setData(showList);
            bingeHistoryAdapter.notifyDataSetChanged();
            wrongLayout2.setVisibility(View.GONE);
        }
        // Cleared in both branches because the data is read synchronously.
        loadingLayout2.setVisibility(View.GONE);
    }

    @Override
    public void bindViews() {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setMiddleText("最近观看");
        recyclerView = findViewById(R.id.history_recycleview);
        // With three columns, ten items fill three full rows and put one item on a fourth row.
        GridLayoutManager glm = new GridLayoutManager(activityContext, 3);
        recyclerView.setLayoutManager(glm);

        bingeHistoryAdapter = new SDA_BingeHistoryAdapter();
        recyclerView.setAdapter(bingeHistoryAdapter);
    }

    public static void intentInto(@NonNull Activity activity){
        Intent intent = new Intent(activity, SDA_UserHistoryActivity.class);
        activity.startActivity(intent);
    }
}
