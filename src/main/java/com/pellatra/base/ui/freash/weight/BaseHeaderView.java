/*
 * Base for a header whose state follows how far the parent layout is pulled down. onPull picks
 * pull or release while idle, startRefresh switches to refreshing and notifies the listener, and
 * stopRefresh returns to pull and lets the parent spring back. Subclasses render each state in
 * onStateChanged.
 */
package com.pellatra.base.ui.freash.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Header of a PullRefreshLayout: pulled down past its height and released, it starts a refresh
 * that lasts until stopRefresh.
 */
public abstract class BaseHeaderView extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh(BaseHeaderView headerView);
    }

    public static final int STATE_PULL = 0;
    public static final int STATE_RELEASE = 1;
    public static final int STATE_REFRESHING = 2;

    public OnRefreshListener onRefreshListener;

    public boolean refreshing;

    public BaseHeaderView(Context context) {
        this(context, null);
    }

    public BaseHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public abstract void onStateChanged(int state);

    public void onPull(float offset) {
        // Offset is positive when pulled down: with height 150, an offset of 150 or more shows
        // RELEASE and less shows PULL. During a refresh the state is left untouched.
        if (!refreshing) {
            onStateChanged(offset >= getHeight() ? STATE_RELEASE : STATE_PULL);
        }
    }

    /**
     * false when already refreshing or nobody listens.
     */
    public boolean startRefresh() {
        if (refreshing || onRefreshListener == null) {
            return false;
        }
        // Set before the listener is called, so re-entrant calls are rejected and a synchronous
        // stopRefresh from the listener is not undone.
        refreshing = true;
        onStateChanged(STATE_REFRESHING);
        onRefreshListener.onRefresh(this);
        return true;
    }

    public void stopRefresh() {
        refreshing = false;
        onStateChanged(STATE_PULL);
        // Springs back only when the parent is still pulled down, leaving a zero or negative
        // offset in place.
        if (getParent() instanceof FlingLayout && ((FlingLayout) getParent()).offset > 0) {
            ((FlingLayout) getParent()).springBack();
        }
    }
}
