/*
 * Supplies a ViewPager2 with four pages built from three fragment classes, and gives a title
 * string for a page position, read from the activity passed to the constructor. Positions 2 and 3
 * both fall to the default branch, and each gets a new SDA_ComicMainHomeFingeFragment.
 */
package com.renlelia.dynamiccomic.ui.home.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.home.fragment.comic.SDA_ComicMainHomeFragment;
import com.renlelia.dynamiccomic.ui.home.fragment.comic.comic_finge.SDA_ComicMainHomeFingeFragment;
import com.renlelia.dynamiccomic.ui.home.fragment.comic.comic_mine.SDA_ComicMainHomeMineFragment;

public class SDA_AlvaLixMainYoungFragmentAdapter extends FragmentStateAdapter {

    public Context context;

    public SDA_AlvaLixMainYoungFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // The activity is kept as the Context from which getCurrentItemTitle reads its strings.
        this.context = fragmentActivity;
    }

    @Override
    public int getItemCount() {
        // navbar数量
        return 4;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // 根据位置创建不同的片段
        switch (position){
            case 0:
                return new SDA_ComicMainHomeFragment();
            case 1:
                return new SDA_ComicMainHomeMineFragment();
            default:
                return new SDA_ComicMainHomeFingeFragment();
        }
    }

    // 返回对应位置的标题

    public String getCurrentItemTitle(int position) {
        // Only positions 0 and 1 have their own case; any other position, including 2, 3 or a
        // negative one, gets the same string as position 1.
        switch (position) {

            case 0:
                return context.getString(R.string.home_activity_drama);
            case 1:
                return context.getString(R.string.home_activity_mine);

        }
        return context.getString(R.string.home_activity_mine);
    }


}
