/*
 * Shows the sign-in screen and routes each tap. The provider buttons record the chosen channel in
 * loginChannel before calling that provider's method. The award entry triggers a test login that
 * runs only on channels whose name contains "Debug", and the terms and privacy rows open their web
 * pages. Success ends in notifyLoginSuccess, which refreshes the shared user info, broadcasts an
 * EventBus message and closes the screen. initData shows the award entry only when the saved
 * preference switch is on.
 */
package com.pellatra.base.login;

import app.bookcache.ChannelUtils;
import app.bookcache.PrefUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pellatra.base.R;
import com.pellatra.base.ui.NMBaseActivity;
import com.pellatra.base.ui.NMBaseApplication;
import com.pellatra.novelappbase.ui.BaseNovelAppApplication;

import org.greenrobot.eventbus.EventBus;

public class NMLoginActivity extends NMBaseActivity {
    public static final int REQUEST_LOGIN_CODE = 256;
    public static final int LOGIN_MODE_DEFAULT = 2;
    public LinearLayout awardLayout;
    public String loginChannel = "";

    public static Intent createIntent(Context context) {
        return new Intent(context, NMLoginActivity.class);
    }

    @Override
    public boolean isButterKnifeDisabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nmlogin;
    }

    /**
     * The layout must contain every id cast here except the award view, which alone is looked up
     * with a null check; a missing view would throw when its listener is set.
     */
    @Override
    public void initViews() {
        setStatusBarLightMode(Boolean.TRUE);
        ((ImageView) findViewById(R.id.img_back)).setOnClickListener(v -> onBackClick(v));

        awardLayout = (LinearLayout) findViewById(R.id.ll_landing_award);
        if (awardLayout != null) {
            awardLayout.setOnClickListener(v -> onTestLoginClick(v));
        }

        ((FrameLayout) findViewById(R.id.ll_facebook_login)).setOnClickListener(v -> onFacebookLoginClick(v));
        ((LinearLayout) findViewById(R.id.ll_google_login)).setOnClickListener(v -> onGoogleLoginClick(v));

        ((LinearLayout) findViewById(R.id.layout_service)).setOnClickListener(v -> onServiceTermsClick(v));
        ((LinearLayout) findViewById(R.id.layout_private)).setOnClickListener(v -> onPrivacyPolicyClick(v));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    public void onFacebookLogin() {
    }

    public void onGoogleLogin() {
    }

    public void openPrivacyPolicy() {
        startActivity(NM_PrivatePolicyActivity.createIntent(getBaseContext()));
    }

    public void openServiceTerms() {
        // An empty title makes the terms screen keep its default title and load its default page.
        startActivity(NM_ServiceTermsActivity.createIntent(getBaseContext(), ""));
    }

    private void onTestLoginClick(View view) {
        loginChannel = "test";
        debugLogin();
    }

    private void onFacebookLoginClick(View view) {
        loginChannel = "facebook";
        onFacebookLogin();
    }

    private void onGoogleLoginClick(View view) {
        loginChannel = "google";
        onGoogleLogin();
    }

    private void onServiceTermsClick(View view) {
        openServiceTerms();
    }

    private void onPrivacyPolicyClick(View view) {
        openPrivacyPolicy();
    }

    // Test login, only available on debug channels
    public void debugLogin() {
        // The match is case-sensitive, so a channel named "debug" in lower case does not pass, and
        // a null channel skips the login.
        String channel = ChannelUtils.getChannel(this);
        if (channel != null && channel.contains("Debug")) {
            // Uses a fixed test identity and fixed profile values.
            performLogin("test_android_1565455221565845678", "test5", "male", "https://pc-index-static.cdn.bcebos.com/pc-index-nav/00001/导航List_京东.png", "test@app.example", "facebook");
        }
    }

    public final void initPresenter() {
    }

    public final void performLogin(String openid, String nick, String gender, String pic_url, String email, String channel) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final void notifyLoginSuccess() {
        // Does nothing once the activity is finishing or destroyed, so a late result cannot
        // refresh user info, post the message or finish a second time.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        NMBaseApplication.getUserInfo().refresh();
        // Message.obtain reuses a pooled Message; subscribers tell this event apart by its what
        // value.
        Message message = Message.obtain();
        message.what = 10000;
        EventBus.getDefault().post(message);
        finish();
    }

    @Override
    public void initData() {
        initPresenter();
        updateAwardVisibility();
    }

    public final void updateAwardVisibility() {
        if (awardLayout != null) {
            // The preference decides visibility each time this runs; GONE also removes the entry
            // from layout so it takes no space.
            boolean open = PrefUtils.getBoolean(BaseNovelAppApplication.getContext(), "register_award_open");
            awardLayout.setVisibility(open ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void initListeners() {
    }
}
