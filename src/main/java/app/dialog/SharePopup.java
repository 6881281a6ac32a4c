/*
 * PopupWindow that slides a share panel up over an activity and dims that activity's background
 * while shown. The constructor inflates na_layout_share_popup, makes the popup full width,
 * focusable and white, and routes taps on com_facebook_share to onShare. showAt anchors it to the
 * bottom of a root view and sets the background alpha to 0.5. The dismiss override restores
 * dismissAlpha before closing.
 */
package app.dialog;

import app.bookcache.ActivityUtils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pellatra.base.R;

/**
 * 分享
 */
public class SharePopup extends PopupWindow {

    public Activity activity;
    public int shareType = 0;
    /**
     * Stored from the constructor; BookMenuDialog passes the book's wid as a String with share
     * type 0.
     */
    public String wid = "";
    public  int dimAlpha = 0;
    /**
     * Used as both the x and y offset in showAt, so 0 places the popup at the root view's bottom
     * with no shift.
     */
    public int offset = 0;
    /**
     * Alpha restored on dismiss, undoing the 0.5 dim applied by showAt.
     */
    public int dismissAlpha = 1;
    public OnSuccessShareListener successListener;

    public SharePopup(Activity activity, String wid, int share_type) {
        super();
        this.activity = activity;
        this.wid = wid;
        this.shareType = share_type;
        View contentView = LayoutInflater.from(activity).inflate(R.layout.na_layout_share_popup, null);

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.popup_slide_alpha_bottom_style);
        setOutsideTouchable(false);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        setBackgroundDrawable(dw);
        setContentView(contentView);

        //facebook
        TextView shareFacebook = contentView.findViewById(R.id.com_facebook_share);
        // The lookup is null-checked, so a layout without this view still builds a working popup.
        if (null != shareFacebook) {
            shareFacebook.setOnClickListener(view -> onFacebookShareClick(view));
        }
    }

    private void onFacebookShareClick(View view) {
        onShare();
    }

    public void onShare() {
    }


    public void showAt(View rootView) {
        int offsetPx = offset;
        showAtLocation(rootView, Gravity.BOTTOM, offsetPx, offsetPx);
        // The dim is applied after showing and lasts until dismiss restores dismissAlpha.
        ActivityUtils.setBackgroundAlpha(activity, 0.5f);
    }

    @Override
    public void dismiss() {
        // Alpha is restored before super.dismiss so that any dismiss call clears the dim.
        ActivityUtils.setBackgroundAlpha(activity, dismissAlpha);
        super.dismiss();
    }

    public void setOnSuccessShareListener(OnSuccessShareListener listener) {
        successListener = listener;
    }

    public interface OnSuccessShareListener {
        void onSuccess();
    }
}
