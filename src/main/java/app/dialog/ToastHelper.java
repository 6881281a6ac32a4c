/*
 * Shows a short custom toast: it inflates na_toast, sets the message and a fixed na_boyi_none_icon
 * image, and places the toast at the bottom.
 */
package app.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pellatra.base.R;

public class ToastHelper {
    /**
     * 显示自定义 Toast
     */
    public static void showToast(Context context, String message) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the layout's root attributes are ignored and the toast wraps
        // the view.
        View layout = inflater.inflate(R.layout.na_toast, null);

        TextView text = layout.findViewById(R.id.message);
        ImageView imageView = layout.findViewById(R.id.imageView);

        text.setText(message);
        imageView.setImageResource(R.drawable.na_boyi_none_icon);

        Toast toast = new Toast(context);
        // 17 and 80 are the x and y pixel offsets from the bottom gravity position.
        toast.setGravity(Gravity.BOTTOM, 17, 80);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

}
