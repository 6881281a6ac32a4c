/*
 * Tests UserManager under Robolectric against a backend server that is started once for the class.
 * Before each test, the instance subscribes to the default EventBus and logs in by device code
 * through the repository. It then gives the resulting session's token to the repository and the
 * session to UserManager. Each test starts a UserManager operation and then calls awaitCodes,
 * which pumps the main looper until the expected Message codes have been posted. Only after that
 * does the test check the resulting state.
 */
package user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import app.api.NovelRemoteRepository;

import com.pellatra.base.bean.model.drama.SDA_DramaPhoneLoginBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    /**
     * Static so that the server is started only once, before any test runs.
     */
    private static BackendServer server;
    /**
     * Holds the what of every Message this instance receives. awaitCodes clears it after each
     * check, so the next wait counts only new posts.
     */
    private final List<Integer> codes = new ArrayList<>();
    private final UserManager users = UserManager.getInstance();

    @BeforeClass
    public static void startServer() {
        server = testsupport.Backend.start();
    }

    @Before
    public void deviceLogin() {
        // Registering before any operation runs means no posted code is missed, and unregistering
        // in unregister keeps a finished test's instance from collecting the next test's codes.
        EventBus.getDefault().register(this);
        NovelRemoteRepository repository = NovelRemoteRepository.getInstance();
        // blockingGet waits for the server's reply, so the session and token are in place before
        // the test body runs.
        SDA_DramaPhoneLoginBean session = repository.fetchOpenidByCode().blockingGet().getResult().sessionVO;
        repository.setAccessToken(session.accessToken);
        users.setSession(session);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onMessage(Message message) {
        // Keeps only the code, including duplicates; the rest of the message is dropped.
        codes.add(message.what);
    }

    @Test
    public void refreshLoadsUserInfoAndWatchHistoryAndPostsBothCodes() {
        NovelRemoteRepository.getInstance().addRecent("102", "", 3, 12.5).blockingGet();
        users.refresh();
        awaitCodes(2000002, 2000001);
        assertEquals(users.uid, users.getUserInfo().id);
        assertEquals(102, users.getUserRelateResults().recentList.get(0).drama_id);
        assertEquals(2, users.getEpisodeIndex(102));
    }

    @Test
    public void followAndUnfollowChangeTheFollowList() {
        users.addAddiction("101");
        awaitCodes(6000002, 2000001);
        assertTrue(users.isAddiction(101));
        assertEquals(1, users.getUserRelateResults().addictionList.size());

        users.removeAddiction("101");
        awaitCodes(6000003, 2000001);
        assertFalse(users.isAddiction(101));
        assertTrue(users.getUserRelateResults().addictionList.isEmpty());
    }

    /** Runs the main looper until the codes have been posted (in any order), then forgets them. */
    private void awaitCodes(Integer... expected) {
        // The loop is capped at 10 s of wall-clock time, so if the codes never arrive the assert
        // below fails and shows what did arrive.
        long end = System.currentTimeMillis() + 10000;
        while (codes.size() < expected.length && System.currentTimeMillis() < end) {
            // Runs the tasks queued on the main looper, where the posted messages are delivered.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The comparison is by set, so order is ignored. The loop stops once the count is reached,
        // so if 6000002 arrives twice before 2000001, the result is {6000002} and the check fails.
        assertEquals(new HashSet<>(List.of(expected)), new HashSet<>(codes));
        codes.clear();
    }
}
