/*
 * Hosts the playlist recommendation fragment in a bare FragmentActivity and checks that it loads
 * three sections, that a section's more control starts an activity carrying rec_id "1", and that
 * tapping the second drama of the first section starts the player for drama "101".
 */
package com.renlelia.dynamiccomic.ui.home.fragment.comic.comic_home_old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppSession.await;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.drama.play.SDA_AlvaLixDetailVideoActivityResultContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppSession;

@RunWith(RobolectricTestRunner.class)
public class SDA_ComicMainHomeDramaListRecFragmentTest {

    @Test
    public void playlistsLoadMoreOpensThePlaylistAndADramaOpensThePlayer() {
        AppSession.device();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SDA_ComicMainHomeDramaListRecFragment fragment = new SDA_ComicMainHomeDramaListRecFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Waiting for a laid-out child as well as the adapter count ensures getChildAt(0) below
        // returns a bound section view.
        assertTrue(await(() -> fragment.adapter.getItemCount() == 3 && fragment.recyclerView.getChildCount() > 0));

        View section = fragment.recyclerView.getChildAt(0);
        section.findViewById(R.id.more_TV).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("1", detail.getStringExtra("rec_id"));

        RecyclerView dramas = section.findViewById(R.id.drama_list_rec_RV);
        // Index 1 is the second drama in the section's horizontal list; the started intent's
        // extra_input must name drama 101.
        dramas.getChildAt(1).performClick();
        SDA_AlvaLixDetailVideoActivityResultContract.Input input = (SDA_AlvaLixDetailVideoActivityResultContract.Input)
                shadowOf(activity).getNextStartedActivity().getSerializableExtra("extra_input");
        assertEquals("101", input.items.get(0).dramaInfo.dramaId);
    }
}
