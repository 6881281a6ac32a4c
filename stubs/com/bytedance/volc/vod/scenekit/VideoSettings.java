// Stand-in for the video SDK's settings store: every switch is off unless set in VALUES.
package com.bytedance.volc.vod.scenekit;

import java.util.HashMap;
import java.util.Map;

public class VideoSettings {
    public static final Map<String, Boolean> VALUES = new HashMap<>();

    public static boolean booleanValue(String key) {
        return Boolean.TRUE.equals(VALUES.get(key));
    }
}
