/*
 * Drives the home activity's vertical short-video feed end to end against the local backend. A
 * device session is fetched and installed first; the test then waits for the feed to fill, checks
 * that the first drama plays, taps follow and confirms on the server that drama 103 was recorded,
 * and finally advances fake time so the detail player is started for the same drama. The static
 * await helper turns an AppSession polling timeout into a test failure, so each step only proceeds
 * once the UI has caught up.
 */
package com.renlelia.dynamiccomic.ui.home.fragment.comic.comic_drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.api.NovelRemoteRepository;

import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoPageView;
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoSceneView;
import com.pellatra.base.bean.model.drama.SDA_DramaPhoneLoginBean;
import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.drama.play.SDA_AlvaLixDetailPlayVideoActivity;
import com.renlelia.dynamiccomic.ui.drama.play.SDA_AlvaLixDetailVideoActivityResultContract;
import com.renlelia.dynamiccomic.ui.drama.play.holder.SDA_AlvaLixMainRecEpisodeVideoViewHolder;
import com.renlelia.dynamiccomic.ui.home.SDA_HomeMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import testsupport.AppSession;
import testsupport.Backend;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class HomeSlideDramaFragmentTest {

    @Test
    public void feedShowsServerDramasFollowReachesServerAndFinishedDramaOpensPlayer() {
        Backend.start();
        NovelRemoteRepository repository = NovelRemoteRepository.getInstance();
        // The session from the code exchange must be set on the repository and handed to
        // UserManager before the activity is built, so requests made while the home sets up run
        // under this session.
        SDA_DramaPhoneLoginBean session = repository.fetchOpenidByCode().blockingGet().getResult().sessionVO;
        repository.setAccessToken(session.accessToken);
        UserManager.getInstance().setSession(session);

        SDA_HomeMainActivity activity = Robolectric.buildActivity(SDA_HomeMainActivity.class).setup().get();
        await(() -> activity.findViewById(R.id.shortVideoSceneView) != null);
        ShortVideoPageView page = ((ShortVideoSceneView) activity.findViewById(R.id.shortVideoSceneView)).pageView();
        // The feed is expected to hold six items, and the holder check makes sure the first page
        // is bound before it is cast below.
        await(() -> page.getItemCount() == 6 && page.getCurrentViewHolder() != null);

        SDA_AlvaLixMainRecEpisodeVideoViewHolder holder = (SDA_AlvaLixMainRecEpisodeVideoViewHolder) page.getCurrentViewHolder();
        assertEquals("归来的龙王", holder.titleView.getText().toString());
        assertTrue(holder.videoView.controller().player().isPlaying());

        holder.collectView.performClick();
        await(() -> "已追剧".equals(holder.collectView.getText().toString()));
        // The follow list is read back from the server rather than trusting the label, so this
        // proves the tap reached the backend.
        assertEquals(103, repository.fetchUserRelate("").blockingGet().getResult().addictionList.get(0).drama_id);

        // Advances the main looper by 61 seconds of fake time so the playing episode can run out;
        // the next started activity must then be the detail player.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SDA_AlvaLixDetailPlayVideoActivity.class.getName(), started.getComponent().getClassName());
        SDA_AlvaLixDetailVideoActivityResultContract.Input input =
                (SDA_AlvaLixDetailVideoActivityResultContract.Input) started.getSerializableExtra("extra_input");
        // The player input carries the drama id as a string, so the server's integer 103 is
        // compared as "103".
        assertEquals("103", input.items.get(0).dramaInfo.dramaId);
    }

    /**
     * Fails the test when AppSession.await reports that the condition never became true.
     */
    static void await(BooleanSupplier done) {
        assertTrue(AppSession.await(done));
    }
}
