/*
 * Launch screen that decides, step by step, how the app gets to its home screen. initAfterViews
 * calls startFlow. On a first run the agreement dialog is shown, and acceptance schedules
 * ensureIdentity after one second; otherwise ensureIdentity runs at once. That registers a device
 * id if none is stored, then checkLoginAndProceed fetches a token when none is saved. Every path
 * ends in navigateToHome, which initializes crash reporting, notifications and push, then opens
 * one of two home activities and may open a shared or pushed drama before finishing. The static
 * splashShown flag stops a second run of the flow until finish or onDestroy clears it.
 */
package com.renlelia.dynamiccomic;

import app.bookcache.DeviceIdProvider;
import app.bookcache.Logger;
import app.bookcache.PrefUtils;
import app.analytics.PackageLoader;
import app.api.NovelRemoteRepository;
import app.dialog2.AgreementDialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.vod.scenekit.utils.UIUtils;
import com.bytedance.volc.voddemo.VodDemoApi;
import com.bytedance.volc.voddemo.data.remote.model.drama.DramaInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeVideo;
import com.bytedance.volc.voddemo.ui.minidrama.data.business.model.DramaItem;
import com.renlelia.dynamiccomic.ui.drama.play.SDA_AlvaLixDetailVideoActivityResultContract;
import com.renlelia.dynamiccomic.ui.home.SDA_AlvaLixYoungHomeMainActivity;
import com.renlelia.dynamiccomic.ui.home.SDA_HomeMainActivity;
import com.pellatra.base.bean.model.drama.SDA_DeviceLoginPackage;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.ui.NMBaseApplication;
import com.pellatra.base.ui.NMNaviBaseActivity;
import com.pellatra.novelappbase.ui.BaseNovelAppApplication;
import com.tencent.bugly.crashreport.CrashReport;
import com.xiaomi.mipush.sdk.MiPushMessage;


