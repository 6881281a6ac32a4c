/*
 * Wraps a given preferences file and writes a tracking id and its time together in one apply,
 * under "tid" and "time".
 */
package app.tid;

import android.content.SharedPreferences;

/**
 * Keeps the latest tracking id and its time.
 */
public class TidTracker {
    public SharedPreferences prefs;

    public static TidTracker create(SharedPreferences tidConfig) {
        TidTracker tracker = new TidTracker();
        tracker.prefs = tidConfig;
        return tracker;
    }

    public void record(String tid, String time) {
        prefs.edit().putString("tid", tid).putString("time", time).apply();
    }
}
