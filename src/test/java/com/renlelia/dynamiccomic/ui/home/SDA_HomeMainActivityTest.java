/*
 * Tests the home activity after the same steps the splash takes: the server address is set, then a
 * device login. One test walks every tab, checking the page index and that only that tab's label
 * has the selected colour; it then posts an EventBus Message that must select page 2 and presses
 * back twice to exit. The other test starts with a refused token and expects a toast, a restart of
 * SplashActivity and the home finishing.
 */
package com.renlelia.dynamiccomic.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import app.api.NovelRemoteRepository;

import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.SplashActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppSession;
import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class SDA_HomeMainActivityTest {

    /**
     * Field initialisers run for each test instance; the repository is a shared singleton, so the
     * setup below resets its address and token every time.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NovelRemoteRepository repository = NovelRemoteRepository.getInstance();

    @Before
    public void deviceSession() {
        Backend.start();
        // What the splash does before it opens the home: the server's address, then a device login.
        repository.setBaseUrl("https://service.example");
        // A token has to be set before the home is built, because the home's requests use it from
        // creation.
        repository.setAccessToken(repository.fetchOpenidByCode().blockingGet().getResult().sessionVO.accessToken);
    }

    private int textColor(SDA_HomeMainActivity home, int id) {
        return ((TextView) home.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void tabsSwitchPagesAndHighlightAndBackTwiceExits() {
        SDA_HomeMainActivity home = Robolectric.buildActivity(SDA_HomeMainActivity.class).setup().get();
        int selected = app.getColor(R.color.tabar_select_color);
        int[] tabs = {R.id.ll_bookShelf, R.id.ll_newRec, R.id.ll_discover, R.id.ll_profile, R.id.rl_mine_ll};
        int[] labels = {R.id.tv_bookShelf, R.id.tv_newRec, R.id.tv_discover, R.id.tv_profile, R.id.tv_mine};
        // Tabs are clicked from the last to the first; each step checks that page i is shown.
        for (int i = tabs.length - 1; i >= 0; i--) {
            home.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, home.viewPager.getCurrentItem());
            // Exactly one label, the one at index i, must carry the selected colour.
            for (int j = 0; j < labels.length; j++) {
                assertEquals(i == j, textColor(home, labels[j]) == selected);
            }
        }
        // A Message with this what code, posted on the default EventBus, must switch the home to
        // page 2.
        Message openRewards = Message.obtain();
        openRewards.what = 3000004;
        EventBus.getDefault().post(openRewards);
        assertEquals(2, home.viewPager.getCurrentItem());

        // The first back press only shows the toast and leaves the home open; the second one
        // finishes it.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void anExpiredTokenToastsAndReopensTheSplash() throws InterruptedException {
        // A token the server refuses; the home's first requests fail and send the user back to the
        // splash.
        repository.setAccessToken("expired");
        SDA_HomeMainActivity home = Robolectric.buildActivity(SDA_HomeMainActivity.class).setup().get();
        Intent next = null;
        // The refusal arrives from a background request, so the loop idles the main looper and
        // sleeps 10 ms between checks, up to 1000 times, until a started activity is recorded.
        for (int i = 0; i < 1000 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(",请重新打开APP"));
        assertTrue(home.isFinishing());
        // the home's other requests are refused as well; their answers land in this test, not a later one
        AppSession.settle();
    }
}
