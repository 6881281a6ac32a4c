/*
 * Holds one process-wide weak reference to an Activity behind a single lock; setActivity replaces
 * it, and getActivity returns null before any setActivity call and once the referenced activity
 * has been garbage collected.
 */
package com.pellatra.base.ui;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class CurrentActivityHolder {
    public static CurrentActivityHolder instance = new CurrentActivityHolder();
    public WeakReference<Activity> activityRef;
    public Object lock = new Object();

    public static CurrentActivityHolder getInstance() {
        return instance;
    }

    public Activity getActivity() {
        synchronized (lock) {
            return activityRef != null ? activityRef.get() : null;
        }
    }

    public void setActivity(Activity activity) {
        synchronized (lock) {
            activityRef = new WeakReference<>(activity);
        }
    }
}
