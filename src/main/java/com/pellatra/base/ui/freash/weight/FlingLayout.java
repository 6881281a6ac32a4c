/*
 * Frame layout that takes over vertical drags when its scrolling child already sits at the edge
 * being pulled. It moves every child by half the finger's travel and animates the offset back to
 * zero on release. dispatchTouchEvent feeds a VelocityTracker, and a fast non-drag gesture starts
 * flingScroller, which reads edges and the offset through host and moves the layout through
 * animateTo. The drag path, the spring back and the bounce share offset, scrollState and one
 * ValueAnimator, and each new animation cancels the previous one.
 */
package com.pellatra.base.ui.freash.weight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import app.overscroll.ScrollHandlerBase;
import app.scroll.FlingScroller;
import app.scroll2.ScrollerFactory;

/**
 * Lets its scrolling child be pulled past its top or bottom edge: all children move by the pull
 * offset and spring back on release. A fling that runs into an edge bounces (FlingScroller).
 */
public class FlingLayout extends FrameLayout {

    /**
     * What FlingScroller drives. Scroll states: 0 idle, 1 dragging, 2 flinging, 3 bouncing.
     */
    public interface Host {
        int getPageSize();

        int getMinFlingDistance();

        void animateTo(int delay, int state, int duration, Interpolator interpolator, Animator.AnimatorListener listener, float from, float to, float current);

        boolean isAtTop();

        boolean isAtBottom();

        float getDeceleration();

        float getMaxOffset();

        float getThreshold();

        float getCurrentOffset();

        void setScrollState(int state);
    }

    /**
     * Current translation of all children: positive when pulled down, negative when pushed up.
     */
    public float offset;
    public int scrollState;
    public boolean dragging;
    /**
     * Y of the last event used for the drag; it is reset on down and whenever a drag starts or
     * moves.
     */
    public float lastY;
    /**
     * Y velocity in px per second, captured when the last gesture ended.
     */
    public float velocityY;
    public int touchSlop;
    public View scrollView;
    public ScrollHandlerBase scroller;
    public VelocityTracker velocityTracker;
    public ValueAnimator animator;

    public FlingLayout(Context context) {
        this(context, null);
    }

    public FlingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isHeaderOrFooter(View child) {
        return child instanceof BaseHeaderView || child instanceof BaseFooterView;
    }

