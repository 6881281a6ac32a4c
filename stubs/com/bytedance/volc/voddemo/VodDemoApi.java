// Stand-in for the video demo's SDK start-up: records what it was given; no licence is read or made.
package com.bytedance.volc.voddemo;

import android.content.Context;

public class VodDemoApi {
    public static String appId;
    public static String appName;
    public static String appChannel;
    public static String appVersion;
    public static String licenseUri;

    public static void initVodSDK(Context context, String appId, String appName, String appChannel, String appVersion, String licenseUri) {
        VodDemoApi.appId = appId;
        VodDemoApi.appName = appName;
        VodDemoApi.appChannel = appChannel;
        VodDemoApi.appVersion = appVersion;
        VodDemoApi.licenseUri = licenseUri;
    }
}
