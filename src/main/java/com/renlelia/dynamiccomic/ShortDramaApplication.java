/*
 * Application setup that initializes the video SDK at startup and turns on Logger output, but the
 * SDK step runs only once the user has accepted the agreement on an earlier run. Push setup is
 * separate. initModules, which SplashActivity.navigateToHome calls after login handling, registers
 * with MiPushClient only in the main process. It also routes the push SDK's log lines into Logger
 * under the xiaomi_push tag and creates the shared static MiPushHandler once. The static fields
 * appContext and miPushHandler stay null until something assigns them.
 */
package com.renlelia.dynamiccomic;

import app.bookcache.Logger;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.volc.voddemo.VodDemoApi;
import com.pellatra.base.ui.NMBaseApplication;
import com.pellatra.novelappbase.ui.BaseNovelAppApplication;
import com.xiaomi.mipush.sdk.MiPushClient;

import pushsdk.PushLogger;

import java.util.List;

public class ShortDramaApplication extends NMBaseApplication {

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    // 小米推送AppID & AppKey
    public static final String MI_APP_ID = "YOUR_MIPUSH_APP_ID";
    public static final String MI_APP_KEY = "YOUR_MIPUSH_APP_KEY";

    // 添加一个静态Handler引用
    public static ShortDramaApplication.MiPushHandler miPushHandler;

    public static ShortDramaApplication.MiPushHandler getMiPushHandler() {
        return miPushHandler;
    }

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onAppIdChanged(String appId) {

    }

    @Override
    public void initModules() {
        initMiPush();
    }

    @Override
    public void onUserDataUpdated(String uid, String accessToken, String expireAt) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // SplashActivity.scheduleLaunch writes IS_NEW_USER_READ as true when the agreement is
        // accepted. So this branch initializes the SDK only on launches after acceptance; on the
        // first run SplashActivity.initVodSdk does it instead.
        boolean AGREE_PRIVACY = app.bookcache.PrefUtils.getBoolean(BaseNovelAppApplication.getContext(), "IS_NEW_USER_READ");
        Boolean isLogin = !AGREE_PRIVACY;
        if (!isLogin) {
            // If either value is empty, IllegalArgumentException is thrown and application
            // creation stops.
            if (TextUtils.isEmpty("YOUR_VOD_APP_ID") || TextUtils.isEmpty("assets:///mantan.lic")) {
                throw new IllegalArgumentException("请联系火山引擎商务获取体验 Demo AppId 与 License. 联系方式：https://www.volcengine.com/product/vod");
            } else {
                VodDemoApi.initVodSDK(this, "YOUR_VOD_APP_ID", "man_tan", "Android", "1.0.1", "assets:///mantan.lic");
            }
        }

        isDebugMode = false;
        enableDebugLogging();
    }

    /**
     * 开启调试日志
     */
    public final void enableDebugLogging() {
        Logger.enabled = Boolean.TRUE;
    }

    /**
     * The Application object is created again in every process of the app, so registration is
     * limited to the main process. Secondary processes still install the log hook and the handler.
     */
    public final void initMiPush() {
        Logger.errorTagged("xiaomi_push", "initMiPush ======");
        // 只在主进程中注册
        if (isMainProcess()) {
            // 注册推送服务
            MiPushClient.registerPush(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        }
        // 设置日志处理器（可选）
        PushLogger.setLogger(this, new pushlog.PushLogListener() {

            @Override
            public void setTag(String tag) {

            }

            @Override
            public void log(String content, Throwable t) {
                Logger.debugWithThrowable("xiaomi_push", content, t);
            }

            @Override
            public void log(String content) {
                Logger.debugTagged("xiaomi_push", content);
            }
        });

        // 初始化消息处理Handler
        if (miPushHandler == null) {
            // The null check keeps a single handler across repeated initModules calls. The
            // no-argument Handler constructor binds it to the calling thread's looper, which is
            // the main thread when reached through navigateToHome.
            miPushHandler = new ShortDramaApplication.MiPushHandler(getApplicationContext());
        }
    }

    public static class MiPushHandler extends Handler {

        public Context context;

        public MiPushHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            // 记录推送消息日志
            Logger.debugTagged("xiaomi_push", (String) msg.obj);
        }
    }

    /**
     * Needs both the current pid and a process name equal to the package name, which Android uses
     * by default for an app's main process. A process named with a suffix such as package plus
     * ":push" fails the equals check, and the method returns false when no entry matches.
     */
    public final boolean isMainProcess() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();

        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
            if (processInfo.pid == myPid && mainProcessName.equals(processInfo.processName)) {
                return true;
            }
        }
        return false;
    }
}
