/*
 * Hosts the comic home screen: a TabLayout whose padding follows the system bars, and a ViewPager2
 * filled by SDA_ComicMainHomeFragmentAdapter and linked to the tabs by TabLayoutMediator. The
 * static comicTabSelected flag records whether page 0 is showing while this fragment is resumed.
 * It is rewritten on page changes, on resume and on pause, and HomeSlideDramaFragment reads it.
 * Leaving page 0, or resuming while on it, posts an EventBus Message that the drama feed handles
 * by pausing or playing its page view.
 */
package com.renlelia.dynamiccomic.ui.home.fragment.comic;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.home.adapter.comic.SDA_ComicMainHomeFragmentAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pellatra.base.ui.NMBaseFragment;

import org.greenrobot.eventbus.EventBus;

public class SDA_ComicMainHomeFragment extends NMBaseFragment {

    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public SDA_ComicMainHomeFragmentAdapter adapter;

    /**
     * Static, so it is shared by every instance; it is true only while page 0 is current and this
     * fragment is resumed.
     */
    public static boolean comicTabSelected = false;

    @Override
    public void bindView() {
        this.mTitleBar.setVisibility(View.GONE);
        mLoadingLayout.setVisibility(View.GONE);

        View view = LayoutInflater.from(context).inflate(R.layout.fragment_sda_comic_main_home, mContentLayout, true);

        // 为 TabLayout 适配系统栏 insets
        View tabLayoutView = view.findViewById(R.id.tabLayout);
        // Pads the tab bar on all four sides by the system bar insets, then returns the insets
        // unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(tabLayoutView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // 初始化控件
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);

        // 选中的标签文字加粗
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // With no custom view set, getCustomView returns null and the typeface is left
                // alone; a custom view that is not a TextView would make this cast throw.
                TextView selectedTextView = (TextView) tab.getCustomView();
                if (selectedTextView != null) {
                    selectedTextView.setTypeface(null, Typeface.BOLD);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // 当tab取消选中时，确保其字体正常
                TextView textView = (TextView) tab.getCustomView();
                if (textView != null) {
                    textView.setTypeface(null, Typeface.NORMAL);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }
        });
        // 设置适配器
        adapter = new SDA_ComicMainHomeFragmentAdapter(this);
        viewPager.setAdapter(adapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Set before posting so that subscribers handling the message already see the new
                // value.
                SDA_ComicMainHomeFragment.comicTabSelected = position == 0;
                super.onPageSelected(position);
                // Only leaving page 0 posts what 4000001; swiping back to page 0 posts nothing
                // here, and resumption is signalled only from onResume.
                if(!SDA_ComicMainHomeFragment.comicTabSelected) {
                    // 离开首个页面时通知暂停播放
                    Message message = Message.obtain();
                    message.what = 4000001;
                    message.arg1 = 0;
                    EventBus.getDefault().post(message);
                }
            }
        });
        // attach needs the adapter to be set already, and the mediator calls setTabTitle for each
        // adapter position.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            setTabTitle(tab, position);
        }).attach();
    }

    /**
     * Only position 0 has a title; every other position gets an empty string.
     */
    public static void setTabTitle(TabLayout.Tab tab, int position) {
        String title = "";
        switch (position) {
            case 0:
                title = "漫谭精选剧";
                break;
        }
        tab.setText(title);
    }
    public final void bindTabLayout(TabLayout tabLayout) {
    }

    private void moveToFirstPage() {
        viewPager.setCurrentItem(0, false);
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // 延迟执行
        viewPager.post(() -> {
            // Posted so the jump runs later on the main thread, after the current restore pass,
            // which leaves the pager on the first page whatever position was saved.
            moveToFirstPage();
        });
    }

    @Override
    public void onResume() {
        comicTabSelected = viewPager.getCurrentItem() == 0;
        super.onResume();
        // Posts what 4000002 only when page 0 is current; the drama feed handles it by playing.
        if(viewPager.getCurrentItem() == 0) {
            // 回到首个页面时通知继续播放
            Message message = Message.obtain();
            message.what = 4000002;
            message.arg1 = 0;
            EventBus.getDefault().post(message);
        }
    }

    @Override
    public void onPause() {
        // Cleared so that readers don't treat page 0 as visible while this fragment is paused.
        comicTabSelected = false;
        super.onPause();
    }

    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        // 获取系统栏（如状态栏/导航栏）的Insets
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // 调整Padding，确保内容不被遮挡
        view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }
}
