/*
 * Pager adapter that serves fragments from a list filled through addFragment. ViewPager2 asks for
 * getItemCount and then calls createFragment by position, which returns the stored instance itself
 * rather than building a new one. Fragments must be added before the pager reads the count, and a
 * position past the end of the list throws IndexOutOfBoundsException.
 */
package com.renlelia.dynamiccomic.ui.drama.fragament;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class SDA_AlvaLixDetailEpisodeSelectAdapter extends FragmentStateAdapter {

    public final List<Fragment> fragments = new ArrayList<>();

    public SDA_AlvaLixDetailEpisodeSelectAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public SDA_AlvaLixDetailEpisodeSelectAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public void addFragment (Fragment fragment){
        this.fragments.add(fragment);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

}
