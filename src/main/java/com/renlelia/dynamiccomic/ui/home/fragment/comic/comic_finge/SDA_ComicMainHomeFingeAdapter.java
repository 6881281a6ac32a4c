/*
 * Supplies the two ViewPager2 pages: position 0 creates a new follow fragment, any other position
 * a history fragment, and the page count is fixed at 2.
 */
package com.renlelia.dynamiccomic.ui.home.fragment.comic.comic_finge;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class SDA_ComicMainHomeFingeAdapter extends FragmentStateAdapter {
    public Context context;

    public SDA_ComicMainHomeFingeAdapter(@NonNull Fragment fragment) {
        super(fragment);
        this.context=fragment.requireActivity();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        if (position == 0){
            return new SDA_ComicMainFingeFollowFragment();
        }else {
            return new SDA_ComicMainFingeHistoryFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
