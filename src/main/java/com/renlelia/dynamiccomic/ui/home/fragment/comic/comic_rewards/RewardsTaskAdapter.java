/*
 * Binds reward-task rows in a list and turns each row's button into the action for that task's
 * state. Binding reads state and awardState to pick the button's label and background. A click
 * then re-reads the same fields: it claims the reward through TaskManager, routes to login, asks
 * for notification permission, or posts an EventBus Message. The notification path reports
 * progress to TaskManager as soon as the permission is held, either already or after the user
 * grants it.
 */
package com.renlelia.dynamiccomic.ui.home.fragment.comic.comic_rewards;

import org.greenrobot.eventbus.EventBus;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.task.TaskManager;

import user.UserManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_TaskBean;

import java.util.List;

public class RewardsTaskAdapter extends BaseQuickAdapter<SDA_TaskBean, QuickViewHolder> {
    /**
     * Host activity for the PermissionX request; when it is null, the notification task does
     * nothing on click.
     */
    public FragmentActivity activity;

    public RewardsTaskAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable SDA_TaskBean data) {
        if (data == null) {
            return;
        }

        TextView btn = holder.getView(R.id.tv_item_task_btn);
        TextView title = holder.getView(R.id.tv_item_task_title);
        TextView coin = holder.getView(R.id.tv_item_task_coin);
        TextView des = holder.getView(R.id.tv_item_task_des);
        title.setText(data.task_title);
        des.setText(data.task_desc);
        coin.setText("+" + data.coin);

        // Rows are recycled, so the selected flag from a previously bound claimed row is cleared
        // before the state is applied again.
        btn.setSelected(false);

        // State 0 shows "去完成" (go complete); any other state shows "已领取" (claimed) when awardState
        // is 1, and "领取" (claim) otherwise.
        if (data.state == 0) { // 未完成 未领取
            btn.setText("去完成");
            btn.setTextColor(ContextCompat.getColor(getContext(), com.pellatra.base.R.color.white));
            btn.setBackgroundResource(R.drawable.bg_sda_drama_comic_sign_task_btn_selector);

        } else {
            btn.setTextColor(Color.WHITE);
            if (data.awardState == 1) { // 已领取
                btn.setSelected(true);
                btn.setText("已领取");
                btn.setBackgroundResource(R.drawable.shape_white_14);
            } else {
                btn.setText("领取");
                btn.setBackgroundResource(R.drawable.bg_sda_drama_comic_sign_task_btn_selector);
            }
        }
        // The listener is set on every bind, so a recycled button always acts on the task now
        // bound to it.
        btn.setOnClickListener(v -> onTaskButtonClick(data, btn));
    }

    private void onTaskButtonClick(SDA_TaskBean data, View btn) {
        // A button whose text equals "已领取" ignores clicks.
        boolean isOver = ((AppCompatTextView) btn).getText().equals("已领取");
        if (isOver) {
            return;
        }
        String taskID = data.taskID;
        // Claiming needs state exactly 1 and awardState 0; every other combination falls through
        // to routing by task type.
        if (data.state == 1 && data.awardState == 0) { // 领取
            TaskManager.getInstance().claimReward(data);
        } else if (data.taskType == 3) {
            // Inside taskType 3, markIdx 3 opens login and markIdx 5 asks for notification
            // permission; any other markIdx does nothing.
            if (data.markIdx == 3) {
                UserManager.getInstance().routeLogin();
            }
            if (data.markIdx == 5) {
                requestNotificationPermission();
            }
        } else { //前往
            Message message = Message.obtain();
            message.what = 3000001;
            message.arg1 = 0;
            EventBus.getDefault().post(message);
        }
    }

    @NonNull
    @Override
    public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        // The item_rewards_task layout must hold the four view ids that onBindViewHolder looks up.
        return new QuickViewHolder(R.layout.item_rewards_task, parent);
    }

    public final boolean hasNotificationPermission(Context context) {
        // Below Android 13 (TIRAMISU) there is no POST_NOTIFICATIONS runtime permission, so it
        // counts as granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        return ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    public final void requestNotificationPermission() {
        if (activity == null) {
            return;
        }

        // The arguments 3 and 5 match the taskType 3, markIdx 5 case that calls this method.
        // Progress is reported straight away when the permission is already held.
        if (hasNotificationPermission(activity)) {
            TaskManager.getInstance().reportProgress(3, 5);
        } else {
            com.permissionx.guolindev.PermissionX.init(activity).permissions(Manifest.permission.POST_NOTIFICATIONS).request(new com.permissionx.guolindev.callback.RequestCallback() {
                @Override
                public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                    // A denial reports nothing, so the task stays incomplete until a later click
                    // is granted.
                    if (allGranted) {
                        TaskManager.getInstance().reportProgress(3, 5);
                    }
                }
            });
        }
    }
}
