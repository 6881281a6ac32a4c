/*
 * Runs a five-page home screen: a ViewPager2 fed by SDA_MainFragmentAdapter, with a custom bottom
 * bar of five tabs whose clicks jump straight to pages 0 to 4. bindViews looks up the bar views,
 * wires the tab clicks and installs the page-change callback. initAfterViews hides the loading
 * view, calls registerEventBus and refreshes the user. Each page change, whether from a tab click
 * or an EventBus Message, reaches onPageSelected, which restyles the bar through
 * setCurrentItemTheme and posts a Message of its own when the page is not 0. Back needs two
 * presses within two seconds to finish the activity.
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
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.app.NotificationManagerCompat;
import androidx.viewpager2.widget.ViewPager2;

import user.UserManager;

import com.bytedance.volc.vod.scenekit.ui.widgets.viewpager2.ViewPager2Helper;
import com.bytedance.volc.vod.scenekit.utils.UIUtils;
import com.bytedance.volc.voddemo.ui.main.MainActivity;
import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.SplashActivity;
import com.renlelia.dynamiccomic.ui.base.customview.AnimLinearLayout;
import com.renlelia.dynamiccomic.ui.home.adapter.SDA_MainFragmentAdapter;
import com.lihang.ShadowLayout;
import com.pellatra.base.ui.NMBaseApplication;
import com.pellatra.base.ui.NMNaviBaseActivity;
import com.pellatra.novelappbase.ui.BaseNovelAppApplication;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.ThreadMode;

import dialog.NotificationPermissionDialog;

import org.greenrobot.eventbus.Subscribe;

public class SDA_HomeMainActivity extends NMNaviBaseActivity {

    /**
     * Wall-clock millis of the last back press that showed the exit toast. It starts at 0, so the
     * first press always counts as a "first" press.
     */
    public long lastBackPressTime;
    /**
     * Kept so a quick second press can cancel the toast before the activity finishes.
     */
    public Toast exitToast;

    public AnimLinearLayout bookShelfLayout;
    public ImageView bookShelfIcon;
    public TextView bookShelfText;
    public ShadowLayout bookShelfShadow;

    public AnimLinearLayout newRecLayout;
    public ImageView newRecIcon;
    public TextView newRecText;
    public ShadowLayout newRecShadow;

    public AnimLinearLayout discoverLayout;
    public ImageView discoverIcon;
    public TextView discoverText;
    public ShadowLayout discoverShadow;

    public AnimLinearLayout profileLayout;
    public ImageView profileIcon;
    public TextView profileText;
    public ShadowLayout profileShadow;

    public AnimLinearLayout mineLayout;
    public ImageView mineIcon;
    public TextView mineText;
    public ShadowLayout mineShadow;

    public ViewPager2 viewPager;
    public SDA_MainFragmentAdapter mainFragmentAdapter;

    /**
     * shelfTabShadow and its siblings use the same view ids as bookShelfShadow, discoverShadow,
     * profileShadow and mineShadow, so each pair of fields reaches one view. Of this group,
     * setCurrentItemTheme touches only tabBgFrame and shelfTabShadow.
     */
    public FrameLayout tabBgFrame,tabLineFrame;
    public ShadowLayout shelfTabShadow,fuliTabShadow,zuijuTabShadow,wodeTabShadow;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // Registered with this activity as lifecycle owner and enabled from the start, so it takes
        // over every back press while the activity is started.
        onBackPressedDispatcher.addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                long currentTime = System.currentTimeMillis();
                // Example: a press at 10,000 ms stores that time and shows the toast. Another at
                // 11,500 ms gives a gap of 1,500, which is at most 2,000, so the activity
                // finishes. A press at 12,500 ms instead gives 2,500, so the toast shows again and
                // the stored time resets.
                if (currentTime - lastBackPressTime > 2000) {
                    // 第一次按下返回键
                    lastBackPressTime = currentTime;
                    exitToast = Toast.makeText(activityContext, getString(R.string.click_more_once_exit), Toast.LENGTH_SHORT);
                    exitToast.show();
                } else {
                    // 两秒内第二次按下，退出页面
                    if (exitToast != null) {
                        exitToast.cancel(); // 隐藏 Toast
                    }
                    finish();
                }
            }
        });
    }

    /**
     * The tab handlers map tabs to pages: shelf 0, newRec 1, discover 2, profile 3, mine 4. The
     * View argument is ignored and only lets these work as click-listener method references. Icons
     * and colours are not changed here; they change when the pager calls onPageSelected.
     */
    private void selectMine(View view){
        viewPager.setCurrentItem(4);
        UIUtils.setSystemBarTheme(this, 0, false, true, Color.BLACK,false, false);
    }


    private void selectBookShelf(View view){
        viewPager.setCurrentItem(0);
        UIUtils.setSystemBarTheme(this, 0, false, true, Color.BLACK,false, false);
    }


    private void selectNewRec(View view){
        viewPager.setCurrentItem(1);
        UIUtils.setSystemBarTheme(this, 0, false, true, Color.BLACK,false, false);
    }

    private void selectDiscover(View view){
        viewPager.setCurrentItem(2);
        UIUtils.setSystemBarTheme(this, 0, false, true, Color.BLACK,false, false);
    }


    private void selectProfile(View view){
        viewPager.setCurrentItem(3);
        UIUtils.setSystemBarTheme(this, 0, false, true, Color.BLACK,false, false);
    }


    /**
     * Starts the home screen with the boolean stored under "extra_show_back" and marks
     * NMBaseApplication.initialized as true once the start has been requested.
     */
    public static void intentInto(Activity activity, boolean isClearHistory) {
        Intent intent = new Intent(activity, SDA_HomeMainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("extra_show_back",isClearHistory);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        NMBaseApplication.initialized = true;

        Intent intent1 = new Intent(activity, MainActivity.class);
    }


    /**
     * Set by the first 7000001 event, so later events of that kind only toast and do not start the
     * splash screen or finish again.
     */
    public Boolean hasExited = false;

    /**
     * 通知栏权限判断与弹窗
     */
    public final void checkNotificationPermission() {
        // The dialog is shown only when the app's notifications are turned off.
        if(!NotificationManagerCompat.from(activityContext).areNotificationsEnabled()){
            NotificationPermissionDialog notificationPermissionDialog = new NotificationPermissionDialog(this);
            notificationPermissionDialog.show();
        }
    }

    @Override
    public boolean isEdgeToEdge() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_sda_home_main;
    }

    @Override
    public void initAfterViews() {
        // loadingLayout2 and titleBar come from NMNaviBaseActivity; this screen hides both.
        loadingLayout2.setVisibility(View.GONE);
        registerEventBus();
        UserManager.getInstance().refresh();

        onPostInit();
    }

    /**
     * An empty hook. It is final, so subclasses cannot put code here.
     */
    public final void onPostInit() {
    }

    @Override
    public void bindViews() {
        titleBar.setVisibility(View.GONE);
        UIUtils.setSystemBarTheme(this, 0, false, true, Color.BLACK,false, false);

        bookShelfLayout = findViewById(R.id.ll_bookShelf);
        bookShelfIcon = findViewById(R.id.iv_bookShelf);
        bookShelfText = findViewById(R.id.tv_bookShelf);
        bookShelfShadow = findViewById(R.id.shelf_ShadowLayout);
        bookShelfLayout.setOnClickListener(this::selectBookShelf);

        newRecLayout = findViewById(R.id.ll_newRec);
        newRecIcon = findViewById(R.id.iv_newRec);
        newRecText = findViewById(R.id.tv_newRec);
        newRecShadow = findViewById(R.id.newRec_ShadowLayout);
        newRecLayout.setOnClickListener(this::selectNewRec);

        discoverLayout = findViewById(R.id.ll_discover);
        discoverIcon = findViewById(R.id.iv_discover);
        discoverText = findViewById(R.id.tv_discover);
        discoverShadow = findViewById(R.id.fuli_ShadowLayout);
        discoverLayout.setOnClickListener(this::selectDiscover);

        profileLayout = findViewById(R.id.ll_profile);
        profileIcon = findViewById(R.id.iv_profile);
        profileText = findViewById(R.id.tv_profile);
        profileShadow = findViewById(R.id.zuiju_ShadowLayout);
        profileLayout.setOnClickListener(this::selectProfile);

        mineLayout = findViewById(R.id.rl_mine_ll);
        mineIcon = findViewById(R.id.iv_mine);
        mineText = findViewById(R.id.tv_mine);
        mineShadow = findViewById(R.id.wode_ShadowLayout);
        mineLayout.setOnClickListener(this::selectMine);

        viewPager = findViewById(R.id.mainViewPager);
        // Swiping is disabled, so pages change only through setCurrentItem calls from the tab
        // clicks and the EventBus handler.
        viewPager.setUserInputEnabled(false);
        ViewPager2Helper.setup(viewPager);
        // Keeps one page on each side of the current one alive, so neighbouring fragments are not
        // rebuilt on every switch.
        viewPager.setOffscreenPageLimit(1); // 页面缓存数量

        // 设置适配器
        mainFragmentAdapter = new SDA_MainFragmentAdapter(this);
        viewPager.setAdapter(mainFragmentAdapter);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback(){
            /**
             * @param position Position index of the new selected page.
             */
            @Override
            public void onPageSelected(int position) {
                // Also runs for setCurrentItem calls from code, which keeps the bar highlight in
                // step with EventBus-driven page changes.
                setCurrentItemTheme(position);
                // 切换到非首个标签页时发送事件
                if(position != 0){
                    // A pooled Message with what 4000001 and arg1 0 is posted on each move to a
                    // page other than 0. Whatever subscribes to it decides its effect.
                    Message message = Message.obtain();
                    message.what = 4000001;
                    message.arg1 = 0;
                    EventBus.getDefault().post(message);
                }
            }
        });



        tabBgFrame = findViewById(R.id.home_tab_bg_FL);
        tabLineFrame = findViewById(R.id.home_tab_line_FL);

        shelfTabShadow = findViewById(R.id.shelf_ShadowLayout);
        fuliTabShadow = findViewById(R.id.fuli_ShadowLayout);
        zuijuTabShadow = findViewById(R.id.zuiju_ShadowLayout);
        wodeTabShadow = findViewById(R.id.wode_ShadowLayout);


    }

    /**
     * Delivered on the main thread, so the view and pager calls below run on the UI thread.
     * Message codes that no case matches are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Message msg) {
        switch (msg.what){
            case 7000001:
                // msg.obj is cast to String and joined with a prompt to reopen the app. This toast
                // shows even when hasExited is already true.
                ToastUtil.show((String) msg.obj+",请重新打开APP");
                if(hasExited){
                    return;
                }
                hasExited = true;
                // Goes back to the splash screen once and closes this screen.
                SplashActivity.intentInto(this,false);
                finish();
                break;
            case 3000001:
                // 3000001 selects page 0, 3000002 and 3000003 both select page 3, and 3000004
                // selects page 2.
                viewPager.setCurrentItem(0);
                break;
            case 3000002:
            case 3000003:
                viewPager.setCurrentItem(3);
                break;

            case 3000004:
                viewPager.setCurrentItem(2);
                break;

            case 8000001:

                // A missing preference gives false, and the page stays open.
                if(PrefUtils.getBoolean(BaseNovelAppApplication.getInstance(), "IS_YOUNG_APP_FLAG")){
                    //这里进入年轻版首页
                    SDA_AlvaLixYoungHomeMainActivity.intentInto(this,false);
                    finish();
                }


                break;


        }
    }

    /**
     * Resets all five tabs to their unchecked icon and colour, makes every shadow transparent and
     * hidden, then highlights only the tab for position. A position outside 0 to 4 leaves all five
     * tabs unselected.
     */
    public final void setCurrentItemTheme(int position) {

        bookShelfIcon.setImageResource(R.drawable.nav_drama_uncheck);
        bookShelfText.setTextColor(getResources().getColor(R.color.tabar_unselect_color));

        discoverIcon.setImageResource(R.drawable.nav_recommend_uncheck);
        discoverText.setTextColor(getResources().getColor(R.color.tabar_unselect_color));

        profileIcon.setImageResource(R.drawable.nav_binge_uncheck);
        profileText.setTextColor(getResources().getColor(R.color.tabar_unselect_color));

        mineIcon.setImageResource(R.drawable.nav_mine_uncheck);
        mineText.setTextColor(getResources().getColor(R.color.tabar_unselect_color));

        newRecText.setTextColor(getResources().getColor(R.color.tabar_unselect_color));
        newRecIcon.setImageResource(R.drawable.nav_new_rec_uncheck);

        bookShelfShadow.setLayoutBackground(getResources().getColor(android.R.color.transparent));
        bookShelfShadow.setShadowHidden(true);

        newRecShadow.setLayoutBackground(getResources().getColor(android.R.color.transparent));
        newRecShadow.setShadowHidden(true);

        discoverShadow.setLayoutBackground(getResources().getColor(android.R.color.transparent));
        discoverShadow.setShadowHidden(true);

        profileShadow.setLayoutBackground(getResources().getColor(android.R.color.transparent));
        profileShadow.setShadowHidden(true);

        mineShadow.setLayoutBackground(getResources().getColor(android.R.color.transparent));
        mineShadow.setShadowHidden(true);
        // The bar background is set to bg_black for every position. Case 0 sets the same colour
        // again.
        tabBgFrame.setBackgroundColor(getResources().getColor(R.color.bg_black));

        switch (position){
            case 0:
                bookShelfIcon.setImageResource(R.drawable.nav_drama_checked);
                bookShelfText.setTextColor(getResources().getColor(R.color.tabar_select_color));
                tabBgFrame.setBackgroundColor(getResources().getColor(R.color.bg_black));
                // Only the shelf tab gets its shadow background restored on selection. The other
                // tabs keep the transparent, hidden shadow from the reset above.
                shelfTabShadow.setLayoutBackground(getResources().getColor(R.color.bg_black));
                break;
            case 1:
                newRecIcon.setImageResource(R.drawable.nav_new_rec_checked);
                newRecText.setTextColor(getResources().getColor(R.color.tabar_select_color));
                break;
            case 2:
                discoverIcon.setImageResource(R.drawable.nav_recommend_checked);
                discoverText.setTextColor(getResources().getColor(R.color.tabar_select_color));
                break;
            case 3:
                profileIcon.setImageResource(R.drawable.nav_binge_checked);
                profileText.setTextColor(getResources().getColor(R.color.tabar_select_color));
                break;
            case 4:
                mineIcon.setImageResource(R.drawable.nav_mine_checked);
                mineText.setTextColor(getResources().getColor(R.color.tabar_select_color));
                break;
        }

    }


}
