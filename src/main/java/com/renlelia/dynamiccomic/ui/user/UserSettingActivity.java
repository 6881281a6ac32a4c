/*
 * Settings screen that toggles the stored personalised-recommendation flag, opens the young-mode
 * and login screens, clears the player cache, and sends the account-logout and exit-login
 * requests. bindViews looks up the views and wires the listeners; initAfterViews then registers
 * for EventBus and calls updateLoginViews, which uses the fields bindViews assigned, so it has to
 * run after bindViews. Each network call runs on the io scheduler, delivers its result on the main
 * thread, and is passed to addDisposable. Results update UserManager and NovelRemoteRepository's
 * access token and post EventBus Message codes, while this screen itself reacts to codes 2000002
 * and 8000001.
 */
package com.renlelia.dynamiccomic.ui.user;

import io.reactivex.schedulers.Schedulers;
import app.bookcache.PrefUtils;
import app.bookcache.ToastUtil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.bytedance.playerkit.player.cache.CacheLoader;
import com.bytedance.volc.vod.scenekit.utils.UIUtils;
import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.login.SDA_ComicLoginActivity;
import com.renlelia.dynamiccomic.ui.user.comic.young.SDA_AlvaLixYoungSettingActivity;
import com.pellatra.base.bean.model.drama.SDA_DeviceLoginPackage;
import com.pellatra.base.bean.model.drama.SDA_DramaPhoneLoginPackage;
import com.pellatra.base.ui.NMNaviBaseActivity;
import com.pellatra.novelappbase.ui.BaseNovelAppApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.api.NovelRemoteRepository;

import org.greenrobot.eventbus.ThreadMode;

public class UserSettingActivity extends NMNaviBaseActivity {

    /**
     * These three controls are shown only while UserManager reports a logged-in user;
     * updateLoginViews switches all of them together.
     */
    public LinearLayout logoutItem;
    public Button changeLoginButton;
    public Button exitLoginButton;
    /**
     * Shows young mode as on or off, and is refreshed on every onResume from the IS_YOUNG_APP_FLAG
     * preference.
     */
    public TextView youngModeText;

    public static void intentInto(Activity activity) {
        activity.startActivity(new Intent(activity, UserSettingActivity.class));
    }

