/*
 * Handles sign-in with a phone number and an SMS code. bindViews finds the views and attaches text
 * watchers that keep phoneValid and codeValid current and refresh the phone icon and login button;
 * it also wires the click handlers and the agreement links. Requesting a code and logging in both
 * require the agreement box to be ticked, call the remote repository on an IO thread, and handle
 * replies on the main thread. A successful code request starts a 60-second countdown that locks
 * the code button. A successful login stores the session, posts an EventBus message and closes the
 * screen, and onDestroy cancels any running countdown.
 */
package com.renlelia.dynamiccomic.ui.login;

import io.reactivex.schedulers.Schedulers;
import app.bookcache.Logger;
import app.bookcache.PrefUtils;
import app.bookcache.ToastUtil;

import app.analytics.PackageLoader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_DramaPhoneLoginPackage;
import com.pellatra.base.bean.model.drama.SDA_DramaSmsCodePackage;
import com.pellatra.base.login.NM_PrivatePolicyActivity;
import com.pellatra.base.login.NM_ServiceTermsActivity;
import com.pellatra.base.ui.NMNaviBaseActivity;
import com.pellatra.novelappbase.ui.BaseNovelAppApplication;

import org.greenrobot.eventbus.EventBus;

import app.api.NovelRemoteRepository;

public class SDA_ComicLoginActivity extends NMNaviBaseActivity  {


    public EditText phoneEdit;

    public ImageView phoneStatusImage;

    public EditText codeEdit;

    public Button getCodeButton;

    public Button loginButton;
    public View disableLoginView;

    public CheckBox agreeCheckBox;
    public CountDownTimer countDownTimer;

    /**
     * phoneValid and codeValid are set by the text watchers and read only by updateLoginButton.
     * countingDown is true from startCountDown until the timer finishes.
     */
    public boolean phoneValid = false;
    public boolean codeValid = false;
    public boolean countingDown = false;

