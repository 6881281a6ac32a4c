/*
 * Gives a RelativeLayout a background that follows the global night mode, using the day or night
 * colours and drawables from its rl_ attributes.
 */
package com.pellatra.base.ui.widget;

import app.bookcache.NightModeManager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.pellatra.base.R;

public class NightOrDayRelativeLayout extends RelativeLayout {
    public int dayColor;
    public int nightColor;
    public Drawable dayDrawable;
    public Drawable nightDrawable;
    public NightOrDayRelativeLayout(Context context) {
        super(context);
    }

    public NightOrDayRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.NightOrDayRelativeLayout);
        // Colours default to white for day and black for night; the one- and three-argument
        // constructors leave the colours at 0 and the drawables null.
        dayColor = ta.getColor(R.styleable.NightOrDayRelativeLayout_rl_bg_day_color, 0xFFFFFFFF);
        nightColor = ta.getColor(R.styleable.NightOrDayRelativeLayout_rl_bg_night_color, 0xFF000000);
        dayDrawable = ta.getDrawable(R.styleable.NightOrDayRelativeLayout_rl_bg_day_drawable);
        nightDrawable = ta.getDrawable(R.styleable.NightOrDayRelativeLayout_rl_bg_night_drawable);
    }

    public NightOrDayRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Reads the mode from NightModeManager on each call. When a drawable is set it replaces the
     * colour just applied, so the colour only shows when no drawable is given.
     */
    public void refreshBackground() {
        if (NightModeManager.getInstance().isNightMode()) {
            setBackgroundColor(nightColor);
            if (nightDrawable != null) {
                setBackground(nightDrawable);
            }
        } else {
            setBackgroundColor(dayColor);
            if (dayDrawable != null) {
                setBackground(dayDrawable);
            }
        }
    }
}
