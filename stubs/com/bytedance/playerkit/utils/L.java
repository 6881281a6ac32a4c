// Stand-in for the video SDK's logger: writes the tag's class, the message and its arguments to logcat.
package com.bytedance.playerkit.utils;

import android.util.Log;

import java.util.Arrays;

public class L {

    public static void d(Object tag, String msg, Object... args) {
        Log.d(tag(tag), msg + " " + Arrays.toString(args));
    }

    public static void e(Object tag, String msg, Object... args) {
        Log.e(tag(tag), msg + " " + Arrays.toString(args));
    }

    private static String tag(Object tag) {
        return tag instanceof String ? (String) tag : tag == null ? "L" : tag.getClass().getSimpleName();
    }
}
