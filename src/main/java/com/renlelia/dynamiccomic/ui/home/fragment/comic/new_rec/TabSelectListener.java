/*
 * Passes the index chosen in the tag list dialog to NewRecFragment's ViewPager2, switching to the
 * page at that index.
 */
package com.renlelia.dynamiccomic.ui.home.fragment.comic.new_rec;

import dialog.OnTagSelectedListener;

public class TabSelectListener implements OnTagSelectedListener {

    public final NewRecFragment fragment;

    public TabSelectListener(final NewRecFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTagSelected(int index) {
        NewRecFragment.getViewPager(fragment).setCurrentItem(index);
    }

}
