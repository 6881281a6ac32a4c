package app.bookcache;

import android.app.Activity;
import android.view.WindowManager;

public class ActivityUtils {

    /**
     * True for a missing, finishing or destroyed activity: nothing may be shown on it.
     */
    public static boolean isActivityDestroyed(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Dims (alpha below 1) or restores (1) the whole window behind a popup.
     */
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    /**
     * Unix time in seconds.
     */
    public static int currentTime() {
        return (int) (System.currentTimeMillis() / 1000);
    }
}
