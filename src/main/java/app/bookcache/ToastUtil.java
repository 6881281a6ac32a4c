/*
 * Shows a short toast on the application context, so it needs no activity.
 */
package app.bookcache;

import android.widget.Toast;

import com.pellatra.novelappbase.ui.BaseNovelAppApplication;

public class ToastUtil {

    public static void show(String message) {
        Toast.makeText(BaseNovelAppApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }
}
