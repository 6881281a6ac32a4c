/*
 * Drives the launch flow against a local test backend. On first launch the agreement dialog shows;
 * refusing finishes the app, and agreeing logs the device in and opens the home. Later launches
 * reuse the stored session and skip the dialog. A second test starts the push-click screen with a
 * push message or a share link and follows the started intents to the player. Started activities
 * are read from the application shadow, newest first, while the main looper is idled for answers
 * that arrive from io threads.
 */
package com.renlelia.dynamiccomic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.TextView;

import app.api.NovelRemoteRepository;
import app.bookcache.PrefUtils;
import app.dialog2.AgreementDialog;

import com.pellatra.base.login.NM_ServiceTermsActivity;
import com.pellatra.base.ui.NMBaseApplication;
import com.renlelia.dynamiccomic.common.push.SDA_AlvaLixPushClickActivity;
import com.renlelia.dynamiccomic.ui.drama.play.SDA_AlvaLixDetailPlayVideoActivity;
import com.renlelia.dynamiccomic.ui.drama.play.SDA_AlvaLixDetailVideoActivityResultContract;
import com.renlelia.dynamiccomic.ui.home.SDA_AlvaLixYoungHomeMainActivity;
import com.renlelia.dynamiccomic.ui.home.SDA_HomeMainActivity;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import server.BackendServer;
import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Fresh for each test, set up in freshInstall.
     */
    private BackendServer server;
    private Application app;

    /**
     * Runs before each test to undo static state that an earlier test left.
     */
    @Before
    public void freshInstall() {
        server = Backend.start();
        app = RuntimeEnvironment.getApplication();
        // The repository and these flags are static and outlive one test; a fresh install has none.
        NovelRemoteRepository.getInstance().setAccessToken("");
        SplashActivity.splashShown = false;
        NMBaseApplication.initialized = false;
    }

    private SplashActivity launch(Intent intent) {
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
    }

    /** The next activity started; the device login answers on an io thread, so the main looper is idled meanwhile. */
    private Intent nextStarted() throws InterruptedException {
        // At most 1000 tries about 10 ms apart, so roughly ten seconds before the test fails.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        fail("no activity started");
        return null;
    }

    private static String target(Intent intent) {
        // Class name of the activity an intent targets.
        return intent.getComponent().getClassName();
    }

    @Test
    public void firstLaunchAsksForAgreementAndLogsInLaterLaunchesGoStraightHome() throws Exception {
        // The user-agreement link opens its page; cancel closes the app without storing the agreement.
        ActivityController<SplashActivity> refused = Robolectric.buildActivity(SplashActivity.class, launcher()).setup();
        // Kept to compare with the dialog shown after recreation.
        Dialog asked = ShadowDialog.getLatestDialog();
        // Turning the device while the agreement is asked asks again on the new screen.
        refused.recreate();
        AgreementDialog first = (AgreementDialog) ShadowDialog.getLatestDialog();
        // A new dialog instance shows after recreation.
        assertNotSame(asked, first);
        TextView links = first.findViewById(R.id.user_and_privacy);
        ((Spanned) links.getText()).getSpans(0, 13, ClickableSpan.class)[0].onClick(links);
        // The first clickable span within the first 13 characters, tapped above, starts the terms
        // screen.
        assertEquals(NM_ServiceTermsActivity.class.getName(), target(shadowOf(app).getNextStartedActivity()));
        first.cancelButton.performClick();
        // Cancel finishes the splash, and the agreement flag stays unset.
        assertTrue(refused.get().isFinishing());
        assertFalse(PrefUtils.getBoolean(app, "IS_NEW_USER_READ"));

        SplashActivity splash = launch(launcher());
        AgreementDialog dialog = (AgreementDialog) ShadowDialog.getLatestDialog();
        dialog.agreeButton.performClick();
        // Agreeing with the box unchecked only shows a toast; the dialog stays open.
        assertEquals("请勾选已阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((CheckBox) dialog.findViewById(R.id.enter_check_box)).setChecked(true);
        dialog.agreeButton.performClick();
        assertFalse(dialog.isShowing());
        // Advances main-looper time by one second so that delayed steps after agreeing run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(SDA_HomeMainActivity.class.getName(), target(nextStarted()));
        assertTrue(splash.isFinishing());
        // The device login stored a non-empty token and identity.
        String token = PrefUtils.getString(app, "accessToken");
        assertFalse(token.isEmpty());
        assertFalse(PrefUtils.getString(app, "identity").isEmpty());
        List<String> launchEvents = List.of("user_first_open", "app_launch_fix", "app_launch_natural");
        // Events reach the backend asynchronously; this polls up to 500 times 10 ms apart until
        // all three launch events are recorded.
        for (int i = 0; i < 500 && !server.eventTypes().containsAll(launchEvents); i++) {
            Thread.sleep(10);
        }
        assertTrue(server.eventTypes().containsAll(launchEvents));

        // A later launch with young mode on: no dialog, the stored session, the young home.
        PrefUtils.putBoolean(app, "IS_YOUNG_APP_FLAG", true);
        // Resetting first means a null latest dialog proves that this launch showed none.
        ShadowDialog.reset();
        launch(launcher());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(SDA_AlvaLixYoungHomeMainActivity.class.getName(), target(nextStarted()));
        // The token is unchanged, so the stored session was reused instead of a new login.
        assertEquals(token, PrefUtils.getString(app, "accessToken"));

        // That splash finished at once; another launch in the same process still reaches the home.
        launch(launcher());
        assertEquals(SDA_AlvaLixYoungHomeMainActivity.class.getName(), target(nextStarted()));
    }

    @Test
    public void pushAndShareLaunchesOpenTheirDramaInThePlayer() throws Exception {
        // The agreement is already stored, so the push launch goes on without the dialog.
        PrefUtils.putBoolean(app, "IS_NEW_USER_READ", true);
        MiPushMessage message = new MiPushMessage();
        // The push content is the drama id.
        message.setContent("105");
        Robolectric.buildActivity(SDA_AlvaLixPushClickActivity.class,
                new Intent().putExtra("key_message", message)).setup();
        Intent fromPush = nextStarted();
        // The started intent marks itself as coming from a push and carries the id as
        // share_drama_id.
        assertTrue(fromPush.getBooleanExtra("push_flag", false));
        assertEquals("105", fromPush.getStringExtra("share_drama_id"));

        // A link with another path carries no push message: the screen only closes.
        assertTrue(Robolectric.buildActivity(SDA_AlvaLixPushClickActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("alvalix://app.example/detail"))).setup().get().isFinishing());

        // A share link carries the drama id as its drama_id query parameter.
        Robolectric.buildActivity(SDA_AlvaLixPushClickActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("alvalix://app.example/detail/share_h5?drama_id=103"))).setup();
        // The next started intent is run as a SplashActivity launch, which then starts the home
        // and the player.
        launch(nextStarted());
        // The home starts first and the player over it; the latest start comes back first.
        Intent player = nextStarted();
        assertEquals(SDA_AlvaLixDetailPlayVideoActivity.class.getName(), target(player));
        assertEquals(SDA_HomeMainActivity.class.getName(), target(shadowOf(app).getNextStartedActivity()));
        SDA_AlvaLixDetailVideoActivityResultContract.Input input = (SDA_AlvaLixDetailVideoActivityResultContract.Input)
                player.getSerializableExtra(SDA_AlvaLixDetailVideoActivityResultContract.EXTRA_INPUT);
        // The player input holds drama 103 as its first item and starts at index 0.
        assertEquals("103", input.items.get(0).dramaInfo.dramaId);
        assertEquals(0, input.index);
    }
}
