/*
 * Lists task-center entries. The viewType passed to the constructor picks the layout for the whole
 * list (3 selects the _new layout, any other value the _dayly layout), and the per-item viewType
 * argument is not used. Each bind fills the holder and rewires its action button to
 * onTaskButtonClick for that row's bean.
 */
package com.renlelia.dynamiccomic.ui.user.adapter;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import user.UserManager;

import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.login.SDA_ComicLoginActivity;
import com.pellatra.base.bean.model.drama.SDA_TaskBean;
import com.pellatra.base.ui.CurrentActivityHolder;
import com.pellatra.base.ui.adapter.BaseRecycleAdapter;

import org.greenrobot.eventbus.EventBus;

import app.task.TaskManager;

/**
 * 任务中心列表适配器
 */
public class SDA_UserTaskAdapter extends BaseRecycleAdapter<SDA_TaskBean, SDA_UserTaskItemHolder> {

    public int viewType;

    public SDA_UserTaskAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        if (this.viewType == 3) {
            return R.layout.item_sda_comic_user_task_center_new;
        }
        return R.layout.item_sda_comic_user_task_center_dayly;
    }

    @Override
    public SDA_UserTaskItemHolder createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new SDA_UserTaskItemHolder(itemView);
    }

    @Override
    public void bindViewHolder(SDA_UserTaskItemHolder holder, SDA_TaskBean dataBean, int position, int realPosition) {
        holder.bindData(dataBean, position, realPosition);
        holder.actionButton.setOnClickListener(v -> onTaskButtonClick(dataBean, v));
    }

    /**
     * A button that already shows the completed text does nothing. State 1 with awardState 0
     * claims the reward through TaskManager. Otherwise, a taskType 3 task with markIdx 3 opens
     * login only when the user is logged out, other taskType 3 tasks do nothing, and any other
     * task posts message 3000001.
     */
    public static void onTaskButtonClick(SDA_TaskBean dataBean, View v) {
        // The cast needs the action button to be an AppCompatTextView at runtime, even though the
        // holder declares it only as a TextView.
        AppCompatTextView tv = (AppCompatTextView) v;
        // Compares with the same literal that SDA_UserTaskItemHolder sets for finished tasks, so
        // the two strings must stay the same.
        if (tv.getText().equals("已完成")) {
            return;
        }
        if (dataBean.state == 1 && dataBean.awardState == 0) {
            TaskManager.getInstance().claimReward(dataBean);
        } else {
            if (dataBean.taskType == 3) {
                if (dataBean.markIdx == 3) {
                    if (!UserManager.getInstance().isLogin()) {
                        SDA_ComicLoginActivity.intentInto(CurrentActivityHolder.getInstance().getActivity());
                    }
                }
            } else {
                Message msg = Message.obtain();
                msg.what = 3000001;
                msg.arg1 = 0;
                EventBus.getDefault().post(msg);
            }
        }
    }
}
