/*
 * A clickable RelativeLayout that runs a PressAnimHelper press effect on itself. It pairs each
 * ACTION_DOWN with the following ACTION_UP or ACTION_CANCEL through the stored pressState, and the
 * flag set with setAnimEnabled is passed into onPressDown. The result of super.onTouchEvent is
 * always returned, so normal click handling is kept.
 */
package com.renlelia.dynamiccomic.ui.base.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import ui.PressAnimHelper;

public class AnimRelativeLayout extends RelativeLayout {
    /**
     * Read only at ACTION_DOWN, so a change affects the next press and not one already in
     * progress.
     */
    public boolean animEnabled = false;
    public PressAnimHelper animHelper;
    public int pressState = 0;

    public AnimRelativeLayout(Context context) {
        this(context, null);
        setClickable(true);
    }

    public AnimRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        setClickable(true);
    }

    public AnimRelativeLayout(Context context, AttributeSet attrs, int defStyleAt) {
        super(context, attrs, defStyleAt);
        setClickable(true);
        initAnimHelper();
    }

    public final void initAnimHelper() {
        animHelper = new PressAnimHelper();
    }

    public void setAnimEnabled(boolean enabled) {
        this.animEnabled = enabled;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下事件
                pressState = animHelper.onPressDown(this, animEnabled,
                        event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                // 抬起事件
                animHelper.onPressUp(this, pressState, true);
                break;
            case MotionEvent.ACTION_CANCEL:
                animHelper.onPressUp(this, pressState, false);
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setDownEndListener(PressAnimHelper.AnimEndListener listener) {
        animHelper.setAnimEndListener(listener);
    }
}
