/*
 * Records drama 102 at episode 3 in a device session's history, then hosts SDA_MainRecFragment in
 * a bare FragmentActivity. The first section must be holderType 1, led by drama 103, and each
 * later section must be one of four corner titles. The history shortcut must read "第3集", and
 * tapping it must start the player for drama 102 at index 2.
 */
package com.renlelia.dynamiccomic.ui.home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppSession.await;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.api.NovelRemoteRepository;

import com.pellatra.base.bean.model.drama.SDA_MainRecHolderBean;
import com.renlelia.dynamiccomic.ui.drama.play.SDA_AlvaLixDetailVideoActivityResultContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import testsupport.AppSession;

@RunWith(RobolectricTestRunner.class)
public class SDA_MainRecFragmentTest {

    @Test
    public void bannerThenOneSectionPerCornerAndTheHistoryShortcutPlaysTheSavedEpisode() {
        AppSession.device();
        NovelRemoteRepository.getInstance().addRecent("102", "", 3, 12.5).blockingGet();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SDA_MainRecFragment fragment = new SDA_MainRecFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // Both the adapter data and the visible history shortcut are awaited before any view is
        // read.
        assertTrue(await(() -> fragment.adapter.getItemCount() > 0 && fragment.historyLayout.getVisibility() == View.VISIBLE));
        List<SDA_MainRecHolderBean> sections = fragment.adapter.getData();
        assertEquals(1, sections.get(0).holderType);
        assertEquals(103, sections.get(0).dramaList.get(0).drama_id);
        Set<String> corners = new HashSet<>();
        // Titles after the first section are gathered into a set, so their order is not checked.
        for (SDA_MainRecHolderBean section : sections.subList(1, sections.size())) corners.add(section.holderTitle);
        assertEquals(Set.of("独家", "新剧", "完结", "热播"), corners);
        assertEquals("第3集", fragment.historyText.getText().toString());

        fragment.historyLayout.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        SDA_AlvaLixDetailVideoActivityResultContract.Input input =
                (SDA_AlvaLixDetailVideoActivityResultContract.Input) started.getSerializableExtra("extra_input");
        assertEquals("102", input.items.get(0).dramaInfo.dramaId);
        // Episode 3 from the history arrives at the player as the zero-based index 2.
        assertEquals(2, input.index);
    }
}
