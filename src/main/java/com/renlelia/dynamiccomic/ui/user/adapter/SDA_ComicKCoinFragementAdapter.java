/*
 * Feeds a ViewPager2 with exactly three pages; each is a new SDA_AlvaLixRecordItemFragment built
 * from its page index 0, 1 or 2. FragmentStateAdapter calls createFragment lazily and may call it
 * again for a position whose page was destroyed.
 */
package com.renlelia.dynamiccomic.ui.user.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.renlelia.dynamiccomic.ui.user.comic.fragment.SDA_AlvaLixRecordItemFragment;

public class SDA_ComicKCoinFragementAdapter extends FragmentStateAdapter {

    public Context context;

    public SDA_ComicKCoinFragementAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.context = fragmentActivity;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return new SDA_AlvaLixRecordItemFragment(position);
    }

    @Override
    public int getItemCount() {
        return 3;
    }

}
