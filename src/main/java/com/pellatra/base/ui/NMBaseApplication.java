/*
 * Application base whose onCreate publishes itself as the static instance, turns logging off,
 * stores the UserManager singleton in userInfo and registers activity lifecycle callbacks. The
 * callbacks put each created or resumed activity into CurrentActivityHolder. They also count
 * started minus stopped activities to detect when the app leaves and returns to the foreground,
 * firing onAppBackground and onAppForeground. Static accessors expose the instance, the user
 * manager and the ad id.
 */
package com.pellatra.base.ui;

import app.bookcache.Logger;
import app.bookcache.PrefUtils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Message;

import user.UserManager;

import com.pellatra.novelappbase.ui.BaseNovelAppApplication;

import push.PushManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Application 抽象基类
 */
public abstract class NMBaseApplication extends BaseNovelAppApplication {

    public static String defaultValue = "";
    public static Boolean isFirstLaunch = false;
    public static boolean isDebugMode = false;
    public static NMBaseApplication instance;
    public static String appAdid;
    public static UserManager userInfo;

    public static boolean initialized;

    /**
     * appAdid stays null until setAppAdid is first called.
     */
    public static void setAppAdid(String adId) {
        appAdid = adId;
    }

    public static String getAppAdid() {
        return appAdid;
    }

    public static NMBaseApplication getInstance() {
        return instance;
    }

    public static NMBaseApplication getAppInstance() {
        return instance;
    }

    public static UserManager getUserInfo() { return userInfo; }

    public static UserManager getAccount() { return userInfo; }


    /**
     * activityCount is started minus stopped activities. inForeground is set to true when that
     * count falls to 0 and back to false when the next activity starts, so it holds true while no
     * activity is started.
     */
    public int activityCount = 0;
    public boolean inForeground = false;

    public String cuid = "";

    public void registerActivityLifecycle() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) { // Activity创建时

                CurrentActivityHolder.getInstance().setActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) { // Activity启动时，可见但不一定可交互
                activityCount++; // 增加Activity计数
                // Worked case: activity A starts (count 1); A opens B, B starts (2) and A stops
                // (1), so nothing fires. Pressing home stops B (0), which sets the flag and calls
                // onAppBackground. Returning starts B (1) with the flag true, so the flag is reset
                // and onAppForeground runs. The very first start at launch finds the flag false
                // and fires nothing.
                if (inForeground && activityCount == 1) { // 只有在应用处于后台且是第一个Activity启动时
                    inForeground = false; // 更新应用状态为前台
                    onAppForeground(); // 触发应用从后台切换到前台
                }
            }

            @Override
            public void onActivityResumed(Activity activity) { // Activity准备与用户交互

                CurrentActivityHolder.getInstance().setActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) { // 当前Activity被暂停
            }

            @Override
            public void onActivityStopped(Activity activity) { // Activity被停止
                activityCount--; // 减少Activity计数
                if (activityCount == 0) { // 当没有Activity处于可见状态时
                    inForeground = true; // 更新应用状态为后台
                    onAppBackground(); // 触发应用从前台到后台的切换
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) { // Activity状态保存时
            }

            @Override
            public void onActivityDestroyed(Activity activity) { // Activity销毁时
            }
        });
    }

    public void setCuid(String mCuid) {
    }

    public void initCuid() {
        Logger.error("设置cuid ====== 000");

    }

    public String getCuid() {
        return cuid;
    }

    @Override
    public void onCreate() { // 应用进程启动时
        super.onCreate();
        // instance is assigned first so that initNotification and callers of getInstance see it;
        // it stays null until the platform calls onCreate.
        instance = this; // 保存应用实例以供他处使用
        disableLog();
        initUserInfo();
        registerActivityLifecycle(); // 注册Activity生命周期回调
    }

    public void onAppInit() {

    }


    public abstract void onUserDataUpdated(String userId, String userName, String imageUrl);

    public void initNotification() {
        PushManager.getInstance().init(instance);
    }

    public final void disableLog() {
        Logger.enabled = Boolean.FALSE;
    }

    public final void initUserInfo() {
        // userInfo is the UserManager, which restores the saved session on every process start.
        String lastId = PrefUtils.getString(BaseNovelAppApplication.getAppContext(), "lastId");
        userInfo = UserManager.getInstance();
    }

    public abstract void initModules();

    public abstract void onAppIdChanged(String adId);

    // 应用从后台到前台
    public final void onAppForeground() {
        Logger.debug("应用从后台进入前台");
        // Refreshes the user manager, then posts a Message with a fixed what code to the default
        // EventBus; Message subscribers can react to the return to the foreground by checking
        // what.
        UserManager.getInstance().refresh();
        Message message = Message.obtain();
        message.what = 6000004;
        EventBus.getDefault().post(message);
    }

    // 应用从前台到后台
    public final void onAppBackground() {
        Logger.debug("应用进入后台");
    }
}
