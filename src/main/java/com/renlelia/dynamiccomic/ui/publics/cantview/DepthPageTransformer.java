/*
 * Lets the left page slide away normally while the right page stays in place behind it, fading in
 * and growing from MIN_SCALE to full size as it moves forward.
 */
package com.renlelia.dynamiccomic.ui.publics.cantview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class DepthPageTransformer implements ViewPager.PageTransformer {
    public static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(@NonNull View view, float position) {
        int pageWidth = view.getWidth();

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setAlpha(0);

        } else if (position <= 0) { // [-1,0]
            // Resets the alpha, offset and scale that a reused page may still hold from the
            // right-hand branch.
            view.setAlpha(1);
            view.setTranslationX(0);
            view.setScaleX(1);
            view.setScaleY(1);

        } else if (position <= 1) { // (0,1]
            view.setAlpha(1 - position);

            view.setTranslationX(pageWidth * -position);

            // Runs linearly from 1 at position 0 down to MIN_SCALE at 1; at 0.5 it is 0.75 + 0.25
            // * 0.5 = 0.875.
            float scaleFactor = MIN_SCALE
                    + (1 - MIN_SCALE) * (1 - Math.abs(position));
            view.setScaleX(scaleFactor);
            view.setScaleY(scaleFactor);

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setAlpha(0);
        }
    }
}
