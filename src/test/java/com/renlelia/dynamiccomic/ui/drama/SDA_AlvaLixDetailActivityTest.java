/*
 * Drives the drama detail screen under Robolectric against the test backend: each test starts from
 * a device login, then opens drama 103 and checks the episode count label, the last range tab, the
 * lock badge on both sides of the free boundary, following through the server, and that every way
 * into the player starts it at the right zero-based episode index. assertPlayerStarted takes the
 * next recorded start-for-result intent, so every click that should open the player needs its own
 * call, in click order. await turns a condition that never comes true into a test failure.
 */
package com.renlelia.dynamiccomic.ui.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.api.NovelRemoteRepository;

import com.google.android.material.tabs.TabLayout;
import com.pellatra.base.bean.model.drama.SDA_DramaPhoneLoginBean;
import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.drama.play.SDA_AlvaLixDetailPlayVideoActivity;
import com.renlelia.dynamiccomic.ui.drama.play.SDA_AlvaLixDetailVideoActivityResultContract;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import testsupport.AppSession;
import testsupport.Backend;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class SDA_AlvaLixDetailActivityTest {

    /**
     * Runs before each test so the screen's requests carry a session: the login's access token
     * goes to the repository and the same session object to UserManager.
     */
    @Before
    public void deviceSession() {
        Backend.start();
        NovelRemoteRepository repository = NovelRemoteRepository.getInstance();
        // blockingGet waits for the login to finish, so the token exists before any activity is
        // built.
        SDA_DramaPhoneLoginBean session = repository.fetchOpenidByCode().blockingGet().getResult().sessionVO;
        repository.setAccessToken(session.accessToken);
        UserManager.getInstance().setSession(session);
    }

    @Test
    public void lockedEpisodesShowLockedFollowReachesServerAndPlayOpensThePlayerAtTheEpisode() {
        // Drama 103: 50 episodes, the first 10 free; the member last watched episode 12.
        NovelRemoteRepository.getInstance().addRecent("103", "", 12, 0).blockingGet();
        // The screen reads the drama id as the string extra "drama_id".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SDA_AlvaLixDetailActivity.class).putExtra("drama_id", "103");
        ActivityController<SDA_AlvaLixDetailActivity> controller = Robolectric.buildActivity(SDA_AlvaLixDetailActivity.class, intent).setup();
        SDA_AlvaLixDetailActivity activity = controller.get();
        // The episode list loads asynchronously, so nothing is read from the views until all 50
        // items have arrived.
        await(() -> activity.items.size() == 50);

        assertEquals("全50集", ((TextView) activity.findViewById(R.id.serise_num_TV)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.detail_seris_num_TL);
        // The last range tab must end at episode 50, which checks that the ranges cover the whole
        // count.
        assertEquals("31-50", tabs.getTabAt(tabs.getTabCount() - 1).getText().toString());
        RecyclerView strip = activity.findViewById(R.id.detail_seris_num_VP).findViewById(R.id.epison_recyclerView);
        // Adapter position 10 is episode 11, the first after the 10 free ones, so its lock overlay
        // must be visible; position 9 is episode 10, the last free one, so its overlay must be
        // gone.
        strip.scrollToPosition(10);
        // scrollToPosition only asks for a layout, so the test waits until the holder for that
        // position is actually bound.
        await(() -> strip.findViewHolderForAdapterPosition(10) != null);
        View eleventh = strip.findViewHolderForAdapterPosition(10).itemView;
        assertEquals("11", ((TextView) eleventh.findViewById(R.id.indexView)).getText().toString());
        assertEquals(View.VISIBLE, eleventh.findViewById(R.id.lockFL).getVisibility());
        strip.scrollToPosition(9);
        await(() -> strip.findViewHolderForAdapterPosition(9) != null);
        assertEquals(View.GONE, strip.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.lockFL).getVisibility());

        eleventh.performClick();
        // Even a locked episode opens the player; episode 11 arrives there as index 10.
        assertPlayerStarted(activity, 10);

        TextView follow = activity.findViewById(R.id.add_addication_btn);
        follow.performClick();
        // The follow label changes only after the server answers, so the test waits for it and
        // then confirms through fetchUserRelate that drama 103 is in the follow list.
        await(() -> "已追剧".equals(follow.getText().toString()));
        assertTrue(NovelRemoteRepository.getInstance().fetchUserRelate("").blockingGet().getResult().addictionList
                .stream().anyMatch(d -> d.drama_id == 103));

        // The play button resumes from the recorded history: addRecent stored episode 12, so the
        // player opens at index 11.
        activity.findViewById(R.id.goto_play_btn).performClick();
        assertPlayerStarted(activity, 11);

        // a rotation recreates the strip's pages from their saved state; they still label and open episodes
        controller.recreate();
        // After recreate the controller holds a new activity instance; the earlier activity
        // reference no longer shows the screen.
        SDA_AlvaLixDetailActivity again = controller.get();
        View pager = again.findViewById(R.id.detail_seris_num_VP);
        await(() -> pager.findViewById(R.id.epison_recyclerView) != null
                && ((RecyclerView) pager.findViewById(R.id.epison_recyclerView)).getChildCount() > 0);
        // The first cell of the restored page must be labelled "1", and tapping it opens the
        // player at index 0.
        RecyclerView restored = pager.findViewById(R.id.epison_recyclerView);
        assertEquals("1", ((TextView) restored.getChildAt(0).findViewById(R.id.indexView)).getText().toString());
        restored.getChildAt(0).performClick();
        assertPlayerStarted(again, 0);
    }

    /**
     * Takes the intent Robolectric recorded for the next startActivityForResult call and checks
     * the target class, then the drama id and the start index inside the "extra_input" payload.
     */
    private static void assertPlayerStarted(SDA_AlvaLixDetailActivity activity, int episodeIndex) {
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SDA_AlvaLixDetailPlayVideoActivity.class.getName(), started.getComponent().getClassName());
        SDA_AlvaLixDetailVideoActivityResultContract.Input input = (SDA_AlvaLixDetailVideoActivityResultContract.Input) started.getSerializableExtra("extra_input");
        assertEquals("103", input.items.get(0).dramaInfo.dramaId);
        assertEquals(episodeIndex, input.index);
    }

    /**
     * Fails the test when AppSession.await reports that the condition never held.
     */
    static void await(BooleanSupplier done) {
        assertTrue(AppSession.await(done));
    }
}