    @Override
    public boolean isEdgeToEdge() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_sda_drama_comic_user_setting;
    }

    /**
     * Registering here lets messages posted later, for example after a login elsewhere, reach
     * onEventBus while this screen is alive.
     */
    @Override
    public void initAfterViews() {
        // 注册eventbus
        registerEventBus();

        updateLoginViews();
    }

    @Override
    public void bindViews() {

        // The stock title bar is hidden, and the layout's own iv_bar_back view acts as the back
        // button.
        titleBar.setVisibility(View.GONE);

        findViewById(R.id.iv_bar_back).setOnClickListener(this::onBackClick);

        // The loading overlay starts hidden; it is shown only while a cache clear runs, and it is
        // hidden again by ClearCacheRunnable or by message 2000002.
        loadingLayout2.setVisibility(View.GONE);

        // Pads by the system-bar insets on the left and top only, and returns the insets
        // unconsumed so that other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(titleBar, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top,
                    0, 0);
            return insets;
        });
        UIUtils.setSystemBarTheme(this, 0, false,
                true, Color.BLACK, false, false);

        // 个性化推荐 开关
        Boolean switchState = PrefUtils.getBoolean(BaseNovelAppApplication.getAppContext(), "IS_AUTO_RECOMMEND");

        // The switch starts from the stored IS_AUTO_RECOMMEND value; each click writes the new
        // checked state back and shows a toast that matches it.
        Switch mySwitch = findViewById(R.id.my_switch);
        mySwitch.setChecked(switchState);
        mySwitch.setOnClickListener(v -> {
            // 写入持久化存储
            PrefUtils.putBoolean(BaseNovelAppApplication.getAppContext(), "IS_AUTO_RECOMMEND", mySwitch.isChecked());
            if (mySwitch.isChecked()) {
                ToastUtil.show("已开启个性化推荐");
            } else {
                ToastUtil.show("已关闭个性化推荐");
            }
        });

        // 青少年模式
        LinearLayout item2 = findViewById(R.id.user_setting_item2);
        item2.setOnClickListener(this::onYoungSettingClick);

        changeLoginButton = findViewById(R.id.change_login_btn);
        changeLoginButton.setOnClickListener(this::onChangeLoginClick);

        exitLoginButton = findViewById(R.id.exit_login_btn);
        exitLoginButton.setOnClickListener(this::onExitLoginClick);

        logoutItem = findViewById(R.id.item5);
        logoutItem.setOnClickListener(this::onLogoutClick);

        // 儿童模式文本
        youngModeText = findViewById(R.id.model_TV);

        // 版本
        TextView versionText = findViewById(R.id.version_TV);
        versionText.setText("1.0.1");


        // 清除缓存
        Button clearCacheButton = findViewById(R.id.clear_cache_btn);
        // Shows the overlay, calls clearCache directly, then posts a ClearCacheRunnable that hides
        // the overlay and shows a toast after a fixed 2000 ms, whatever time the clear took.
        clearCacheButton.setOnClickListener(v -> {
            // 显示加载图标
            loadingLayout2.setVisibility(View.VISIBLE);
            // 清除缓存
            CacheLoader.Default.get().clearCache();
            // 延迟提示缓存处理结果
            clearCacheButton.postDelayed(new ClearCacheRunnable(this), 2000);
        });

    }

    private void onBackClick(View v) {
        finish();
    }

    private void onYoungSettingClick(View v) {
        SDA_AlvaLixYoungSettingActivity.intentInto(this, false);
    }

    private void onChangeLoginClick(View v) {
        SDA_ComicLoginActivity.intentInto(this);
    }

    private void onExitLoginClick(View v) {
        requestExitLogin();
    }

    private void onLogoutClick(View v) {
        requestLogout();
    }

    /**
     * Calls logoutDestroy; success and failure are routed to onLogoutResult and onLogoutError on
     * the main thread.
     */
    public final void requestLogout() {
        addDisposable(
                NovelRemoteRepository.getInstance()
                        .logoutDestroy()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(loginPackage -> onLogoutResult(loginPackage),
                                e -> onLogoutError(e))
        );
    }

    /**
     * On success the local user is cleared, a device login is started to obtain a new session,
     * this screen closes, and message 3000001 is posted; on failure the server's message is shown
     * as a toast. save() runs in both cases and persists whatever state UserManager then holds.
     */
    private void onLogoutResult(SDA_DramaPhoneLoginPackage loginPackage) throws Exception {
        if (loginPackage.success) {
            ToastUtil.show("注销成功！");
            UserManager.getInstance().clearUser();
            // 注销之后走 设备登录流程
            requestDeviceLogin();
            finish();


            Message msg = Message.obtain();
            msg.what = 3000001;
            msg.arg1 = 0;
            EventBus.getDefault().post(msg);
        } else {
            ToastUtil.show(loginPackage.message);
        }
        UserManager.getInstance().save();
    }

    public static void onLogoutError(Throwable t) throws Exception {
        // 请求失败时不做处理
    }


    /**
     * Same scheduling as requestLogout, but it calls loginOut and routes the result to
     * onExitLoginResult.
     */
    public final void requestExitLogin() {
        addDisposable(
                NovelRemoteRepository.getInstance()
                        .loginOut()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(loginPackage -> onExitLoginResult(loginPackage),
                                e -> onExitLoginError(e))
        );
    }

    /**
     * On success with a sessionVO, the user is cleared, the returned access token is installed,
     * the stored session is set to null and saved, user info is refreshed, and 2000003 is posted.
     * Success without a sessionVO skips that block but still closes the screen and posts 3000001.
     * On failure the server message is shown as a toast, and save() runs at the end in every case.
     */
    private void onExitLoginResult(SDA_DramaPhoneLoginPackage loginPackage) throws Exception {
        if (loginPackage.success) {
            ToastUtil.show("退出成功！");
            if (loginPackage.getResult().sessionVO != null) {
                UserManager.getInstance().clearUser();
                NovelRemoteRepository.getInstance().setAccessToken(loginPackage.getResult().sessionVO.accessToken);
                UserManager.getInstance().setSession(null);
                UserManager.getInstance().save();
                UserManager.getInstance().refreshUserInfo();

                Message msg = Message.obtain();
                msg.what = 2000003;
                msg.arg1 = 0;
                EventBus.getDefault().post(msg);
            }
            finish();

            Message msg = Message.obtain();
            msg.what = 3000001;
            msg.arg1 = 0;
            EventBus.getDefault().post(msg);

        } else {
            ToastUtil.show(loginPackage.message);
        }
        UserManager.getInstance().save();
    }

    public static void onExitLoginError(Throwable t) throws Exception {
        // 请求失败时不做处理
    }

    /**
     * Requests a device-based session through fetchOpenidByCode; its callbacks are static and
     * touch only the UserManager and NovelRemoteRepository singletons and EventBus, never this
     * screen's views.
     */
    public final void requestDeviceLogin() {
        addDisposable(
                NovelRemoteRepository.getInstance()
                        .fetchOpenidByCode()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(loginPackage -> onDeviceLoginResult(loginPackage),
                                e -> onDeviceLoginError(e))
        );
    }

    /**
     * The session is applied only when every link from the package to the accessToken is non-null;
     * the token, setSession, save and refreshUserInfo then run in that order, and 2000003 is
     * posted. If any link is null, nothing changes.
     */
    public static void onDeviceLoginResult(SDA_DeviceLoginPackage loginPackage) throws Exception {
        if (loginPackage != null
                && loginPackage.getResult() != null
                && loginPackage.getResult().sessionVO != null
                && loginPackage.getResult().sessionVO.accessToken != null) {
            NovelRemoteRepository.getInstance().setAccessToken(loginPackage.getResult().sessionVO.accessToken);
            UserManager.getInstance().setSession(loginPackage.getResult().sessionVO);
            UserManager.getInstance().save();
            UserManager.getInstance().refreshUserInfo();

            Message msg = Message.obtain();
            msg.what = 2000003;
            msg.arg1 = 0;
            EventBus.getDefault().post(msg);
        }
    }

    public static void onDeviceLoginError(Throwable t) throws Exception {
        // 请求失败时不做处理
    }

    /**
     * Shows or hides the logout, switch-account and exit buttons as a group, according to the
     * current login state.
     */
    public final void updateLoginViews() {
        if (UserManager.getInstance().isLogin()) {
            logoutItem.setVisibility(View.VISIBLE);
            changeLoginButton.setVisibility(View.VISIBLE);
            exitLoginButton.setVisibility(View.VISIBLE);
        } else {
            logoutItem.setVisibility(View.GONE);
            changeLoginButton.setVisibility(View.GONE);
            exitLoginButton.setVisibility(View.GONE);
        }
    }


    /**
     * Delivered on the main thread. Code 2000002 hides the overlay, reloads the user from storage
     * and refreshes the login buttons; 8000001 closes the screen; any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Message msg) {
        switch (msg.what) {
            case 2000002:
                loadingLayout2.setVisibility(View.GONE);
                UserManager.getInstance().loadUser();
                updateLoginViews();

                break;
            case 8000001:
                finish();
                break;
        }
    }

    /**
     * Static accessor that lets the nested static ClearCacheRunnable reach the inherited
     * loadingLayout2.
     */
    public static View getLoadingView(UserSettingActivity activity) {
        return activity.loadingLayout2;
    }

    /**
     * 缓存清除
     */
    public static class ClearCacheRunnable implements Runnable {

        /**
         * Strong reference to the screen, held until the posted runnable has run.
         */
        private final UserSettingActivity activity;


        public ClearCacheRunnable(UserSettingActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            getLoadingView(activity).setVisibility(View.GONE);
            ToastUtil.show("清除缓存完成！");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Read on every resume, so the label picks up changes made while another screen, such as
        // young-mode settings, was on top.
        boolean isChildModel = PrefUtils.getBoolean(BaseNovelAppApplication.getAppContext(), "IS_YOUNG_APP_FLAG");
        setYoungModeText(isChildModel);
    }

    public final void setYoungModeText(boolean isChildModel) {
        youngModeText.setText(isChildModel ? "开启" : "关闭");
    }
}
