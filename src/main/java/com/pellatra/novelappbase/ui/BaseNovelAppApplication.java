/*
 * Keeps the running Application in a static field so code without a Context can reach it and the
 * default SharedPreferences. Every static accessor returns null until onCreate has run.
 */
package com.pellatra.novelappbase.ui;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Application 基类：保存应用实例，供静态方法取得 Context 与 SharedPreferences
 */
public class BaseNovelAppApplication extends Application {

    private static BaseNovelAppApplication app;

    public static BaseNovelAppApplication getInstance() {
        return app;
    }

    public static Context getAppContext() {
        // Returns the same instance as getInstance, typed as Context.
        return app;
    }

    public static Context getContext() {
        return app;
    }

    /**
     * The store PrefUtils reads and writes.
     */
    public static SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned after super.onCreate and before any activity is created.
        app = this;
    }
}
