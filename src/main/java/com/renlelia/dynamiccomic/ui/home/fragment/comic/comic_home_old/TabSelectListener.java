package com.renlelia.dynamiccomic.ui.home.fragment.comic.comic_home_old;

import dialog.OnTagSelectedListener;

/**
 * Maps a tag picked in TagListDialog to the pager page with that index.
 */
public class TabSelectListener implements OnTagSelectedListener {
    public final SDA_ComicMainHomeRecFragment fragment;

    public TabSelectListener(SDA_ComicMainHomeRecFragment recFragment) {
        fragment = recFragment;
    }

    @Override
    public void onTagSelected(int index) {
        // Index matches the page because the dialog receives tagList in pager order.
        SDA_ComicMainHomeRecFragment.getViewPager(fragment).setCurrentItem(index);
    }
}
