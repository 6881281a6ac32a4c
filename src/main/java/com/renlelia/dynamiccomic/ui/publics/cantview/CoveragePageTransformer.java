/*
 * Keeps the incoming right-hand page pinned in place while the current page slides off over it,
 * revealing it like a card underneath.
 */
package com.renlelia.dynamiccomic.ui.publics.cantview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class CoveragePageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View view, float position) {

        int width = view.getWidth();

        if (position <= 0) {
            view.setTranslationX(0);
        } else if (position <= 1) {
            // Cancels the pager's own sideways offset, so with width 1080 at position 0.5 this
            // gives -540 and the page stays put.
            view.setTranslationX(-width * position);
        }
    }
}
