/*
 * Supplies a ViewPager2 with one fragment per tag, choosing the fragment type from the tag's id,
 * and lets setTags replace the whole tag list at once. getItemId packs a generation counter into
 * the high 32 bits and the position into the low 32 bits. Ids issued before a setTags call
 * therefore stop matching in containsItem, and the pager rebuilds every page instead of reusing
 * old fragments.
 */
package com.renlelia.dynamiccomic.ui.home.fragment.comic.new_rec.child.other;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.renlelia.dynamiccomic.ui.home.fragment.comic.new_rec.child.Rec1Fragment;
import com.renlelia.dynamiccomic.ui.home.fragment.comic.new_rec.child.RecCommonFragment;
import com.renlelia.dynamiccomic.ui.home.fragment.comic.new_rec.child.RecRankFragment;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixMainRecTagBean;

import java.util.ArrayList;
import java.util.List;

public class SDA_ComicMainHomeRecAdapter extends FragmentStateAdapter {
    public Context context;

    public List<SDA_AlvaLixMainRecTagBean> tags = new ArrayList<>();

    private long generation = 0;

    public void setTags(List<SDA_AlvaLixMainRecTagBean> tagBeans) {
        tags.clear();
        tags.addAll(tagBeans);
        generation++;
        notifyDataSetChanged();
    }

    public SDA_ComicMainHomeRecAdapter(@NonNull Fragment fragment) {
        super(fragment);
        context = fragment.requireActivity();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // An id of -1 or -2 selects a dedicated fragment; every other id gets RecCommonFragment.
        if(tags.get(position).id == -1) {
            return new Rec1Fragment(tags.get(position),position);
        }else if(tags.get(position).id == -2) {
            return new RecRankFragment(tags.get(position),position);
        }
        return new RecCommonFragment(tags.get(position),position);
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public long getItemId(int position) {
        // Example: generation 2 and position 3 give (2 << 32) | 3 = 8589934595, and containsItem
        // accepts that id only while generation is still 2 and there are more than 3 tags.
        return (generation << 32) | position;
    }

    @Override
    public boolean containsItem(long itemId) {
        return (itemId >>> 32) == generation && (itemId & 0xFFFFFFFFL) < tags.size();
    }
}
