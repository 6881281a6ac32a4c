/*
 * Lazily creates one shared instance under a synchronized getter and hands out the application's
 * private "tracking_tid" preferences file.
 */
package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.pellatra.base.ui.NMBaseApplication;

public class TrackingConfig {
    public static TrackingConfig instance;

    public static synchronized TrackingConfig getInstance() {
        if (instance == null) {
            instance = new TrackingConfig();
        }
        return instance;
    }

    /**
     * Where the tracking id from the server's commands is kept.
     */
    public SharedPreferences getTidConfig() {
        // Looks the file up on each call rather than keeping it in a field.
        return NMBaseApplication.getAppInstance().getSharedPreferences("tracking_tid", Context.MODE_PRIVATE);
    }
}
