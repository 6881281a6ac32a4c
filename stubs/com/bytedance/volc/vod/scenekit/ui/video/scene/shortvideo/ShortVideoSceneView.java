// Stand-in for the video SDK's short-video scene: the page view, pull-down-to-refresh on the first page
// (with a spinner while refreshing) and load-more on reaching the last page.
package com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

public class ShortVideoSceneView extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private final ShortVideoPageView pageView;
    private final ProgressBar refreshView;
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean pulling;
    private float downY;

    public ShortVideoSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pageView = new ShortVideoPageView(context);
        addView(pageView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        refreshView = new ProgressBar(context);
        refreshView.setVisibility(GONE);
        addView(refreshView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        pageView.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (loadMoreListener != null && position == pageView.getItemCount() - 1) loadMoreListener.onLoadMore();
            }
        });
    }

    public ShortVideoPageView pageView() {
        return pageView;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void showRefreshing() {
        refreshing = true;
        refreshView.setVisibility(VISIBLE);
    }

    public void dismissRefreshing() {
        refreshing = false;
        refreshView.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && refreshListener != null && !refreshing
                && pageView.getCurrentItem() == 0 && ev.getY() - downY > touchSlop) {
            pulling = true;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (pulling && ev.getActionMasked() == MotionEvent.ACTION_UP) {
            pulling = false;
            if (ev.getY() - downY > touchSlop * 4) {
                showRefreshing();
                refreshListener.onRefresh();
            }
        }
        return pulling || super.onTouchEvent(ev);
    }
}
