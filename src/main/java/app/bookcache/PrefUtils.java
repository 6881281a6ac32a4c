/*
 * Wraps the default SharedPreferences for string and boolean reads and writes; writes go through
 * apply, so they return at once and reach disk later.
 */
package app.bookcache;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 本地偏好设置（与 BaseNovelAppApplication.getPreferences() 同一存储）；缺少的字符串读作 ""，布尔读作 false
 */
public class PrefUtils {

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        putBoolean(prefs(context), key, value);
    }

    /**
     * Lets a caller that already holds a SharedPreferences, such as another named file, write a
     * boolean without a Context.
     */
    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
