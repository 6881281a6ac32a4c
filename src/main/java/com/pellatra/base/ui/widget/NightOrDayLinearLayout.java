/*
 * Switches its background between a day and a night colour or drawable, either for a mode the
 * caller passes in or for the mode that NightModeManager reports.
 */
package com.pellatra.base.ui.widget;

import app.bookcache.NightModeManager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.pellatra.base.R;

public class NightOrDayLinearLayout extends LinearLayout {
    public int dayColor;
    public int nightColor;
    public Drawable dayDrawable;
    public Drawable nightDrawable;

    public NightOrDayLinearLayout(Context context) {
        super(context);
    }

    public NightOrDayLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.NightOrDayLinearLayout);
        // Colours default to white for day and black for night, and drawables stay null when their
        // attribute is absent. Views built with the other constructors keep 0 colours and null
        // drawables.
        dayColor = ta.getColor(R.styleable.NightOrDayLinearLayout_bg_day_color, 0xFFFFFFFF);
        nightColor = ta.getColor(R.styleable.NightOrDayLinearLayout_bg_night_color, 0xFF000000);
        dayDrawable = ta.getDrawable(R.styleable.NightOrDayLinearLayout_bg_day_drawable);
        nightDrawable = ta.getDrawable(R.styleable.NightOrDayLinearLayout_bg_night_drawable);
    }

    public NightOrDayLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * The colour is set first and then replaced by the drawable when one exists, so the drawable
     * wins and the colour is only the fallback.
     */
    public void applyBackgroundForMode(boolean inNight) {
        if (inNight){
            setBackgroundColor(nightColor);
            if (nightDrawable != null) {
                setBackground(nightDrawable);
            }
        }else{
            setBackgroundColor(dayColor);
            if (dayDrawable != null) {
                setBackground(dayDrawable);
            }
        }
    }


    /**
     * Makes the same choice as applyBackgroundForMode, but reads the mode from the
     * NightModeManager singleton at call time.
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
