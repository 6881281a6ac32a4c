/*
 * Turns neighbouring pages about their shared edge so a swipe looks like a rotating cube; pages at
 * or beyond one page width to the left are left as they were.
 */
package com.renlelia.dynamiccomic.ui.publics.cantview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class CubesPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {

        if (position <= -1){
            return;

        }else if (position <= 0){
            page.setCameraDistance(100000);
            // The left page hinges on its right edge and the right page on its left edge, so they
            // meet at the seam; position -0.5 gives -45 degrees and 0.5 gives 45.
            page.setPivotX(page.getMeasuredWidth());
            page.setPivotY(page.getMeasuredHeight() * 0.5f);
            page.setRotationY(position * 90);
        }else if (position <= 1){
            page.setCameraDistance(100000);
            page.setPivotX(0);
            page.setPivotY(page.getWidth() * 0.5f);
            page.setRotationY(position * 90);
        }
    }



}
