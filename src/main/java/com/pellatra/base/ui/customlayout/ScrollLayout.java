package com.pellatra.base.ui.customlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.pellatra.base.ui.freash.weight.FlingLayout;

/**
 * A container whose scrolling child bounces at both edges (FlingLayout without header or
 * footer).
 */
public class ScrollLayout extends FlingLayout {

    public ScrollLayout(Context context) {
        super(context);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
