// Stands in for Xiaomi push's com.xiaomi.mipush.sdk.Logger, as the tree names it: hands the push SDK's log lines to the app's listener.
package pushsdk;

import android.content.Context;

import pushlog.PushLogListener;

public class PushLogger {
    public static void setLogger(Context context, PushLogListener listener) {
        listener.log("push logger set for " + context.getPackageName());
    }
}
