/*
 * Opens the playlist detail screen for rec id 2 after a device login. The test checks the title,
 * that four dramas are listed with drama 102 first, that the first row's follow button goes
 * through the server and flips to "在追", and that tapping the row starts the player for drama 102.
 */
package com.renlelia.dynamiccomic.ui.drama.rec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.api.NovelRemoteRepository;

import com.pellatra.base.bean.model.drama.SDA_DramaPhoneLoginBean;
import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.drama.play.SDA_AlvaLixDetailVideoActivityResultContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import testsupport.AppSession;
import testsupport.Backend;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class SDA_AlvaLixDramaListRecDetailActivityTest {

    @Test
    public void listsThePlaylistsDramasFollowsThroughTheServerAndOpensThePlayer() {
        // The same login steps as the detail test: the access token goes to the repository and the
        // session to UserManager, before the screen is built.
        Backend.start();
        NovelRemoteRepository repository = NovelRemoteRepository.getInstance();
        SDA_DramaPhoneLoginBean session = repository.fetchOpenidByCode().blockingGet().getResult().sessionVO;
        repository.setAccessToken(session.accessToken);
        UserManager.getInstance().setSession(session);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SDA_AlvaLixDramaListRecDetailActivity.class).putExtra("rec_id", "2");
        SDA_AlvaLixDramaListRecDetailActivity activity = Robolectric.buildActivity(SDA_AlvaLixDramaListRecDetailActivity.class, intent).setup().get();
        // Both conditions are awaited because the test reads rows through getChildAt(0), which
        // needs laid-out children and not only adapter data.
        await(() -> activity.adapter.getItemCount() == 4 && activity.recyclerView.getChildCount() > 0);

        assertEquals("古风甜宠专场", activity.titleText.getText().toString());
        assertEquals(102, activity.adapter.getData().get(0).drama_id);
        TextView row = activity.recyclerView.getChildAt(0).findViewById(R.id.rec_title);
        assertEquals("锦绣嫡女", row.getText().toString());

        activity.recyclerView.getChildAt(0).findViewById(R.id.addition_TV).performClick();
        // The row's label is looked up again on every poll, so the wait reads whichever view the
        // first row currently shows.
        await(() -> "在追".equals(((TextView) activity.recyclerView.getChildAt(0).findViewById(R.id.addition_TV)).getText().toString()));
        assertTrue(UserManager.getInstance().isAddiction(102));

        activity.recyclerView.getChildAt(0).performClick();
        // Takes the intent recorded for the next startActivityForResult call and checks that its
        // "extra_input" payload targets drama 102.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        SDA_AlvaLixDetailVideoActivityResultContract.Input input = (SDA_AlvaLixDetailVideoActivityResultContract.Input) started.getSerializableExtra("extra_input");
        assertEquals("102", input.items.get(0).dramaInfo.dramaId);
    }

    /**
     * Fails the test when AppSession.await reports that the condition never held.
     */
    private static void await(BooleanSupplier done) {
        assertTrue(AppSession.await(done));
    }
}
