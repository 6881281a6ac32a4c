// Stands in for com.zhpan.bannerview.BannerViewPager (BannerViewPager library, not served by the registries).
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import banner.BannerConfig;
import banner.BannerManager;

/** A ViewPager2 of adapter pages with auto play, round corners and a slider indicator drawn on top. */
public class BannerViewPager<T> extends FrameLayout {
    private static final int ROUND_RECT = 4;

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final BannerManager mBannerManager = new BannerManager();
    private final ViewPager2 mViewPager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private BaseBannerAdapter<T, ?> mAdapter;
    private OnPageClickListener mOnPageClickListener;
    private boolean mLooping;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            if (count > 1) {
                // The loop wraps from the last page back to page 0. When canLoop is set, the
                // library instead keeps moving forward over an enlarged page count. Here
                // setCanLoop only stores the flag, and nothing in this class reads it.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
                mHandler.postDelayed(this, getConfig().getInterval());
            } else {
                mLooping = false;
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBannerManager.init(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                getConfig().setCurrentPage(position);
                invalidate();
            }
        });
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), getConfig().getRoundCorner());
            }
        });
        setWillNotDraw(false);
    }

    private BannerConfig getConfig() {
        return mBannerManager.getConfig();
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T, ?> adapter) {
        mAdapter = adapter;
        mAdapter.pageClickListener = mOnPageClickListener;
        return this;
    }

    public void create(List<T> data) {
        stopLoop();
        mAdapter.setData(data);
        if (mViewPager.getAdapter() != mAdapter) {
            mViewPager.setAdapter(mAdapter);
        }
        mViewPager.setCurrentItem(0, false);
        getConfig().setCurrentPage(0);
        setClipToOutline(getConfig().getRoundCorner() > 0);
        invalidateOutline();
        invalidate();
        startLoop();
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mOnPageClickListener = listener;
        if (mAdapter != null) {
            mAdapter.pageClickListener = listener;
        }
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        getConfig().setInterval(interval);
        return this;
    }

    /**
     * The duration is only stored, and nothing in this class reads it. The library applies it to
     * the speed of page scrolls.
     */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        getConfig().setScrollDuration(scrollDuration);
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        getConfig().setAutoPlay(autoPlay);
        return this;
    }

    public BannerViewPager<T> setCanLoop(boolean canLoop) {
        getConfig().setCanLoop(canLoop);
        return this;
    }

    public BannerViewPager<T> setRoundCorner(int radius) {
        getConfig().setRoundCorner(radius);
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        getConfig().setIndicatorStyle(style);
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        getConfig().setIndicatorVisibility(visibility);
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        getConfig().setIndicatorSlideMode(slideMode);
        return this;
    }

    public BannerViewPager<T> setIndicatorGravity(int gravity) {
        getConfig().setIndicatorGravity(gravity);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        getConfig().setIndicatorColors(normalColor, checkedColor);
        return this;
    }

    private void startLoop() {
        BannerConfig config = getConfig();
        if (!mLooping && config.isAutoPlay() && mAdapter != null && mAdapter.getItemCount() > 1) {
            mLooping = true;
            mHandler.postDelayed(mLoopRunnable, config.getInterval());
        }
    }

    private void stopLoop() {
        mLooping = false;
        mHandler.removeCallbacks(mLoopRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        BannerConfig config = getConfig();
        if (count < 2 || config.getIndicatorVisibility() != View.VISIBLE) {
            return;
        }
        // The indicator is painted straight onto this view, always centred near the bottom. The
        // stored gravity and slide mode are never read, unlike the library's indicator view, which
        // honours both.
        com.zhpan.indicator.option.IndicatorOptions options = config.getIndicatorOptions();
        float normal = options.getNormalSliderWidth();
        float checked = options.getCheckedSliderWidth();
        float gap = options.getSliderGap();
        // Only ROUND_RECT is told apart. Every other style, dash included, is drawn as round-ended
        // bars as tall as the normal slider width.
        boolean rect = options.getIndicatorStyle() == ROUND_RECT;
        float height = rect ? options.getSliderHeight() : normal;
        float total = normal * (count - 1) + checked + gap * (count - 1);
        float x = (getWidth() - total) / 2f;
        float bottom = getHeight() - height * 2;
        int current = mViewPager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            float w = i == current ? checked : normal;
            mPaint.setColor(i == current ? options.getCheckedSliderColor() : options.getNormalSliderColor());
            mRect.set(x, bottom - height, x + w, bottom);
            canvas.drawRoundRect(mRect, height / 2f, height / 2f, mPaint);
            x += w + gap;
        }
    }
}
