/*
 * Shows a loading dialog and returns it; the caller holds it and hands it back to dismiss.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.pellatra.base.databinding.NaLayoutLoadingPopupBinding;

/**
 * 加载中对话框；message 为空时显示布局自带的提示
 */
public class LoadingDialogUtil {

    public static AlertDialog show(Context context, String message) {
        NaLayoutLoadingPopupBinding binding = NaLayoutLoadingPopupBinding.inflate(LayoutInflater.from(context));
        if (!TextUtils.isEmpty(message)) {
            binding.tip.setText(message);
        }
        // Not cancelable, so back presses and outside taps leave it open until dismiss is called.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).setCancelable(false).create();
        dialog.show();
        return dialog;
    }

    public static void dismiss(AlertDialog dialog) {
        // A null or already hidden dialog is ignored, so dismiss may be called more than once.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
