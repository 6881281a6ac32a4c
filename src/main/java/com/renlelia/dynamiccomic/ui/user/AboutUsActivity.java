/*
 * Shows a fixed seven-row menu in a vertical list and sends each tapped row, by its position, to a
 * contact, feedback, complaint or agreement screen. bindViews hides the base title bar and loading
 * overlay, wires the layout's own back icon, pads the title bar by the system-bar insets, fills
 * SDA_AlvaLixAboutUsAdapter with the labels and registers handleItemClick as its listener. Only
 * the index links a label to its destination, so the label order in bindViews and the case numbers
 * in handleItemClick must stay in step.
 */
package com.renlelia.dynamiccomic.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.volc.vod.scenekit.utils.UIUtils;
import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.user.adapter.comic.SDA_AlvaLixAboutUsAdapter;
import com.renlelia.dynamiccomic.ui.user.comic.SDA_AlvaLixContanctUsActivity;
import com.renlelia.dynamiccomic.ui.user.comic.SDA_AlvaLixSendFeedBackActivity;
import com.pellatra.base.login.NM_PrivatePolicyActivity;
import com.pellatra.base.login.NM_ServiceTermsActivity;
import com.pellatra.base.ui.NMNaviBaseActivity;

import java.util.Arrays;

public class AboutUsActivity extends NMNaviBaseActivity {

    public RecyclerView recyclerView;
    /**
     * Built at field initialization, so it already exists when bindViews attaches and fills it.
     */
    public SDA_AlvaLixAboutUsAdapter aboutUsAdapter = new SDA_AlvaLixAboutUsAdapter();

    @Override
    public boolean isEdgeToEdge() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_sda_drama_comic_about_us;
    }

    @Override
    public void initAfterViews() {

    }


    @Override
    public void bindViews() {
        titleBar.setVisibility(View.GONE);
        loadingLayout2.setVisibility(View.GONE);
        // The base title bar is hidden, so the layout's own back icon is the one given the finish
        // handler.
        findViewById(R.id.iv_bar_back).setOnClickListener(this::onBackClick);

        // On each insets dispatch, applyWindowInsets pads titleBar by the system-bar left and top
        // insets.
        ViewCompat.setOnApplyWindowInsetsListener(titleBar, AboutUsActivity::applyWindowInsets);
        UIUtils.setSystemBarTheme(this, 0, false, true, Color.BLACK, false, false);

        recyclerView = findViewById(R.id.about_us_recyclerview);
        LinearLayoutManager helpTypeLLM = new LinearLayoutManager(activityContext,
                RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(helpTypeLLM);
        // With nested scrolling disabled, the list takes no part in nested scroll dispatch with a
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(aboutUsAdapter);

        // Row labels in order: label i is handled by case i in handleItemClick. For example, the
        // sixth label (index 5) opens NM_ServiceTermsActivity with that same string as its second
        // argument.
        String[] strings = {
                "联系客服",
                "意见反馈",
                "问题投诉",
                "用户协议",
                "隐私政策",
                "会员服务协议",
                "三方信息说明"
        };
        aboutUsAdapter.setData(Arrays.asList(strings));
        // A full refresh is used because the whole list is replaced at once.
        aboutUsAdapter.notifyDataSetChanged();

        aboutUsAdapter.setOnItemClickListener(this::handleItemClick);
    }

    /**
     * Maps the tapped index to a destination. Indexes 0 to 2 use the target screens' static
     * intentInto helpers, and 3 to 6 start intents built by the NM_ activities. Any other index
     * does nothing.
     */
    private void handleItemClick(int position) {
        switch (position){
            case 0:
                SDA_AlvaLixContanctUsActivity.intentInto(this);
                break;
            case 1:
                SDA_AlvaLixSendFeedBackActivity.intentInto(this);
                break;
            case 2:
                FeedBackActivity.intentInto(this);
                break;
            case 3:
                // Index 3 passes an empty string, while indexes 5 and 6 pass their row labels.
                // That second argument is the only input that differs between the three
                // NM_ServiceTermsActivity launches.
                startActivity(NM_ServiceTermsActivity.createIntent(this, ""));
                break;
            case 4:
                startActivity(NM_PrivatePolicyActivity.createIntent(this));
                break;
            case 5:
                startActivity(NM_ServiceTermsActivity.createIntent(this, "会员服务协议"));
                break;
            case 6:
                startActivity(NM_ServiceTermsActivity.createIntent(this, "三方信息说明"));
                break;
            default:
        }

    }

    /**
     * Starts this screen from any activity with a plain explicit intent that carries no extras.
     */
    public static void intentInto(@NonNull Activity activity){
        Intent intent = new Intent(activity, AboutUsActivity.class);
        activity.startActivity(intent);
    }


    private void onBackClick(View view) {
        this.finish();
    }

    /**
     * Pads the view left and top by the system-bar insets and forces right and bottom padding to
     * 0. For example, a 24px status bar gives a top padding of 24. The insets are returned as
     * received, without consuming any.
     */
    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        // 获取系统栏的内边距
        Insets values = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(values.left,
                values.top, 0, 0);
        return insets;
    }


}
