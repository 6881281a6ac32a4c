/*
 * Shows whether young mode is on, read from the "IS_YOUNG_APP_FLAG" preference, and lets the user
 * switch it once they have ticked the agreement box. The button opens the password page with the
 * opposite of the current state. That page saves the new state and posts message 8000001 through
 * EventBus, which makes this page finish. The flag is re-read in onResume so the label follows the
 * stored value.
 */
package com.renlelia.dynamiccomic.ui.user.comic.young;

import app.bookcache.PrefUtils;
import app.bookcache.ToastUtil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.renlelia.dynamiccomic.R;
import com.pellatra.base.login.NM_ServiceTermsActivity;
import com.pellatra.base.ui.NMNaviBaseActivity;
import com.pellatra.novelappbase.ui.BaseNovelAppApplication;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 青少年模式设置页面
 */

public class SDA_AlvaLixYoungSettingActivity extends NMNaviBaseActivity {

    public Button settingButton;
    public CheckBox agreeCheckBox;
    /**
     * A copy of the stored preference, refreshed in initAfterViews and onResume. onSettingClick
     * sends its inverse.
     */
    public boolean youngModeEnabled = false;

    private void onBackClick(View view){
        finish();
    }

    public static void intentInto(Activity activity, boolean isYoungFlag) {
        Intent intent = new Intent(activity, SDA_AlvaLixYoungSettingActivity.class);
        intent.putExtra("open_flag", isYoungFlag);
        activity.startActivity(intent);
    }

    @Override
    public boolean isEdgeToEdge() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_sda_drama_comic_young_setting;
    }

    @Override
    public void initAfterViews() {
        youngModeEnabled = PrefUtils.getBoolean(BaseNovelAppApplication.getAppContext(), "IS_YOUNG_APP_FLAG");
        // updateButtonText dereferences settingButton, which is assigned in bindViews, so this
        // call relies on bindViews having run first.
        updateButtonText();

        // Registration lets the @Subscribe handler onEventBus receive the close message from the
        // password page.
        registerEventBus();
    }

    @Override
    public void bindViews() {
        titleBar.setMiddleText("青少年模式");
        loadingLayout2.setVisibility(View.GONE);

        titleBar.setLeftImageViewOnClickListener(this::onBackClick);

        // 适配全面屏，状态栏高度
        ViewCompat.setOnApplyWindowInsetsListener(titleBar, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, 0, 0);
            return insets;
        });

        agreeCheckBox = (CheckBox)findViewById(R.id.enter_check_box);
        settingButton = (Button)findViewById(R.id.young_setting_btn);
        settingButton.setOnClickListener(this::onSettingClick);

        setupRulesText();
    }

    public final void setupRulesText() {
        // 协议名称可点击，并设置文本颜色
        TextView textView = (TextView)findViewById(R.id.user_young_rules_TV);
        SpannableString spannableString = new SpannableString("我已阅读并同意《儿童个人信息保护指引》");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = NM_ServiceTermsActivity.createIntent(activityContext, "儿童个人信息保护指引");
                activityContext.startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF9054FF"));
                ds.setUnderlineText(false);

            }
        };

        // Indices 7 to 19 cover the title with its brackets. In the 19-character text, 《 sits at
        // index 7 and 》 at index 18, and the end index is exclusive.
        spannableString.setSpan(clickableSpan, 7, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps. The transparent
        // highlight avoids a colored block behind the link when it is pressed.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(android.graphics.Color.TRANSPARENT);
    }

    private void onSettingClick(View v){
        if (!agreeCheckBox.isChecked()) {
            ToastUtil.show("请勾选并同意《儿童个人信息保护指引》");
            return;
        }
        // Inverting the flag asks for the other state. For example, with the mode on, the password
        // page is opened with false to turn it off.
        SDA_AlvaLixYoungPasswordActivity.intentInto(this, !youngModeEnabled);
    }

    public final void updateButtonText() {
        // 修改按钮文本
        settingButton.setText(youngModeEnabled? "关闭青少年模式" : "开启青少年模式");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Message event) {
        switch (event.what) {
            // Only this code is handled, and its obj is ignored. ThreadMode.MAIN runs finish on
            // the main thread.
            case 8000001:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-reading on each resume keeps the label current when the user returns from the
        // password page without completing a change.
        youngModeEnabled = PrefUtils.getBoolean(BaseNovelAppApplication.getAppContext(), "IS_YOUNG_APP_FLAG");
        updateButtonText();
    }
}
