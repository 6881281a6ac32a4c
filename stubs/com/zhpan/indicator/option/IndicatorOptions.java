// Stands in for com.zhpan.indicator.option.IndicatorOptions (zhpan's viewpagerindicator, not served by the registries).
package com.zhpan.indicator.option;

import android.content.res.Resources;
import android.graphics.Color;

/**
 * Has no pageSize or orientation options, unlike the library's IndicatorOptions.
 */
public class IndicatorOptions {
    private int indicatorStyle;
    private int slideMode;
    private int normalSliderColor = Color.parseColor("#8C6C6D72");
    private int checkedSliderColor = Color.parseColor("#8C18171C");
    private float sliderGap = dp(8);
    private float sliderHeight = dp(4);
    private float normalSliderWidth = dp(8);
    private float checkedSliderWidth = dp(8);
    private int currentPosition;
    private float slideProgress;

    private static float dp(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        normalSliderColor = normalColor;
        checkedSliderColor = checkedColor;
    }

    public void setSliderWidth(float normalWidth, float checkedWidth) {
        normalSliderWidth = normalWidth;
        checkedSliderWidth = checkedWidth;
    }

    public int getIndicatorStyle() {
        return indicatorStyle;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    public int getSlideMode() {
        return slideMode;
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public int getNormalSliderColor() {
        return normalSliderColor;
    }

    public int getCheckedSliderColor() {
        return checkedSliderColor;
    }

    public float getSliderGap() {
        return sliderGap;
    }

    public void setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
    }

    public float getSliderHeight() {
        return sliderHeight;
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public float getNormalSliderWidth() {
        return normalSliderWidth;
    }

    public float getCheckedSliderWidth() {
        return checkedSliderWidth;
    }

    /**
     * These setters only store their values, and this stub has no getter for either; in the
     * library, the indicator drawers read both to place the checked slider.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setSlideProgress(float slideProgress) {
        this.slideProgress = slideProgress;
    }
}
