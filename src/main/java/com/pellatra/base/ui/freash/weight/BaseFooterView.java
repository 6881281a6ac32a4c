/*
 * Base for a footer whose state follows how far the parent layout is pushed up. onPush picks push
 * or release while idle, startLoad switches to loading and calls the listener, and stopLoad
 * returns to push and springs the parent back; subclasses only render states.
 */
package com.pellatra.base.ui.freash.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Footer of a PullRefreshLayout: pushed up past its height and released, it starts loading the
 * next page until stopLoad.
 */
public abstract class BaseFooterView extends FrameLayout {

    public interface OnLoadListener {
        void onLoad(BaseFooterView footerView);
    }

    public static final int STATE_PUSH = 0;
    public static final int STATE_RELEASE = 1;
    public static final int STATE_LOADING = 2;

    public OnLoadListener onLoadListener;

    public boolean loading;

    public BaseFooterView(Context context) {
        this(context, null);
    }

    public BaseFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        onLoadListener = listener;
    }

    public abstract void onStateChanged(int state);

    public void onPush(float offset) {
        // Offset is negative when pushed up: with height 120, -130 gives RELEASE and -80 gives
        // PUSH. While loading, the state stays fixed.
        if (!loading) {
            onStateChanged(-offset >= getHeight() ? STATE_RELEASE : STATE_PUSH);
        }
    }

    /**
     * false when already loading or nobody listens.
     */
    public boolean startLoad() {
        if (loading || onLoadListener == null) {
            return false;
        }
        // Set before the listener runs, so a nested startLoad returns false and a listener that
        // calls stopLoad at once is not overwritten.
        loading = true;
        onStateChanged(STATE_LOADING);
        onLoadListener.onLoad(this);
        return true;
    }

    public void stopLoad() {
        loading = false;
        onStateChanged(STATE_PUSH);
        // Springs back only a parent that is held below zero, leaving a downward pull alone.
        if (getParent() instanceof FlingLayout && ((FlingLayout) getParent()).offset < 0) {
            ((FlingLayout) getParent()).springBack();
        }
    }
}