    @Override
    public boolean isEdgeToEdge() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_sda_comic_login;
    }


    @Override
    public void initAfterViews() {

    }


    @Override
    public void bindViews() {
        titleBar.setVisibility(View.GONE);
        loadingLayout2.setVisibility(View.GONE);

        // 设置刘海屏顶部padding
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(com.pellatra.base.R.id.img_back), (v, insets) -> {
            // Only the back button is padded, by the left and top system-bar insets, so it sits
            // clear of the status bar or cutout. The insets are passed on unchanged.
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, 0, 0);
            return insets;
        });

        ((ImageView) findViewById(R.id.img_back)).setOnClickListener(this::onBackClick);
        ((LinearLayout) findViewById(R.id.ll_login_bg)).setOnClickListener(this::onBackgroundClick);

        phoneEdit = (EditText) findViewById(R.id.et_phone);
        phoneStatusImage = (ImageView) findViewById(R.id.iv_phone_status);
        codeEdit = (EditText) findViewById(R.id.et_code);
        getCodeButton = (Button) findViewById(R.id.btn_get_code);
        loginButton = (Button) findViewById(R.id.btn_login);
        disableLoginView = findViewById(R.id.disable_login_view);
        agreeCheckBox = (CheckBox) findViewById(R.id.enter_check_box);

        // 手机号输入监听
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The pattern accepts exactly 11 digits, starting with 1 and followed by a second
                // digit from 3 to 9. The raw text is checked, so surrounding spaces make the
                // number invalid here even though the click handlers trim.
                phoneValid = s.toString().matches("^1[3-9]\\d{9}$");
                updateLoginButton();
                updatePhoneStatus(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 验证码输入监听
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any four characters count as a complete code; only the length is checked.
                codeValid = s.length() == 4;
                updateLoginButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 获取验证码点击
        getCodeButton.setOnClickListener(this::onGetCodeClick);

        // 登录点击
        loginButton.setOnClickListener(this::onLoginClick);

        // 设置协议文本点击
        setupAgreementText();
    }

    public final void updatePhoneStatus(String phone) {
        // There are three states. A matching number shows the check icon. Any other 11-character
        // entry, such as one whose second digit is 2, shows the error icon. Shorter or longer text
        // hides the icon.
        if (phone.matches("^1[3-9]\\d{9}$")) {
            // 手机号格式正确
            phoneStatusImage.setVisibility(View.VISIBLE);
            phoneStatusImage.setImageResource(R.drawable.sda_comic_phone_check);
        } else if(phone.length() == 11){
            // 手机号格式错误
            phoneStatusImage.setVisibility(View.VISIBLE);
            phoneStatusImage.setImageResource(R.drawable.sda_comic_phone_error);
        } else {
            // 默认状态，不显示图标
            phoneStatusImage.setVisibility(View.GONE);
        }
    }

    /**
     * 点击后退按钮
     */
    private void onBackClick(View view) {
        hideKeyboard(this);
        finish(); // 退出当前页面
    }

    /**
     * 点击页面上空白区域
     */
    private void onBackgroundClick(View view) {
        // 隐藏键盘
        hideKeyboard(this);
    }

    /**
     * 点击获取验证码
     */
    private void onGetCodeClick(View view) {
        // 隐藏键盘
        hideKeyboard(this);

        // 检查协议是否勾选
        if (!agreeCheckBox.isChecked()) {
            ToastUtil.show("请勾选已阅读并同意《用户协议》和《隐私政策》");
            return;
        }

        // 检查手机号
        String phone = phoneEdit.getText().toString().trim();
        // The code request repeats the format check on the trimmed text, because the code button
        // stays enabled whatever the input is, except during the countdown.
        if (!phone.matches("^1[3-9]\\d{9}$")) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }

        // 调用获取验证码接口
        sendSmsCode(phoneEdit.getText().toString().trim());
    }

    /**
     * 点击登录
     */
    private void onLoginClick(View view) {
        // 隐藏键盘
        hideKeyboard(this);

        // 检查协议是否勾选
        if (!agreeCheckBox.isChecked()) {
            ToastUtil.show("请勾选已阅读并同意《用户协议》和《隐私政策》");
            return;
        }

        // No format check happens here, because updateLoginButton enables the login button only
        // after both watchers report valid input.
        login();
    }

    /**
     * 去看漫剧登录页面
     */
    public static void intentInto(Activity activity) {
        // Starts this screen from any activity with a plain intent and no extras.
        Intent intent = new Intent(activity, SDA_ComicLoginActivity.class);
        activity.startActivity(intent);
    }

    // 登录
    public final void login() {
        String phoneNumber = phoneEdit.getText().toString().trim();
        String verifyCode = codeEdit.getText().toString().trim();

        // Failures end in onLoginError, which only logs, so the page stays open and the user sees
        // no message.
        addDisposable(NovelRemoteRepository.getInstance()
                .loginByPhone(phoneNumber, verifyCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoginResult, SDA_ComicLoginActivity::onLoginError));
    }

    private void onLoginResult(SDA_DramaPhoneLoginPackage p) throws Exception {
        // The success flag alone closes the screen. Storing the session and the follow-up steps
        // run only when the result carries a sessionVO.
        if (p.success) {
            // 登录成功
            if (p.getResult() != null &&
                    p.getResult().sessionVO != null) {
                // 设置用户登录状态
                UserManager.getInstance().setLogin(true);
                // The repository receives the new access token before the user info and relation
                // refreshes are started.
                NovelRemoteRepository.getInstance().setAccessToken(p.getResult().sessionVO.accessToken);
                UserManager.getInstance().setSession(p.getResult().sessionVO);
                UserManager.getInstance().refreshUserInfo();
                UserManager.getInstance().fetchUserRelate();
                PrefUtils.putString(BaseNovelAppApplication.getContext(), "IS_ZHUIJU_DRMAMAS", "");

                // 通知后台切换账号 左右滑动按钮样式
                Message message = Message.obtain();
                message.what = 2000003;
                message.arg1 = 0;
                EventBus.getDefault().post(message);


                PackageLoader.getInstance().loadPackage("user_login", "");
            }
            // 登录成功后的处理逻辑
            finish();
        } else {
            // 登录失败
            ToastUtil.show("登录失败！" + p.message);
        }
    }

    private static void onLoginError(Throwable e) throws Exception {
        Logger.error("SDA_dramaLoginWithPhone ==== " + e.getLocalizedMessage());
    }


    // 发送验证码
    public final void sendSmsCode(String phoneNumber) {
        addDisposable(NovelRemoteRepository.getInstance()
                .sendSmsCode(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSmsCodeResult, SDA_ComicLoginActivity::onSmsCodeError));
    }

    private void onSmsCodeResult(SDA_DramaSmsCodePackage p) throws Exception {
        if (p.success) {
            // 验证码发送成功
            if (!countingDown) {
                // The countingDown check stops a second success reply from starting another timer
                // on top of one that is already running.
                startCountDown();
            }
            ToastUtil.show("验证码已发送！");
        } else {
            // 验证码发送失败
            String errorMsg = p.message != null && !p.message.isEmpty() ? p.message : "发送验证码失败！";
            ToastUtil.show(errorMsg);
        }
    }

    private static void onSmsCodeError(Throwable e) throws Exception {
        Logger.error("SDA_sendSmsCodeWithPhone ==== " + e.getLocalizedMessage());
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard(Activity activity) {
        // Nothing happens when no view has focus, since there is then no window token to hide the
        // keyboard from.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    public final void setupAgreementText() {
        // 设置用户协议和隐私政策点击事件
        TextView agreementTextView = (TextView) findViewById(R.id.user_and_privacy);
        // The link ranges set below are character offsets into this exact text, so changing the
        // text means changing those offsets too.
        String text = "我已阅读并同意《用户协议》和《隐私政策》";
        SpannableString spannableString = new SpannableString(text);

        // 设置颜色
        ForegroundColorSpan userSpan = new ForegroundColorSpan(Color.parseColor("#FF9054FF"));
        ForegroundColorSpan privacySpan = new ForegroundColorSpan(Color.parseColor("#FF9054FF"));

        // 设置点击事件
        ClickableSpan userClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 点击用户协议
                Intent intent = NM_ServiceTermsActivity.createIntent(activityContext, "");
                activityContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Overriding the draw state replaces ClickableSpan's default link colour with the
                // same #FF9054FF used by the foreground span and adds an underline.
                ds.setColor(Color.parseColor("#FF9054FF")); // 设置文字颜色
                ds.setUnderlineText(true); // 设置文字下划线
            }
        };

        ClickableSpan privacyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 点击隐私政策
                Intent intent = NM_PrivatePolicyActivity.createIntent(activityContext);
                activityContext.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF9054FF")); // 设置文字颜色
                ds.setUnderlineText(true); // 设置文字下划线
            }
        };

        // 应用样式和点击事件
        spannableString.setSpan(userSpan, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Offsets are end-exclusive. 7 to 13 covers 《用户协议》 including both brackets, and 14 to 20
        // covers 《隐私政策》 through its last character at index 19. The 和 at index 13 stays unstyled.
        spannableString.setSpan(userClickableSpan, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(privacySpan, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyClickableSpan, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        agreementTextView.setText(spannableString);
        // LinkMovementMethod makes the ClickableSpans react to taps; without it the text would
        // only be coloured.
        agreementTextView.setMovementMethod(LinkMovementMethod.getInstance());
        agreementTextView.setHighlightColor(Color.TRANSPARENT); // 移除点击时的高亮背景
    }

    public final void startCountDown() {
        countingDown = true;
        // Disabling the button is what blocks new code requests for the 60 seconds; onFinish
        // re-enables it and clears countingDown.
        getCodeButton.setEnabled(false);

        // 创建倒计时器
        countDownTimer = new CountDownTimer(60 * 1000, 1000) { // 60秒，每秒更新一次
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder, so 59999 ms left shows as 59.
                int seconds = (int) (millisUntilFinished / 1000);
                String text = seconds + "s 后重新获取";

                // 使用SpannableString设置数字颜色
                SpannableString spannableString = new SpannableString(text);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                        getResources().getColor(R.color.color_E53431)
                );
                // The colour span covers the digits plus the trailing s. For 59 it spans 0 to 3,
                // which is "59s".
                spannableString.setSpan(colorSpan, 0, String.valueOf(seconds).length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                getCodeButton.setText(spannableString);
            }

            @Override
            public void onFinish() {
                countingDown = false;
                getCodeButton.setEnabled(true);
                getCodeButton.setText("获取验证码");
            }
        }.start();
    }

    public final void updateLoginButton() {
        if (phoneValid && codeValid) {
            loginButton.setEnabled(true);
            disableLoginView.setVisibility(View.GONE);
        } else {
            loginButton.setEnabled(false);
            disableLoginView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops later ticks from updating the button after the activity is gone.
        // countDownTimer is still null if no code request has succeeded.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
