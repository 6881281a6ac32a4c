// Stands in for com.lihang.ShadowLayout (lihangleo2's ShadowLayout, not served by the registries).
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout with a settable background colour and a shadow (elevation) that can be hidden. */
public class ShadowLayout extends FrameLayout {
    private final float shadowElevation;

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadowElevation = 4 * getResources().getDisplayMetrics().density;
        setElevation(shadowElevation);
    }

    public void setLayoutBackground(int color) {
        setBackgroundColor(color);
    }

    public void setShadowHidden(boolean isShadowHidden) {
        setElevation(isShadowHidden ? 0 : shadowElevation);
    }
}
