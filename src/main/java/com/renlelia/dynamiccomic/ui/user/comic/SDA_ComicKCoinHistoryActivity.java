/*
 * Hosts the K-coin history in three swipeable tabs. bindViews sets up the ViewPager2 with
 * SDA_ComicKCoinFragementAdapter and links it to a SlidingTabLayout2 with three titles.
 * initAfterViews then opens the page named by the pageIndex extra, which needs the pager from
 * bindViews. Unlike the other screens here, this one pads the title bar on all four sides by the
 * system-bar insets.
 */
package com.renlelia.dynamiccomic.ui.user.comic;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.user.adapter.SDA_ComicKCoinFragementAdapter;
import com.flyco.tablayout.SlidingTabLayout2;
import com.pellatra.base.ui.NMNaviBaseActivity;

public class SDA_ComicKCoinHistoryActivity extends NMNaviBaseActivity {
    public SlidingTabLayout2 tabLayout;
    public ViewPager2 viewPager;
    public SDA_ComicKCoinFragementAdapter pagerAdapter;

    /**
     * Holds the page chosen by the caller; start stores it as a Serializable Integer extra, so 2
     * opens the third page.
     */
    public Integer pageIndex = 0;
    public static void start(Activity activity, Integer pageIndex) {
        Intent intent = new Intent(activity, SDA_ComicKCoinHistoryActivity.class);
        intent.putExtra("pageIndex", pageIndex);
        activity.startActivity(intent);
    }


    private void onBackClick(View view) {
        finish();
    }

    @Override
    public boolean isEdgeToEdge() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_sda_comic_kcoin_main;
    }

    @Override
    public void initAfterViews() {
        loadingLayout2.setVisibility(View.GONE);
        pageIndex = (Integer) getIntent().getSerializableExtra("pageIndex");
        // The index picks a pager page by position; with 2, the page under the third tab title
        // opens.
        viewPager.setCurrentItem(pageIndex);
    }

    public static WindowInsetsCompat applyInsets(View view, WindowInsetsCompat windowInsets) {
        Insets  statusBarsInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        // All four sides are padded, so the title bar also gains the right and bottom system-bar
        // insets.
        view.setPadding(statusBarsInsets.left, statusBarsInsets.top, statusBarsInsets.right, statusBarsInsets.bottom);
        return windowInsets;
    }

    @Override
    public void bindViews() {
        ViewCompat.setOnApplyWindowInsetsListener(titleBar, (v, windowInsets) -> applyInsets(v, windowInsets));
        titleBar.setMiddleText("K币记录");
        titleBar.setLeftImageViewOnClickListener(this::onBackClick);


        tabLayout = findViewById(R.id.kcoin_tl_CommonTabLayout);
        viewPager = findViewById(R.id.kcoin_history_viewPager);
        pagerAdapter = new SDA_ComicKCoinFragementAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        // 标题栏切换
        String[] tabTitles = {"充值记录", "消费记录", "做任务记录"};
        // Titles are matched to pager pages by position, so this array must stay in the order in
        // which the fragment adapter creates its pages.
        tabLayout.setViewPager(viewPager, tabTitles);
    }


}
