/*
 * Shows a vertical list of ten task rows built locally from new SDA_TaskBean objects in
 * initAfterViews. bindViews sets the title, wires the title bar's left image to finish, turns off
 * nested scrolling and creates SDA_UserTaskAdapter. initAfterViews relies on that adapter already
 * existing.
 */
package com.renlelia.dynamiccomic.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.user.adapter.SDA_UserTaskAdapter;
import com.pellatra.base.bean.model.drama.SDA_TaskBean;
import com.pellatra.base.ui.NMNaviBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class SDA_UserTaskCenterActivity extends NMNaviBaseActivity {

    public RecyclerView recyclerView;
    public SDA_UserTaskAdapter taskAdapter;

    @Override
    public boolean isEdgeToEdge() {
        return true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_sda_user_task_center;
    }

    @Override
    public void initAfterViews() {
        List<SDA_TaskBean> taskBeanList = new ArrayList<>();
        // Runs for i from 0 to 9, giving exactly ten beans, each from the no-argument constructor.
        for (int i = 0; i < 10; i++) {
            SDA_TaskBean bean = new SDA_TaskBean();
            taskBeanList.add(bean);
        }
        taskAdapter.setData(taskBeanList);
        taskAdapter.notifyDataSetChanged();
        // Only the loading overlay is cleared; with ten rows there is no empty case to handle.
        loadingLayout2.setVisibility(View.GONE);
    }

    @Override
    public void bindViews() {
        titleBar.setVisibility(View.VISIBLE);
        titleBar.setMiddleText("福利中心");
        // Here the base title bar stays visible, and its left image is the back control that
        // closes this screen.
        titleBar.setLeftImageViewOnClickListener(this::onBackClick);

        recyclerView = findViewById(R.id.task_recyclerview);
        // Nested scrolling is disabled, so the list takes no part in nested scroll dispatch with a
        // parent.
        recyclerView.setNestedScrollingEnabled(false);

        taskAdapter = new SDA_UserTaskAdapter(3);
        recyclerView.setAdapter(taskAdapter);

        LinearLayoutManager llm = new LinearLayoutManager(activityContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
    }

    public static void intentInto(@NonNull Activity activity){
        Intent intent = new Intent(activity, SDA_UserTaskCenterActivity.class);
        activity.startActivity(intent);
    }

    private void onBackClick(View view) {
        this.finish();
    }
}
