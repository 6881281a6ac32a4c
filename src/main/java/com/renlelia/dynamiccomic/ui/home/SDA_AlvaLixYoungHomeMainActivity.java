/*
 * Hosts a two-tab home screen whose pages sit in a ViewPager2 with swiping turned off, so pages
 * change only through the shelf and mine tab taps or through EventBus messages. Every page change,
 * whatever its source, reaches setCurrentItemTheme through the page-change callback, which
 * restyles the tab bar. A back-pressed callback requires two presses within 2000 ms to finish the
 * screen. One EventBus message can swap this screen for SDA_HomeMainActivity when a stored flag is
 * not set.
 */
package com.renlelia.dynamiccomic.ui.home;

import app.bookcache.PrefUtils;
import app.bookcache.ToastUtil;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.viewpager2.widget.ViewPager2;

import user.UserManager;

import com.bytedance.volc.vod.scenekit.ui.widgets.viewpager2.ViewPager2Helper;
import com.bytedance.volc.vod.scenekit.utils.UIUtils;
import com.bytedance.volc.voddemo.ui.main.MainActivity;
import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.base.customview.AnimLinearLayout;
import com.renlelia.dynamiccomic.ui.home.adapter.SDA_AlvaLixMainYoungFragmentAdapter;
import com.lihang.ShadowLayout;
import com.pellatra.base.ui.NMBaseApplication;
import com.pellatra.base.ui.NMNaviBaseActivity;
import com.pellatra.novelappbase.ui.BaseNovelAppApplication;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class SDA_AlvaLixYoungHomeMainActivity extends NMNaviBaseActivity {

    // 书架 / 我的
    public AnimLinearLayout shelfTab;
    public ImageView shelfIcon;
    public TextView shelfLabel;
    public ShadowLayout shelfShadow;
    public AnimLinearLayout mineTab;
    public ImageView mineIcon;
    public TextView mineTextView;
    public ShadowLayout mineTabShadow;
    public ViewPager2 mainViewPager;

    public SDA_AlvaLixMainYoungFragmentAdapter pagerAdapter;

    public long lastBackPressTime;
    public Toast exitToast;

    /**
     * Starts the screen with showBack under "extra_show_back", then sets
     * NMBaseApplication.initialized to true.
     */
    public static void intentInto(Activity context,boolean showBack) {
        Intent intent = new Intent(context, SDA_AlvaLixYoungHomeMainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("extra_show_back",showBack);
        intent.putExtras(bundle);
        context.startActivity(intent);
        NMBaseApplication.initialized = true;
        Intent mainActivityContent = new Intent(context, MainActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tied to this activity's lifecycle and enabled from the start, so it handles back presses
        // in place of the default finish.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                long currentTime = System.currentTimeMillis();
                // lastBackPressTime starts at 0, so the first press always shows the toast. For
                // example, a press at t=10000 ms records that time. A press at 11500 ms is 1500 ms
                // later and finishes the screen, while one at 12500 ms is 2500 ms later and only
                // shows the toast again with a new timestamp.
                if (currentTime - lastBackPressTime > 2000) {
                    lastBackPressTime = currentTime;
                    exitToast = Toast.makeText(activityContext, getString(R.string.click_more_once_exit), Toast.LENGTH_SHORT);
                    exitToast.show();
                } else {
                    // The pending toast is cancelled so it does not remain on screen after the
                    // activity finishes.
                    if (exitToast != null) {
                        exitToast.cancel();
                    }
                    finish();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Message message) {
        switch (message.what) {
            case 7000001:
                // message.obj must be a String or the cast throws; a null obj is printed as "null"
                // before the suffix.
                ToastUtil.show((String) message.obj + ",请重新打开APP");
                break;
            case 8000001:
                // A missing flag counts as false and switches to the normal home screen.
                if (!PrefUtils.getBoolean(BaseNovelAppApplication.getAppContext(), "IS_YOUNG_APP_FLAG")){
                    // This activity finishes right after starting the other home screen, so it
                    // does not stay underneath it.
                    SDA_HomeMainActivity.intentInto(SDA_AlvaLixYoungHomeMainActivity.this,false);
                    finish();
                }
                break;
            case 3000001:
                mainViewPager.setCurrentItem(0);
                break;
            case 3000002:
            // 3000002 and 3000003 fall through to the same page switch. Any actual change of page
            // here also fires onPageSelected and therefore the tab restyling.
            case 3000003:
                mainViewPager.setCurrentItem(3);
                break;
            case 3000004:
                mainViewPager.setCurrentItem(1);
                break;
            default:
                break;
        }
    }


    @Override
    public boolean isEdgeToEdge() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_sda_drama_comic_young_home_main;
    }

    @Override
    public void initAfterViews() {

        loadingLayout2.setVisibility(View.GONE);
        // Registers for the EventBus messages handled in onEventBus, then asks UserManager to
        // refresh.
        registerEventBus();
        UserManager.getInstance().refresh();
    }

    public FrameLayout homeTabBgLayout;
    public FrameLayout homeTabLineLayout;
    public ShadowLayout shelfShadowLayout;
    public ShadowLayout welfareShadowLayout;
    public ShadowLayout rankShadowLayout;
    public ShadowLayout mineShadowLayout;

    @Override
    public void bindViews() {
        // The base title bar is hidden, and the system bars get the same theme that the shelf tap
        // applies.
        titleBar.setVisibility(View.GONE);
        UIUtils.setSystemBarTheme(
                this,
                Color.TRANSPARENT,
                false,
                true,
                Color.BLACK,
                false,
                false
        );
        //书架
        shelfTab = (AnimLinearLayout) findViewById(R.id.ll_bookShelf);
        shelfIcon = (ImageView) findViewById(R.id.iv_bookShelf);
        shelfLabel = (TextView) findViewById(R.id.tv_bookShelf);
        shelfShadow = (ShadowLayout) findViewById(R.id.shelf_ShadowLayout);
        shelfTab.setOnClickListener(this::onShelfClick);
        //我的
        mineTab = (AnimLinearLayout) findViewById(R.id.rl_mine_ll);
        mineIcon = (ImageView) findViewById(R.id.iv_mine);
        mineTextView = (TextView) findViewById(R.id.tv_mine);
        mineTabShadow = (ShadowLayout) findViewById(R.id.wode_ShadowLayout);
        mineTab.setOnClickListener(this::onMineClick);

        mainViewPager = findViewById(R.id.mainViewPager);
        // With swiping disabled, the tabs and event messages are the only ways to change page. One
        // page on each side of the current one is kept alive.
        mainViewPager.setUserInputEnabled(false);
        ViewPager2Helper.setup(mainViewPager);
        mainViewPager.setOffscreenPageLimit(1);
        pagerAdapter = new SDA_AlvaLixMainYoungFragmentAdapter(this);
        mainViewPager.setAdapter(pagerAdapter);
        // Runs for every page change, from a tap or an event, keeping the tab styling in step with
        // the page shown.
        mainViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setCurrentItemTheme(position);
            }
        });

        homeTabBgLayout = findViewById(R.id.home_tab_bg_FL);
        homeTabLineLayout = findViewById(R.id.home_tab_line_FL);
        // shelf_ShadowLayout and wode_ShadowLayout are the same ids used for shelfShadow and
        // mineTabShadow, so these fields hold those same views.
        shelfShadowLayout = findViewById(R.id.shelf_ShadowLayout);
        welfareShadowLayout = findViewById(R.id.fuli_ShadowLayout);
        rankShadowLayout = findViewById(R.id.zuiju_ShadowLayout);
        mineShadowLayout = findViewById(R.id.wode_ShadowLayout);

    }

    // 处理点击【书架】的逻辑
    private void onShelfClick(View view){
        // Selecting page 0 triggers setCurrentItemTheme through the page callback; the system bar
        // theme is set here as well.
        mainViewPager.setCurrentItem(0);
        UIUtils.setSystemBarTheme(
                this,
                Color.TRANSPARENT,
                false,
                true,
                Color.BLACK,
                false,
                false
        );
    }
    // 处理点击【我的】的逻辑
    private void onMineClick(View view){
        mainViewPager.setCurrentItem(1);
        // This is the same call as the shelf tap, except that the third argument is true.
        UIUtils.setSystemBarTheme(
                this,
                Color.TRANSPARENT,
                true,
                true,
                Color.BLACK,
                false,
                false
        );
    }

    /**
     * Resets both tabs and the bar to their unselected look, then applies the selected look for
     * pos. Any position other than 0 or 1 leaves both tabs unselected on a white bar.
     */
    public final void setCurrentItemTheme(int pos) {
        shelfIcon.setImageResource(R.drawable.nav_drama_uncheck);
        shelfLabel.setTextColor(getResources().getColor(com.pellatra.base.R.color.tabar_unselect_color));
        mineIcon.setImageResource(R.drawable.nav_mine_uncheck);
        mineTextView.setTextColor(getResources().getColor(com.pellatra.base.R.color.tabar_unselect_color));
        shelfShadow.setLayoutBackground(getResources().getColor(android.R.color.transparent));
        shelfShadow.setShadowHidden(true);
        mineTabShadow.setLayoutBackground(getResources().getColor(android.R.color.transparent));
        mineTabShadow.setShadowHidden(true);
        homeTabBgLayout.setBackgroundColor(getResources().getColor(com.pellatra.base.R.color.white));
        homeTabLineLayout.setBackgroundColor(getResources().getColor(com.pellatra.base.R.color.color_EBEBEB));

        switch (pos) {
            case 0:
                shelfIcon.setImageResource(R.drawable.nav_drama_checked);
                shelfLabel.setTextColor(getResources().getColor(com.pellatra.base.R.color.tabar_select_color));
                shelfShadow.setLayoutBackground(getResources().getColor(com.pellatra.base.R.color.white));
                shelfShadow.setShadowHidden(false);
                // Page 0 also darkens the whole tab bar and its divider line, while page 1 keeps
                // the white bar and light line from the reset.
                homeTabBgLayout.setBackgroundColor(getResources().getColor(com.pellatra.base.R.color.bg_black));
                homeTabLineLayout.setBackgroundColor(getResources().getColor(com.pellatra.base.R.color.color_666666));
                // shelfShadowLayout refers to the same view as shelfShadow, so this bg_black
                // background replaces the white one set just above.
                shelfShadowLayout.setLayoutBackground(getResources().getColor(com.pellatra.base.R.color.bg_black));
                break;
            case 1:
                mineIcon.setImageResource(R.drawable.nav_mine_checked);
                mineTextView.setTextColor(getResources().getColor(com.pellatra.base.R.color.tabar_select_color));
                mineTabShadow.setLayoutBackground(getResources().getColor(com.pellatra.base.R.color.white));
                mineTabShadow.setShadowHidden(false);
                break;
        }
    }
}