    /**
     * The first child that is neither header nor footer; a child that can't scroll is always at
     * both edges.
     */
    public ScrollHandlerBase getScroller() {
        // A new scroller is created only when the first non-header, non-footer child changes. When
        // no such child exists, the previous scroller (initially null) is returned.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isHeaderOrFooter(child)) {
                if (child != scrollView) {
                    scrollView = child;
                    scroller = ScrollerFactory.create(child);
                }
                break;
            }
        }
        return scroller;
    }

    public boolean canPull(float dy) {
        // A positive dy is a downward pull and needs the content at its top; zero or negative
        // needs the bottom.
        return dy > 0 ? isAtTop() : isAtBottom();
    }

    public void setOffset(float value) {
        offset = value;
        // Moves the children by translation only, so their layout positions and the child's own
        // scroll are unchanged.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(value);
        }
        onOffsetChanged(value);
    }

    public void onOffsetChanged(float offset) {
    }

    public void onRelease() {
        springBack();
    }

    public void springBack() {
        animateTo(0, 0, 300, null, null, offset, 0, offset);
    }

    public boolean startDragIfPulled(MotionEvent ev) {
        float dy = ev.getY() - lastY;
        // dy is measured from the down position, so the slop applies to the whole travel. Once a
        // drag starts, later moves skip these checks, and the pull may cross zero.
        if (!dragging && Math.abs(dy) > touchSlop && canPull(dy)) {
            dragging = true;
            // Rebasing here keeps the slop distance out of the offset, so the content does not
            // jump by touchSlop.
            lastY = ev.getY();
            // Cancels a running spring back so it does not fight the finger.
            stopAnimation();
            setScrollState(1);
        }
        return dragging;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // dispatchTouchEvent sees every event, including those a child consumes, so the velocity
        // covers the whole gesture.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A new touch halts any fling in progress.
            flingScroller.stop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Units of 1000 give pixels per second; for example, 1500 px/s later becomes a
            // deceleration of 150 in host.
            velocityTracker.computeCurrentVelocity(1000);
            velocityY = velocityTracker.getYVelocity();
            // Recycled at each gesture end, so the next event obtains a fresh tracker.
            velocityTracker.recycle();
            velocityTracker = null;
            // A fling of the content that reaches an edge bounces there.
            if (!dragging && action == MotionEvent.ACTION_UP && Math.abs(velocityY) > ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity()) {
                flingScroller.start();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Down is never intercepted, so the child receives the gesture until a pull qualifies.
            lastY = ev.getY();
            dragging = false;
            return false;
        }
        // Returning true takes over the rest of the gesture, which then arrives at onTouchEvent.
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startDragIfPulled(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                // Consuming down keeps the following events coming here when no child took the
                // gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDragIfPulled(ev)) {
                    // Half the finger's travel, so the pull feels elastic.
                    setOffset(offset + (ev.getY() - lastY) / 2);
                    // Rebased after each move so the next move adds only its own delta: moves of
                    // 40 and then 20 px from offset 0 give offsets of 20 and then 30.
                    lastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // Subclasses decide here whether to hold the layout open or spring back.
                    onRelease();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public void stopAnimation() {
        if (animator != null) {
            // Listeners are removed before cancel because cancel reports onAnimationEnd, which
            // would otherwise spring back or reset the state for an animation that is being
            // replaced.
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    /**
     * Animates the offset from to to over duration ms (FlingScroller passes its fling distance in
     * px as the duration). A bounce (state 3) springs back when it ends.
     */
    public void animateTo(int delay, int state, int duration, Interpolator interpolator, Animator.AnimatorListener listener, float from, float to, float current) {
        stopAnimation();
        // Snaps to current first, so a replaced animation leaves no gap before the first update.
        setOffset(current);
        setScrollState(state);
        animator = ValueAnimator.ofFloat(from, to);
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        // Each frame goes through setOffset, so onOffsetChanged and the header or footer states
        // follow the animation.
        animator.addUpdateListener(a -> setOffset((float) a.getAnimatedValue()));
        // The default end handler applies only when no listener is passed. With a listener, the
        // caller handles the end and scrollState stays as set.
        animator.addListener(listener != null ? listener : new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (scrollState == 3) {
                    // springBack runs with state 0, so its own end leaves the layout idle.
                    springBack();
                } else {
                    setScrollState(0);
                }
            }
        });
        animator.start();
    }

    public boolean isAtTop() {
        // getScroller is called for its side effect of refreshing scroller before scroller is
        // read.
        return getScroller() == null || scroller.isAtStart();
    }

    public boolean isAtBottom() {
        return getScroller() == null || scroller.isAtEnd();
    }

    public void setScrollState(int state) {
        scrollState = state;
    }

    /**
     * What FlingScroller sees of this layout. The deceleration is signed like the fling: positive
     * towards the top edge, negative towards the bottom.
     */
    public Host host = new Host() {
        // The height is the page size, and a sixth of it is the maximum offset: 1200 px gives 200.
        @Override public int getPageSize() { return getHeight(); }
        @Override public int getMinFlingDistance() { return 150; }
        @Override public void animateTo(int delay, int state, int duration, Interpolator interpolator, Animator.AnimatorListener listener, float from, float to, float current) {
            FlingLayout.this.animateTo(delay, state, duration, interpolator, listener, from, to, current);
        }
        @Override public boolean isAtTop() { return FlingLayout.this.isAtTop(); }
        @Override public boolean isAtBottom() { return FlingLayout.this.isAtBottom(); }
        // For example, -2400 px/s gives -240.
        @Override public float getDeceleration() { return velocityY / 10f; }
        @Override public float getMaxOffset() { return getHeight() / 6f; }
        @Override public float getThreshold() { return touchSlop; }
        @Override public float getCurrentOffset() { return offset; }
        @Override public void setScrollState(int state) { FlingLayout.this.setScrollState(state); }
    };

    /**
     * Declared after host, so host is already assigned when FlingScroller receives it, because
     * field initializers run in textual order.
     */
    public FlingScroller flingScroller = new FlingScroller(host);
}
