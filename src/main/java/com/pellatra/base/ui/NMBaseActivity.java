/*
 * Base activity that runs a fixed creation sequence in onCreate: an optional layout from
 * getLayoutId, optional ButterKnife binding, then initViews and initData from the subclass. It
 * owns a lazily created CompositeDisposable and an EventBus registration, and releases both in
 * onDestroy. It also throttles startActivity, dropping repeated launches within clickInterval
 * unless canLaunchOtherActivity is set. One loading dialog reference is kept; showLoading replaces
 * it and dismissLoading closes it.
 */
package com.pellatra.base.ui;

import app.bookcache.ActivityUtils;
import app.bookcache.TimeFormatter;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import app.dialog.LoadingDialogUtil;

public abstract class NMBaseActivity extends AppCompatActivity {

    public LinearLayout rootLayout;

    public View loadingLayout;

    public FrameLayout contentLayout;

    public LinearLayout wrongLayout;

    public AlertDialog loadingDialog;

    public CompositeDisposable disposable;

    public long lastClickTime = 0;
    public final long clickInterval = 1000; // 1000毫秒
    public boolean canLaunchOtherActivity = false;

    /**
     * Creates the container on first use, so activities that never add work allocate nothing;
     * everything added is disposed together in onDestroy.
     */
    public void addDisposable(Disposable disposable) {
        if (this.disposable == null) {
            this.disposable = new CompositeDisposable();
        }
        this.disposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        // The isRegistered check makes this a no-op when finish has already unregistered or
        // registerEventBus was never called.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void dismissLoading() {
        LoadingDialogUtil.dismiss(loadingDialog);
    }

    public void resetFontScale() {
        try {
            Resources resources = getResources();
            Configuration configuration = resources.getConfiguration();
            // Sets fontScale to 1 and pushes the configuration back to this activity's Resources;
            // any exception is printed and swallowed.
            configuration.fontScale = 1f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean getCanLaunchOtherActivity() {
        return canLaunchOtherActivity;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-positive id skips setContentView, so subclasses can set up their content
        // themselves.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
        if (!isButterKnifeDisabled()) ButterKnife.bind(this);
        initViews();
        initData();
    }

    public abstract boolean isButterKnifeDisabled();

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void initData();

    public abstract void initListeners();


    public void onReload() {

    }
    @Override
    public void finish() {
        super.finish();
        // 在 finish 方法中检查是否已经注册，然后再取消注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void setCanLaunchOtherActivity(boolean canLaunchOtherActivity) {
        this.canLaunchOtherActivity = canLaunchOtherActivity;
    }

    public void setStatusBarLightMode(Boolean statusLight) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getWindow() == null) {
                return;
            }
            if (getWindow().getDecorView() != null) {
                // Passing true replaces all system UI visibility flags with the light-status-bar
                // flag alone; passing false clears only that flag and keeps the others.
                if (statusLight) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

                } else {
                    getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

                }
            }
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // With canLaunchOtherActivity set, every launch goes through. Otherwise a launch is
        // dropped unless more than clickInterval has passed since the last one: after a launch at
        // t=5000, a call at t=5800 is ignored and one at t=6001 goes through. Both paths record
        // the time, so each permitted launch restarts the window.
        if (canLaunchOtherActivity) {
            lastClickTime = TimeFormatter.currentTime();
            super.startActivity(intent); // 调用父类的startActivity方法
        }else {
            if (TimeFormatter.currentTime() - lastClickTime > clickInterval) {
                lastClickTime = TimeFormatter.currentTime();
                super.startActivity(intent); // 调用父类的startActivity方法
            }
        }
    }


    public void showLoading() {
        // Closing any previous dialog first keeps at most one dialog in loadingDialog; on a
        // destroyed activity nothing new is shown.
        dismissLoading();
        if (ActivityUtils.isActivityDestroyed(this)) {
            return;
        }
        // 这里显示加载动画的代码
        loadingDialog = LoadingDialogUtil.show(this, "");
    }

}
