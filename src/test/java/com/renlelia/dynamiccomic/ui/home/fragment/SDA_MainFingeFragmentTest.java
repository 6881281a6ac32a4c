/*
 * Gives a device session two follows (101, 102) and eleven recent dramas, then hosts
 * SDA_MainFingeFragment in a bare FragmentActivity. The follow list must show 2 and the history 10
 * entries. Manage mode with select-all and remove must empty the follow list both on screen and on
 * the server. The history entry's intent, started as SDA_UserHistoryActivity, must also list 10
 * dramas with wrongLayout2 hidden.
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

import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.user.SDA_UserHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppSession;

@RunWith(RobolectricTestRunner.class)
public class SDA_MainFingeFragmentTest {

    @Test
    public void removingEveryFollowEmptiesTheListAndHistoryOpensTenRecentDramas() {
        AppSession.device();
        NovelRemoteRepository repo = NovelRemoteRepository.getInstance();
        repo.addAddiction("101").blockingGet();
        repo.addAddiction("102").blockingGet();
        // Ids 101 to 111 inclusive make eleven recent entries, one more than the ten the fragment
        // and the history screen are expected to show.
        for (int id = 101; id <= 111; id++) repo.addRecent("" + id, "", 1, 1).blockingGet();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SDA_MainFingeFragment fragment = new SDA_MainFingeFragment();
        // commitNow attaches the fragment synchronously, so its views exist before the waits
        // below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(await(() -> fragment.followAdapter.getItemCount() == 2));
        assertEquals(10, fragment.historyAdapter.getItemCount());

        fragment.manageLayout.performClick();
        fragment.selectAllImage.performClick();
        // Select-all must count both follows, giving "已选 2 部剧".
        assertEquals("已选 2 部剧", fragment.selectNumText.getText().toString());
        fragment.removeButton.performClick();
        assertTrue(await(() -> fragment.followAdapter.getItemCount() == 0));
        assertTrue(repo.fetchUserRelate("").blockingGet().getResult().addictionList.isEmpty());

        fragment.getView().findViewById(R.id.sda_ll_history).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The intent recorded from the history click is used to build the history activity, so the
        // screen starts with exactly what the fragment sent.
        SDA_UserHistoryActivity history = Robolectric.buildActivity(SDA_UserHistoryActivity.class, started).setup().get();
        assertEquals(10, history.bingeHistoryAdapter.getItemCount());
        assertEquals(View.GONE, history.wrongLayout2.getVisibility());
    }
}
