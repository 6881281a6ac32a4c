/*
 * Supplies a ViewPager2 with five pages, each a new fragment for its position, and maps a position
 * to a tab title string read from the activity given to the constructor. createFragment and
 * getCurrentItemTitle are separate switches over the same positions 0 to 4. Adding or reordering a
 * page therefore means changing both switches along with getItemCount.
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
import com.renlelia.dynamiccomic.ui.home.fragment.comic.comic_rewards.RewardsFragment;
import com.renlelia.dynamiccomic.ui.home.fragment.comic.new_rec.NewRecFragment;

public class SDA_MainFragmentAdapter extends FragmentStateAdapter {

    public Context context;

    public SDA_MainFragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        // The activity is kept only so getCurrentItemTitle can call getString on it.
        this.context = fragmentActivity;
    }

    @Override
    public int getItemCount() {
        // navbar数量
        return 5;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // 根据位置创建不同的片段
        switch (position){
            case 0:
                return new SDA_ComicMainHomeFragment();
            case 1:
                return new NewRecFragment();
            case 2:
                return new RewardsFragment();
            case 3:
                return new SDA_ComicMainHomeFingeFragment();
            case 4:
                return new SDA_ComicMainHomeMineFragment();
        }
        // Reached only for positions outside 0 to 4, which ViewPager2 does not request while
        // getItemCount returns 5; it returns the same fragment type as position 4.
        return new SDA_ComicMainHomeMineFragment();
    }

    // 返回对应位置的标题

    public String getCurrentItemTitle(int position) {
        switch (position) {

            case 0:
                return context.getString(R.string.home_activity_drama);
            case 1:
                return context.getString(R.string.home_activity_new_rec);
            // Position 2, whose page is a RewardsFragment, takes its title from
            // home_activity_recommend.
            case 2:
                return context.getString(R.string.home_activity_recommend);
            case 3:
                return context.getString(R.string.home_activity_binge);
            case 4:
                return context.getString(R.string.home_activity_mine);

        }
        // Positions outside 0 to 4 fall back to the same string as position 2.
        return context.getString(R.string.home_activity_recommend);
    }


}
