// Stands in for com.flyco.tablayout.SlidingTabLayout2 (FlycoTabLayout's ViewPager2 tab strip; the served 3.0.0 lacks it).
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.Arrays;
import java.util.List;

/** A scrollable row of title tabs bound to a ViewPager2: a tap selects the page, a page change selects the tab. */
public class SlidingTabLayout2 extends HorizontalScrollView {
    /**
     * Colours are fixed here, and the indicator is fixed at 16 by 3 dp in onDraw. FlycoTabLayout's
     * tab strips read the text colours, indicator colour and indicator size from tl_ layout
     * attributes.
     */
    private static final int SELECT_COLOR = Color.parseColor("#FF4C39");
    private static final int UNSELECT_COLOR = Color.parseColor("#999999");

    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private ViewPager2 mViewPager;
    private int mCurrentTab;

    private final ViewPager2.OnPageChangeCallback mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            updateTabSelection(position);
        }
    };

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(SELECT_COLOR);
    }

    public void setViewPager(ViewPager2 vp, String[] titles) {
        setViewPager(vp, Arrays.asList(titles));
    }

    /**
     * Nothing is checked here. FlycoTabLayout's setViewPager throws IllegalStateException for a
     * null pager or adapter, for empty titles, or for a title count that differs from the page
     * count.
     */
    public void setViewPager(ViewPager2 vp, List<String> titles) {
        if (mViewPager != null) {
            mViewPager.unregisterOnPageChangeCallback(mPageChangeCallback);
        }
        mViewPager = vp;
        vp.registerOnPageChangeCallback(mPageChangeCallback);
        mTabsContainer.removeAllViews();
        int padding = (int) (10 * mDensity);
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        updateTabSelection(vp.getCurrentItem());
    }

    private void updateTabSelection(int position) {
        mCurrentTab = position;
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean selected = i == position;
            tab.setSelected(selected);
            tab.setTextColor(selected ? SELECT_COLOR : UNSELECT_COLOR);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        View tab = mTabsContainer.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        float width = 16 * mDensity;
        float height = 3 * mDensity;
        float left = tab.getLeft() + (tab.getWidth() - width) / 2f;
        canvas.drawRoundRect(left, getHeight() - height * 2, left + width, getHeight() - height, height / 2, height / 2, mIndicatorPaint);
    }
}
