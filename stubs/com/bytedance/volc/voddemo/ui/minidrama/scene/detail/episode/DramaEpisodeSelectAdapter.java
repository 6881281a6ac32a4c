// Stand-in for the video demo's episode page adapter: the page fragments added, hosted by a fragment.
package com.bytedance.volc.voddemo.ui.minidrama.scene.detail.episode;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class DramaEpisodeSelectAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public DramaEpisodeSelectAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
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
