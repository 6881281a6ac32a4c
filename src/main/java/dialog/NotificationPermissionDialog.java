/*
 * Asks the user to turn on notifications. Cancel only closes the dialog. Agree opens this app's
 * details page in system settings and then closes. The Activity is kept so the settings screen can
 * be started from it.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import com.renlelia.dynamiccomic.R;

/**
 * Asks to turn on notifications and opens the app's system settings to do so (layout
 * dialog_sda_drama_comic_push_rules_layout).
 */
public class NotificationPermissionDialog extends Dialog {

    public Activity activity;

    public NotificationPermissionDialog(Activity activity) {
        super(activity, com.pellatra.base.R.style.ComicCustomDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sda_drama_comic_push_rules_layout);
        findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.agree).setOnClickListener(v -> {
            // The package: URI built from the activity's own package name opens this app's page,
            // not the general app list.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
            dismiss();
        });
    }
}
