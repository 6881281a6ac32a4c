/*
 * Shows a non-cancelable consent dialog whose text links open the service-terms and privacy-policy
 * screens, and reports the user's choice through ResultCallback. onCreate inflates the layout and
 * wires both buttons. Agreeing requires the checkbox to be ticked; otherwise a toast asks for it
 * and the dialog stays open. Either button dismisses the dialog before calling the callback, with
 * true for agree and false for cancel.
 */
package app.dialog2;

import app.bookcache.ToastUtil;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.login.NM_PrivatePolicyActivity;
import com.pellatra.base.login.NM_ServiceTermsActivity;

/**
 * 进App用户隐私协议提醒弹窗
 */
public class AgreementDialog extends Dialog implements View.OnClickListener{

    public TextView userPrivacyText;

    public Button cancelButton;
    public Button agreeButton;

    public Context context;

    public String agreementText;

    /**
     * Optional; when null, both buttons still dismiss the dialog but report nothing.
     */
    public ResultCallback callback;

    public interface ResultCallback {
        void onResult(Boolean isLikeLeft);
    }

    /**
     * Leaves callback null, so the user's choice is not reported anywhere.
     */
    public AgreementDialog(@NonNull Context context){
        super(context);
        this.context = context;
    }

    public AgreementDialog(Context context, ResultCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enter_app_custom_dialog);
        // With both cancel options off, back presses and outside touches cannot close the dialog,
        // so only the two buttons end it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        // Clears the window's default background so only the layout's own drawing is visible.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        CheckBox checkBox = findViewById(R.id.enter_check_box);
        agreeButton = findViewById(R.id.agree);
        // The checkbox is captured here and read on each tap, so its state is checked at click
        // time rather than at creation.
        agreeButton.setOnClickListener(v -> onAgreeClicked(checkBox, v));
        cancelButton = findViewById(R.id.cancel);
        cancelButton.setOnClickListener(v -> onCancelClicked(v));
        TextView privacyView = findViewById(R.id.user_and_privacy);
        String text = "我已阅读并同意《用户协议》和《隐私政策》";
        Spannable spannable = new SpannableString(text);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#F85F2B"));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#F85F2B"));
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = NM_ServiceTermsActivity.createIntent(getContext(), "");
                getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the default link styling from super, then forces the same orange and an
                // underline so the link does not take the theme's link color.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#F85F2B"));
                ds.setUnderlineText(true);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = NM_PrivatePolicyActivity.createIntent(getContext());
                getContext().startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#F85F2B"));
                ds.setUnderlineText(true);
            }
        };
        // Offsets index the 20-character text: 7 to 13 covers 《用户协议》 (indices 7–12) and 14 to 20
        // covers 《隐私政策》 (indices 14–19). End indices are exclusive, so changing the text means
        // recomputing all four ranges.
        spannable.setSpan(foregroundColorSpan1, 7,13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(clickableSpan1, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(foregroundColorSpan2, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(clickableSpan2, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyView.setText(spannable);
        // Without LinkMovementMethod the ClickableSpans get no taps; the transparent highlight
        // below hides the tint shown while a link is pressed.
        privacyView.setMovementMethod(LinkMovementMethod.getInstance());
        privacyView.setHighlightColor(
                Color.TRANSPARENT);
    }

    @Override
    public void onClick(View view) {

    }

    private void onAgreeClicked(CheckBox checkBox, View v) {
        if (checkBox.isChecked()) {
            // Dismisses first, so the callback runs after the dialog has closed.
            dismiss();
            if (callback != null) {
                callback.onResult(true);
            }
        } else {
            ToastUtil.show("请勾选已阅读并同意《用户协议》和《隐私政策》");
        }
    }

    private void onCancelClicked(View v) {
        dismiss();
        if (callback != null) {
            callback.onResult(false);
        }
    }
}
