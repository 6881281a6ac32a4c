// Stand-in for the video SDK's ViewPager2 helper: turns off the over-scroll glow of the pager's inner list.
package com.bytedance.volc.vod.scenekit.ui.widgets.viewpager2;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class ViewPager2Helper {

    public static void setup(ViewPager2 viewPager) {
        View list = viewPager.getChildAt(0);
        if (list != null) list.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }
}
