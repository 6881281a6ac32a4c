/*
 * Shows a message with cancel and delete buttons in a dialog sized to 98% of the screen width. The
 * message and listener come from the three-argument constructor, or the listener from
 * setOnClickListener. onCreate inflates the layout, fills the message and routes both buttons to
 * the dialog's own onClick, which forwards the tapped view to the listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.pellatra.base.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    public Context context;
    public ConfirmDialog.ConfirmDialogListener clickListener;
    public TextView introText;
    public Button cancelButton;

    /**
     * Confirmation dialog box message
     */
    public String message;
    public Button deleteButton;

    @Override
    public void onClick(View view) {
        // Both buttons arrive here, so the listener tells them apart by the view's id. Neither tap
        // dismisses the dialog. A listener must be set before the first tap because it is called
        // without a null check.
        clickListener.onClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.na_custom_dialog);
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The cast truncates: a 1080-pixel-wide display gives 1058.4, so the window is 1058 pixels
        // wide.
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.98);
        window.setAttributes(layoutParams);

        introText = (TextView) findViewById(R.id.tv_introduce);
        introText.setText(message);

        cancelButton = (Button) findViewById(R.id.cancel);
        cancelButton.setOnClickListener(this);
        deleteButton = (Button) findViewById(R.id.delete);
        deleteButton.setOnClickListener(this);
    }

    public void setOnClickListener(ConfirmDialog.ConfirmDialogListener listener) {
        this.clickListener = listener;
    }

    public ConfirmDialog(Context context) {
        super(context);
        this.context = context;
    }

    public ConfirmDialog(Context context, String message, ConfirmDialog.ConfirmDialogListener listener) {
        super(context);
        this.context = context;
        this.message = message;
        this.clickListener = listener;
    }

    public interface ConfirmDialogListener {
        /**
         * Called when a dialog button is clicked
         */
        void onClick(View view);
    }
}
