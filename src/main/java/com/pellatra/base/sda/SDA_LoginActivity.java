/*
 * Shows a login screen with a back button and two sign-in rows, hiding the title bar and loading
 * overlay that NMNaviBaseActivity provides. bindViews attaches click listeners that forward each
 * tap to a public method: onFacebookLogin, onGoogleLogin or finish. initAfterViews ends by calling
 * onLoginSetupDone. The back image receives the system bar insets as padding so it stays clear of
 * the status bar.
 */
package com.pellatra.base.sda;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.pellatra.base.R;
import com.pellatra.base.ui.NMNaviBaseActivity;

public class SDA_LoginActivity extends NMNaviBaseActivity {

    public final static int SIZE_LIMIT = 256;

    public final static int CODE_TYPE = 2;


    public final void onLoginSetupDone() {
        // 登录设置完成

    }

    public void onFacebookLogin() {
        // FB登录
    }

    public void onGoogleLogin() {
        // 谷歌登录
    }

    /**
     * Returns false, so this screen opts out of the edge-to-edge mode that the recharge and VIP
     * screens turn on.
     */
    @Override
    public boolean isEdgeToEdge() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_sda_login;
    }

    @Override
    public void initAfterViews() {
        // Hides the base layout's loading overlay and title bar; back navigation goes through the
        // img_back view wired in bindViews instead.
        loadingLayout2.setVisibility(View.GONE);
        titleBar.setVisibility(View.GONE);
        onLoginSetupDone();
    }

    /**
     * 用于设置全面屏时,界面的布局
     */
    public static WindowInsetsCompat applyInsetsPadding(View v, WindowInsetsCompat windowInsetsCompat) {
        // Uses the left and top system-bar insets as padding and sets right and bottom to zero,
        // replacing any padding the view had. For example, insets of left 0 and top 48 px give
        // padding (0, 48, 0, 0). The insets are returned as received rather than consumed.
        Insets statusBars = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(statusBars.left, statusBars.top, 0, 0);
        return windowInsetsCompat;
    }


    private void onBackClicked(View view) {
        finish();
    }

    private void onFacebookLoginClicked(View view) {
        onFacebookLogin();
    }

    private void onGoogleLoginClicked(View view) {
        onGoogleLogin();
    }

    @Override
    public void bindViews() {
        // Registers the inset padding on the back image so it is reapplied each time window insets
        // are dispatched to that view.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.img_back), (v, wic) -> applyInsetsPadding(v, wic));

        findViewById(R.id.img_back).setOnClickListener((view)-> {
            onBackClicked(view);
        });

        findViewById(R.id.ll_facebook_login).setOnClickListener((v)-> {
            onFacebookLoginClicked(v);
        });

        findViewById(R.id.ll_google_login).setOnClickListener((v)-> {
            onGoogleLoginClicked(v);
        });
    }

    /**
     * Opens the login screen from the given activity with a plain intent that carries no extras.
     */
    public static void intentInto(Activity activity){
        activity.startActivity(new Intent(activity, SDA_LoginActivity.class));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
