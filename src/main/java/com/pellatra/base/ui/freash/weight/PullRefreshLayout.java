package com.pellatra.base.ui.freash.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Pull-to-refresh and push-to-load around one scrolling child. The header and footer are its
 * BaseHeaderView and BaseFooterView children, laid out just above and just below it.
 */
public class PullRefreshLayout extends FlingLayout {

    public BaseHeaderView header;

    public BaseFooterView footer;

    public boolean hasFooter = true;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * false hides the footer, for the last page.
     */
    public void setHasFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof BaseHeaderView) {
            header = (BaseHeaderView) child;
        } else if (child instanceof BaseFooterView) {
            footer = (BaseFooterView) child;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (header != null) {
            header.offsetTopAndBottom(-header.getBottom());
        }
        if (footer != null) {
            footer.offsetTopAndBottom(getHeight() - footer.getTop());
        }
    }

    @Override
    public boolean canPull(float dy) {
        if (dy > 0) {
            return header != null && header.isEnabled() && isAtTop();
        }
        return footer != null && hasFooter && isAtBottom();
    }

    @Override
    public void onOffsetChanged(float offset) {
        if (header != null && offset > 0) {
            header.onPull(offset);
        }
        if (footer != null && offset < 0) {
            footer.onPush(offset);
        }
    }

    /**
     * Past the header (or footer) height the refresh (or load) starts and the layout holds there
     * until stopRefresh (stopLoad); otherwise it springs back.
     */
    @Override
    public void onRelease() {
        if (header != null && offset > 0 && (header.refreshing || offset >= header.getHeight() && header.startRefresh())) {
            animateTo(0, 0, 200, null, null, offset, header.getHeight(), offset);
        } else if (footer != null && offset < 0 && (footer.loading || -offset >= footer.getHeight() && footer.startLoad())) {
            animateTo(0, 0, 200, null, null, offset, -footer.getHeight(), offset);
        } else {
            springBack();
        }
    }
}