import device.DeviceIdCallback;
import device.DeviceIdentity;
import device.DeviceRegistrar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends NMNaviBaseActivity {
    /**
     * Static, so it is shared by every instance. initAfterViews sets it, and finish and onDestroy
     * both reset it.
     */
    public static boolean splashShown = false;
    /**
     * Registered in a field initializer so the launcher exists before the activity starts, which
     * registerForActivityResult requires. Results go to onDetailResult, which does nothing with
     * them.
     */
    public ActivityResultLauncher<SDA_AlvaLixDetailVideoActivityResultContract.Input> detailLauncher =
            registerForActivityResult(new SDA_AlvaLixDetailVideoActivityResultContract(), SplashActivity::onDetailResult);

    // 启动入口
    public static void intentInto(Activity activity, boolean isNewTask) {
        // No extras are added, so navigateToHome skips both the share branch and the push branch.
        Intent intent = new Intent(activity, SplashActivity.class);
        activity.startActivity(intent);
    }

    // 消息推送
    public static void startFromPush(Activity activity, MiPushMessage message) {
        // The message content is stored under share_drama_id, and navigateToHome later parses it
        // as an int drama id.
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.putExtra("push_flag", true);
        intent.putExtra("share_drama_id", message.getContent());
        activity.startActivity(intent);
    }

    public static void startFromShare(Activity activity, String shareDramaId) {
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.putExtra("share_flag", true);
        intent.putExtra("share_drama_id", shareDramaId);
        activity.startActivity(intent);
    }

    @Override
    public void finish() {
        super.finish();
        splashShown = false;   // 允许下次启动
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also resets the flag when the activity is destroyed without going through finish.
        splashShown = false;
    }

    @Override
    public boolean isEdgeToEdge() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_sda_splash;
    }

    @Override
    public void initAfterViews() {
        // A repeated call while the flow is running, or on a finishing activity, returns without
        // starting it again.
        if (splashShown || isFinishing()) return;

        loadingLayout2.setVisibility(View.GONE);
        // Set before the flow: with a saved token it finishes at once, and finish() clears the flag.
        splashShown = true;

        startFlow();
    }

    @Override
    public void bindViews() {
        titleBar.setVisibility(View.GONE);

        // A launcher MAIN intent that arrives while this is not the task root means the app's task
        // already exists. The screen closes at once, skipping bar setup and the flow, because
        // initAfterViews checks isFinishing.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && Intent.ACTION_MAIN.equals(intent.getAction())) {
                finish();
                return;
            }
        }
        // 设置状态栏和导航栏颜色
        UIUtils.setSystemBarTheme(this, Color.TRANSPARENT, false, true, Color.BLACK, false, false);
        // For example, with a top inset of 80, side insets of 0 and a bottom inset of 48, the
        // padding becomes (0, 80, 0, 0).
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // 仅处理顶部和左右边距，底部预留安全区域
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 0);
            return insets;
        });
    }

    /**
     * 主流程
     */
    public final void startFlow() {

        // The base URL is set before any network call made later in the flow.
        NovelRemoteRepository repository = NovelRemoteRepository.getInstance();
        repository.setBaseUrl("https://service.example");

        // On a first run the flag is false, so isLogin is true and the agreement dialog is shown.
        boolean AGREE_PRIVACY = PrefUtils.getBoolean(BaseNovelAppApplication.getContext(), "IS_NEW_USER_READ");
        Boolean isLogin = !AGREE_PRIVACY;
        if (isLogin) {
            showPrivacyDialog();
        } else {
            ensureIdentity();
        }
    }

    /**
     * 保证设备标识一定存在
     */
    public final void ensureIdentity() {
        registerDeviceIfNeeded();
    }

    /**
     * 首次注册 + 登录
     */
    public final void registerDeviceIfNeeded() {

        // A blank stored identity triggers device registration; any non-blank value goes straight
        // to the login check.
        String identity = PrefUtils.getString(BaseNovelAppApplication.getContext(), "identity");

        if (identity.isBlank()) {
            DeviceIdentity.init(NMBaseApplication.getInstance());

            // Both callbacks continue to checkLoginAndProceed. On failure no device id is set, but
            // the flow still reaches the home screen.
            DeviceRegistrar.register(SplashActivity.this, new DeviceIdCallback() {
                @Override
                public void onSuccess(String deviceId) {
                    DeviceIdProvider.setDeviceId(deviceId);
                    checkLoginAndProceed();
                }

                @Override
                public void onFailure(Exception e) {
                    checkLoginAndProceed();
                }
            });

        } else {
            checkLoginAndProceed();
        }
    }

    /**
     * 初始化崩溃信息
     */
    public final void initCrashReporting() {
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    public final void setImmersiveUi() {
        // The current flags are read and ORed with the new ones so that flags set earlier are
        // kept.
        int uiOptions = getWindow().getDecorView().getSystemUiVisibility();

        // 沉浸式
        uiOptions |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

        // 浅色状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A light status bar flag needs API 23 or higher, and a light navigation bar flag
            // needs API 26 or higher.
            uiOptions |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }

        // 浅色导航栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            uiOptions |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }

        getWindow().getDecorView().setSystemUiVisibility(uiOptions);

        // 设置状态栏颜色为透明
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // 设置底部导航栏颜色（可选）
        getWindow().setNavigationBarColor(Color.BLACK);
    }

    // 启动视频初始化
    public final void initVodSdk() {
        // Same initialization as ShortDramaApplication.onCreate, used on the launch where the
        // agreement is first accepted.
        if (TextUtils.isEmpty("YOUR_VOD_APP_ID") || TextUtils.isEmpty("assets:///mantan.lic")) {
            throw new IllegalArgumentException("请联系火山引擎商务获取体验 Demo AppId 与 License.");
        } else {
            VodDemoApi.initVodSDK(this, "YOUR_VOD_APP_ID", "man_tan", "Android", "1.0.1", "assets:///mantan.lic");
        }
    }

    /**
     * Crash reporting, notifications and push start only here, after the agreement and the login
     * attempt. The home activity is chosen by IS_YOUNG_APP_FLAG before any detail screen is opened
     * on top of it.
     */
    public final void navigateToHome() {
        // 1.初始化奔溃信息
        initCrashReporting();
        // 2.初始化通知
        NMBaseApplication.getInstance().initNotification();
        // 3.初始化小米推送
        NMBaseApplication.getInstance().initModules();

        loadingLayout2.setVisibility(View.GONE);
        boolean isYoung = PrefUtils.getBoolean(BaseNovelAppApplication.getContext(), "IS_YOUNG_APP_FLAG");
        if (isYoung) {
            SDA_AlvaLixYoungHomeMainActivity.intentInto(this, false);
        } else {
            SDA_HomeMainActivity.intentInto(this, false);
        }


        // A share id of "12" becomes drama_id 12 and opens episode 0. A missing or non-numeric id
        // makes parseInt throw NumberFormatException, which is logged and skipped.
        if (getIntent().getBooleanExtra("share_flag", false)) {
            String shareDramaId = getIntent().getStringExtra("share_drama_id");
            try {
                SDA_DramaBean dramaBean = new SDA_DramaBean();
                dramaBean.drama_id = Integer.parseInt(shareDramaId);
                playSharedDrama(dramaBean, 0);
            } catch (NumberFormatException e) {
                Logger.error(e.getMessage());
            }
        }

        // Uses the same parsing and fallback as the share branch.
        if (getIntent().getBooleanExtra("push_flag", false)) {
            // Push launches carry the message content (the drama id) under share_drama_id too.
            String shareDramaId = getIntent().getStringExtra("share_drama_id");
            try {
                SDA_DramaBean dramaBean = new SDA_DramaBean();
                dramaBean.drama_id = Integer.parseInt(shareDramaId);
                playSharedDrama(dramaBean, 0);
            } catch (NumberFormatException e) {
                Logger.error(e.getMessage());
            }
        }

        // Finishing also clears splashShown; the home activity and any detail screen have already
        // been launched.
        finish();
    }

    /**
     * 检查登录并继续流程
     */
    public final void checkLoginAndProceed() {

        // Runs before the token check, so it is called whether or not a login request follows.
        PackageLoader.getInstance().loadPackage("app_launch_natural", "");
        NovelRemoteRepository repository = NovelRemoteRepository.getInstance();
        String accessToken = repository.getAccessToken();

        // A blank token starts the login request on the io scheduler and delivers the result on
        // the main thread. The subscription is kept through addDisposable.
        if (accessToken.isBlank()) {
            addDisposable(repository.fetchOpenidByCode().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onLoginSuccess,
                            this::onLoginError));
        } else {
            navigateToHome();
        }
    }

    /**
     * 登录成功回调
     */
    private void onLoginSuccess(SDA_DeviceLoginPackage sessionVO) throws Exception {

        // The token and session are stored only when every link in this chain is non-null; either
        // way the flow continues to the home screen.
        if (sessionVO != null &&
                sessionVO.getResult() != null &&
                sessionVO.getResult().sessionVO != null &&
                sessionVO.getResult().sessionVO.accessToken != null) {

            NovelRemoteRepository.getInstance()
                    .setAccessToken(sessionVO.getResult().sessionVO.accessToken);

            UserManager.getInstance().setSession(sessionVO.getResult().sessionVO);
            UserManager.getInstance().save();
        }
        navigateToHome();
    }

    /**
     * 登录失败回调
     */
    private void onLoginError(Throwable throwable) throws Exception {
        // A failed login still opens the home screen, with no session saved.
        navigateToHome();
    }

    public final void playSharedDrama(SDA_DramaBean dramaBean, int episodeId) {
        if (Objects.isNull(dramaBean) || Objects.isNull(detailLauncher)) {
            return;
        }

        // 封装视频信息
        VideoItem videoItem = VideoItem.createUrlItem(dramaBean.url, dramaBean.dramaCover);
        videoItem.title = dramaBean.dramaName;

        EpisodeVideo episodeVideo = new EpisodeVideo();
        episodeVideo.vid = videoItem.getVid();
        episodeVideo.coverUrl = videoItem.getCover();
        episodeVideo.videoUrl = videoItem.getUrl();

        DramaInfo dramaInfo = new DramaInfo();
        dramaInfo.dramaTitle = videoItem.getTitle();
        dramaInfo.description = videoItem.getTitle();
        dramaInfo.totalEpisodeNumber = dramaBean.seriesNumAll;
        dramaInfo.coverUrl = videoItem.getCover();
        // Converts the numeric id to text, for example 12 becomes "12".
        dramaInfo.dramaId = "" + dramaBean.drama_id;

        EpisodeInfo episodeInfo = new EpisodeInfo();
        episodeInfo.dramaInfo = dramaInfo;

        episodeVideo.episodeInfo = episodeInfo;

        videoItem.putExtra("extra_base_video", episodeVideo);

        List<DramaInfo> dramaInfos = new ArrayList<>();
        dramaInfos.add(dramaInfo);

        // Passes a list holding just this one drama; callers in this class always pass 0 as
        // episodeId.
        detailLauncher.launch(new SDA_AlvaLixDetailVideoActivityResultContract.Input(DramaItem.createByDramaInfos(dramaInfos), episodeId, false));
    }

    public static void onDetailResult(SDA_AlvaLixDetailVideoActivityResultContract.Output output) {

    }

    public final void scheduleLaunch() {
        // Storing IS_NEW_USER_READ as true makes later launches skip the dialog and lets
        // ShortDramaApplication.onCreate initialize the video SDK.
        PrefUtils.putBoolean(BaseNovelAppApplication.getContext(), "IS_NEW_USER_READ", true);
        PrefUtils.putBoolean(BaseNovelAppApplication.getContext(), "IS_AUTO_RECOMMEND", true);
        initVodSdk();
        Handler h = new Handler(Looper.getMainLooper());
        // ensureIdentity and the two package loads run one second later on the main looper, while
        // the loading layout is showing.
        h.postDelayed(this::onDelayedLaunch, 1000);
    }

    // 同意协议后延迟注册设备并加载首次打开和启动修复包
    private void onDelayedLaunch() {
        // ensureIdentity may finish on an asynchronous callback, so both loadPackage calls are
        // issued right after it starts, not after registration completes.
        ensureIdentity();
        PackageLoader.getInstance().loadPackage("user_first_open", "");
        PackageLoader.getInstance().loadPackage("app_launch_fix", "");
    }

    public final void showPrivacyDialog() {
        new AgreementDialog(activityContext, new AgreementDialog.ResultCallback() {
            @Override
            public void onResult(Boolean result) {
                // Accepting shows the loading layout and schedules the launch; declining closes
                // the splash screen without storing the flag, so the dialog appears again on the
                // next start.
                if (result) {
                    loadingLayout2.setVisibility(View.VISIBLE);
                    scheduleLaunch();
                } else {
                    finish();
                }
            }
        }).show();
    }
}
