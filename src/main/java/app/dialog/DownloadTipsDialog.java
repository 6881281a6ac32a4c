/*
 * Non-cancelable bottom dialog showing dialog_download_tips, with one text line that setTips
 * updates. onCreate sets the layout, sizes the window, blocks cancelling and clears the window
 * background. show then adjusts focus and touch flags so the window can take focus and input while
 * touches outside it reach the windows behind.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellatra.base.R;

public class DownloadTipsDialog extends Dialog {
    /**
     * Default constructor applies the ReadSettingDialog style; the other two pass their theme or
     * cancel settings straight to Dialog.
     */
    public DownloadTipsDialog(@NonNull Context context) {
        super(context, R.style.ReadSettingDialog);
    }

    public DownloadTipsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public DownloadTipsDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Ignores a null string and any call made when tips_progress isn't found, such as before
     * onCreate has set the layout.
     */
    public void setTips(String tips) {
        TextView textView = findViewById(R.id.tips_progress);
        if ((null != textView) && (tips != null)) {
            textView.setText(tips);
        }
    }

    public final void setupWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download_tips);
        setupWindow();
        // The back key and outside taps cannot close it; only an explicit dismiss does.
        setCancelable(false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void show() {
        // The flags are changed after super.show so they apply to the live window. Clearing
        // NOT_FOCUSABLE and ALT_FOCUSABLE_IM lets it take focus and an input method, and
        // NOT_TOUCH_MODAL passes touches outside it to the windows behind.
        super.show();
        Window dialogWindow = getWindow();
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }
}
