/*
 * Holds a day and a night text colour and applies one of them on request: from NightModeManager,
 * from a flag the caller passes, or directly.
 */
package com.pellatra.base.ui.widget;

import app.bookcache.NightModeManager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pellatra.base.R;

@SuppressLint("AppCompatCustomView")
public class NightOrDayTextView extends TextView {
    public int dayColor;
    public int nightColor;

    public NightOrDayTextView(Context context) {
        super(context);
    }

    public NightOrDayTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.NightOrDayTextView);
        // Text defaults to black by day and white by night; the other constructors leave both
        // colours at 0.
        dayColor = ta.getColor(R.styleable.NightOrDayTextView_text_day_color, 0xFF000000);
        nightColor = ta.getColor(R.styleable.NightOrDayTextView_text_night_color, 0xFFFFFFFF);
    }



    /**
     * Queries NightModeManager on each call, so it must be called again after the mode changes.
     */
    public void refreshTextColor() {
        if (NightModeManager.getInstance().isNightMode()) {
            setTextColor(nightColor);
        } else {
            setTextColor(dayColor);
        }
    }

    /**
     * Makes the same choice without the singleton, for callers that already know the mode.
     */
    public void applyTextColorForMode(boolean inNight) {
        if (inNight) {
            setTextColor(nightColor);
        } else {
            setTextColor(dayColor);
        }
    }

    public void applyNightColor() {
        setTextColor(nightColor);
    }

    public void applyDayColor() {
        setTextColor(dayColor);
    }

    public NightOrDayTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
