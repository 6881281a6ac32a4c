/*
 * Supplies a ViewPager2 hosted by the given fragment with a single page, a HomeSlideDramaFragment.
 * The context is taken from the fragment's activity at construction, so the fragment must already
 * be attached then.
 */
package com.renlelia.dynamiccomic.ui.home.adapter.comic;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.renlelia.dynamiccomic.ui.home.fragment.comic.comic_drama.HomeSlideDramaFragment;

public class SDA_ComicMainHomeFragmentAdapter extends FragmentStateAdapter {
    public Context context;

    public SDA_ComicMainHomeFragmentAdapter(@NonNull Fragment fragment) {
        super(fragment);
        this.context = fragment.requireActivity();
    }


    public void refresh(){
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Every position, including 0, maps to a new HomeSlideDramaFragment.
        switch (position){
            case 0:
            default:
                return new HomeSlideDramaFragment();

        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
