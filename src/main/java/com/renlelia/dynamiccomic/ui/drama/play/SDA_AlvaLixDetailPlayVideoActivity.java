/*
 * Hosts the drama detail video fragment, gives the toolbar a playback-speed label, and reacts to
 * event-bus messages. onCreate adds the fragment only on a fresh start. bindViews installs the
 * layout's toolbar as the action bar, and setActionBarTheme then adds the speed label to it.
 * Tapping the label sends a local broadcast, and message 9000004 writes the new speed back into
 * the label. Message 9000003 turns an SDA_DramaBean into a one-drama DramaItem list and launches
 * this same activity through the result contract, while 3000005 and 9000001 close it.
 */
package com.renlelia.dynamiccomic.ui.drama.play;

import app.bookcache.DensityUtil;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.GravityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bytedance.volc.vod.scenekit.VideoSettings;
import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.vod.scenekit.utils.UIUtils;
import com.bytedance.volc.voddemo.data.remote.model.drama.DramaInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeVideo;
import com.bytedance.volc.voddemo.ui.minidrama.data.business.model.DramaItem;
import com.renlelia.dynamiccomic.R;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.ui.NMNaviBaseActivity;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class SDA_AlvaLixDetailPlayVideoActivity extends NMNaviBaseActivity {

    /**
     * Action of the local broadcast sent when the speed label is tapped; receivers must register
     * with LocalBroadcastManager for this exact string.
     */
    public static final String ACTION_SPEED_SETTING_CLICK = "ACTION_DRAMA_COMIC_SPEED_SETTING_CLICK";
    /**
     * Assigned only in addSpeedView, so it stays null until setActionBarTheme has run with an
     * action bar present and showActionBar true.
     */
    public TextView speedLabel;
    /**
     * Registered while the activity is constructed, which meets the rule that launchers be
     * registered before the activity starts; results are handed to onResult.
     */
    public ActivityResultLauncher<SDA_AlvaLixDetailVideoActivityResultContract.Input> videoLauncher = registerForActivityResult(
            new SDA_AlvaLixDetailVideoActivityResultContract(),
            SDA_AlvaLixDetailPlayVideoActivity::onResult
    );
    public static void onResult(SDA_AlvaLixDetailVideoActivityResultContract.Output output) {
    }


    @Override
    public boolean isEdgeToEdge() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_sda_drama_comic_detail_play_video;
    }

    @Override
    public void initAfterViews() {
        initContent();
    }

    /**
     * Runs from initAfterViews; registering here lets onEventBus receive posted Message objects.
     */
    public final void initContent() {
        registerEventBus();
    }

    @Override
    public void bindViews() {
        // Hides the base activity's loading layout and title bar, because the layout's own toolbar
        // becomes the action bar below.
        loadingLayout2.setVisibility(View.GONE);
        titleBar.setVisibility(View.GONE);
        if (VideoSettings.booleanValue("drama_video_prevent_screen_shot")) {
            // FLAG_SECURE blocks screenshots and screen recording of this window while the setting
            // is on.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        setSupportActionBar(findViewById(R.id.toolbar));

        // Pushes the toolbar container down by the status bar height so the toolbar sits below the
        // status bar.
        View toolbarLay = findViewById(R.id.toolbar_FL);
        ((ViewGroup.MarginLayoutParams) toolbarLay.getLayoutParams()).topMargin =
                UIUtils.getStatusBarHeight(this);

        // The title is a single space, and background 0 is fully transparent (0x00000000); white
        // is used for the title and the back-icon tint.
        setActionBarTheme(true, true, " ",
                0, getResources().getColor(android.R.color.white));
        UIUtils.setSystemBarTheme(this, 0, false,
                true, Color.BLACK, false, false);
    }

    /**
     * Sends the broadcast with no extras, so the receiver decides what the tap does.
     */
    private void onSpeedSettingClick(View v) {
        Intent in = new Intent(ACTION_SPEED_SETTING_CLICK);
        LocalBroadcastManager.getInstance(this).sendBroadcast(in);
    }

    /**
     * Builds the label in code; -2 is WRAP_CONTENT for both width and height.
     */
    public final void addSpeedView(Toolbar view) {
        speedLabel = new TextView(activityContext);
        speedLabel.setId(View.generateViewId());
        Toolbar.LayoutParams the = new Toolbar.LayoutParams(-2, -2, GravityCompat.END);
        speedLabel.setLayoutParams(the);
        speedLabel.setBackground(ContextCompat.getDrawable(activityContext, R.drawable.ic_sda_comic_play_speed_tv_bg_dp4));
        // Padding is 10dp left and right and 5dp top and bottom, each converted to pixels.
        speedLabel.setPadding(DensityUtil.dp2px(activityContext, 10), DensityUtil.dp2px(activityContext, 5), DensityUtil.dp2px(activityContext, 10), DensityUtil.dp2px(activityContext, 5));
        Drawable a = ContextCompat.getDrawable(activityContext, R.drawable.sda_comic_common_right_arrow_white);
        if (a != null) {
            // setCompoundDrawables draws nothing unless bounds are set, so the arrow is sized to
            // its intrinsic size and placed at the start of the text.
            a.setBounds(0, 0, a.getIntrinsicWidth(), a.getIntrinsicHeight());
            speedLabel.setCompoundDrawables(a, null, null, null);
            DensityUtil.dp2px(activityContext, 5);
        }
        speedLabel.setText("2X");
        // 0x80 alpha is 128/255, so the text is white at about half opacity.
        speedLabel.setTextColor(Color.parseColor("#80FFFFFF"));
        speedLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        Toolbar.LayoutParams lp = (Toolbar.LayoutParams) speedLabel.getLayoutParams();
        lp.gravity = GravityCompat.END | Gravity.CENTER_VERTICAL;  // 设置为END位置
        // Keeps the label 15dp from the toolbar's end edge.
        lp.setMarginEnd(DensityUtil.dp2px(activityContext, 15));
        speedLabel.setLayoutParams(lp);  // 应用更新后的布局参数
        view.addView(speedLabel);
        speedLabel.setOnClickListener(v -> onSpeedSettingClick(v));

        // This is the text first shown; later speeds arrive as message 9000004, for example 1.5
        // becomes "1.5x".
        speedLabel.setText("1.0x");
    }

    /**
     * Returns without doing anything when no action bar is set. Each call with showActionBar true
     * adds another speed label, so it should run once per toolbar.
     */
    public final void setActionBarTheme(boolean showActionBar, boolean isTransparent, String title,
                             int backgroundColor, int textColor) {
        Toolbar toolbar = findViewById(com.bytedance.volc.voddemo.impl.R.id.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }

        if (showActionBar) {
            toolbar.setBackgroundColor(backgroundColor);
            toolbar.setNavigationIcon(
                    ResourcesCompat.getDrawable(getResources(),
                            com.bytedance.volc.voddemo.impl.R.drawable.vevod_actionbar_back, getTheme()));
            toolbar.setTitleTextColor(textColor);
            // The tint is applied only if the back drawable resolved.
            if (toolbar.getNavigationIcon() != null) {
                toolbar.getNavigationIcon().setTint(textColor);
            }

            actionBar.setTitle(title);

            addSpeedView(toolbar);

        } else {
            actionBar.hide();
        }
    }

    /**
     * Does nothing when bean is null. Otherwise it wraps the bean as a single drama and launches
     * with episodeIndex as the start index and autoPlay false.
     */
    public final void playDrama(SDA_DramaBean bean, int episodeIndex) {
        if (bean != null && videoLauncher != null) {
            VideoItem videoItem = VideoItem.createUrlItem(bean.url, bean.dramaCover);
            videoItem.title = bean.dramaName;

            EpisodeVideo episodeVideo = new EpisodeVideo();
            episodeVideo.vid = videoItem.getVid();
            episodeVideo.coverUrl = videoItem.getCover();
            episodeVideo.videoUrl = videoItem.getUrl();
            DramaInfo dramaInfo = new DramaInfo();
            dramaInfo.dramaTitle = videoItem.getTitle();
            dramaInfo.description = videoItem.getTitle();
            dramaInfo.totalEpisodeNumber = bean.seriesNumAll;
            dramaInfo.coverUrl = videoItem.getCover();
            // String concatenation turns the id into text, so 42 becomes "42".
            dramaInfo.dramaId = "" + bean.drama_id;
            EpisodeInfo episodeInfo = new EpisodeInfo();
            episodeInfo.dramaInfo = dramaInfo;
            episodeVideo.episodeInfo = episodeInfo;

            videoItem.putExtra("extra_base_video", episodeVideo);

            List<DramaInfo> dramaInfoList = new ArrayList<>();
            dramaInfoList.add(dramaInfo);

            videoLauncher.launch(new SDA_AlvaLixDetailVideoActivityResultContract
                    .Input(DramaItem.createByDramaInfos(dramaInfoList), episodeIndex, false));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would create a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .setReorderingAllowed(true)
                    .add(R.id.container, SDA_AlvaLixPlayDetailVideoFragment.class, null, "DramaDetailVideoFragment")
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * MAIN delivery runs this on the UI thread, where finish() and setText must be called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Message message) {
        switch (message.what) {
            case 3000005:
            case 9000001:
                finish();
                break;
            // 选择视频后，开始播放
            case 9000003: {
                Object object = message.obj;
                if (object != null) {
                    // The cast assumes obj is an SDA_DramaBean; any other type throws
                    // ClassCastException.
                    SDA_DramaBean bean = (SDA_DramaBean) object;
                    // 直接播放
                    playDrama(bean, 0);
                }
            }
            break;
            // playback speed changed
            case 9000004:
                // obj is appended as it is, so 1.25 shows as "1.25x"; speedLabel must already have
                // been created by addSpeedView.
                if (message.obj != null) {
                    speedLabel.setText(message.obj + "x");
                }
                break;
        }
    }
}
