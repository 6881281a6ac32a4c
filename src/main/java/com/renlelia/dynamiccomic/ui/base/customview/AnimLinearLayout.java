/*
 * A clickable LinearLayout that plays a PressAnimHelper press effect on touch, either on a child
 * chosen with setContentAnimView or on the layout itself. The value returned by onPressDown is
 * stored in pressState and handed back on release, so each press and its release pair through the
 * same helper instance. Every event is still passed to LinearLayout, so clicks and listeners work
 * as usual.
 */
package com.renlelia.dynamiccomic.ui.base.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import ui.PressAnimHelper;

public class AnimLinearLayout extends LinearLayout {
    public PressAnimHelper animHelper;
    public View contentAnimView;
    /**
     * Value returned by the last onPressDown, given back to onPressUp; it is 0 before any touch.
     */
    public int pressState = 0;
    public AnimLinearLayout(Context context) {
        this(context, null);
        setClickable(true);
    }

    public AnimLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        setClickable(true);
    }

    public AnimLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAt) {
        super(context, attrs, defStyleAt);
        // A clickable view receives the rest of the gesture after ACTION_DOWN, and the up and
        // cancel branches depend on that. Every constructor chain reaches this one, so animHelper
        // exists once construction ends.
        setClickable(true);
        initAnimHelper();
    }

    public final void initAnimHelper() {
        animHelper = new PressAnimHelper();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下事件
                if (contentAnimView != null) {
                    // The second argument is false here, whereas AnimRelativeLayout passes its
                    // animEnabled flag.
                    pressState = animHelper.onPressDown(contentAnimView, false,
                            event.getX(), event.getY());
                } else {
                    pressState = animHelper.onPressDown(this, false,
                            event.getX(), event.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
                // 抬起事件
                if (contentAnimView != null) {
                    // A completed tap passes true; the cancel branch below passes false.
                    animHelper.onPressUp(contentAnimView, pressState, true);
                } else {
                    animHelper.onPressUp(this, pressState, true);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                animHelper.onPressUp(this, pressState, false);
                if (contentAnimView != null) {
                    animHelper.onPressUp(contentAnimView, pressState, false);
                } else {
                    animHelper.onPressUp(this, pressState, false);
                }
                
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Set this before the next ACTION_DOWN; changing it in the middle of a gesture sends the
     * release to a different view from the one that was pressed.
     */
    public void setContentAnimView(View view) {
        this.contentAnimView = view;
    }

    /**
     * Delegates to the helper, so the listener is attached to the one instance that every press
     * goes through.
     */
    public void setDownEndListener(PressAnimHelper.AnimEndListener listener) {
        animHelper.setAnimEndListener(listener);
    }
}
