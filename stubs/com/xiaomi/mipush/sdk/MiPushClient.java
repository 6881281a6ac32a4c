// Stands in for com.xiaomi.mipush.sdk.MiPushClient (Xiaomi push SDK, not served by the registries): registers nothing remote, only logs.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

public class MiPushClient {

    public static void registerPush(Context context, String appID, String appToken) {
        Log.i("MiPushClient", "registerPush appId=" + appID + " package=" + context.getPackageName());
    }
}
