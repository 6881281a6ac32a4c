/*
 * Checks the rewards tab against the backend. After a phone login, signing in swaps the sign
 * button for the signed label, shows a reward dialog and sets the server's task coin balance to
 * 10; claiming the phone-login task then raises it to 60, marks the row claimed, and the mine tab
 * shows the same 60. A second test points the repository at an unreachable address and checks that
 * opening the tab neither throws on the main thread nor finishes the activity, then restores the
 * backend URL.
 */
package com.renlelia.dynamiccomic.ui.home.fragment.comic.comic_rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.api.NovelRemoteRepository;

import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.home.SDA_HomeMainActivity;

import dialog.RewardDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import testsupport.AppSession;
import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class RewardsFragmentTest {

    /**
     * Reads the remaining task coins from the server's user info, the figure the sign-in and claim
     * steps are checked against.
     */
    private static int serverTaskCoins() {
        return NovelRemoteRepository.getInstance().fetchUserInfo("").blockingGet().getUserInfo().coinTaskRemain;
    }

    private static TextView text(View root, int id) {
        return root.findViewById(id);
    }

    /**
     * Null-safe check that a view exists and is actually on screen.
     */
    private static boolean shown(SDA_HomeMainActivity home, int id) {
        View view = home.findViewById(id);
        return view != null && view.isShown();
    }

    /** The task button of the row titled title in the new-user list. */
    private static TextView taskButton(SDA_HomeMainActivity home, String title) {
        // Scans only the rows the list has laid out, matching on title text; it returns null while
        // the row is not yet bound, so callers can poll for it.
        ViewGroup list = home.findViewById(R.id.new_task_recyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.equals(text(list.getChildAt(i), R.id.tv_item_task_title).getText().toString())) {
                return text(list.getChildAt(i), R.id.tv_item_task_btn);
            }
        }
        return null;
    }

    @Test
    public void signInThenClaimRaisesTheBalanceOnTheServerAndTheMineTab() {
        // a phone login finishes the task "手机号安全登录" (3_3) on the server
        AppSession.phone(AppSession.newPhone("139"));
        SDA_HomeMainActivity home = Robolectric.buildActivity(SDA_HomeMainActivity.class).setup().get();
        // a tab tapped while the home's first answers are applied may stop the pager after one step
        AppSession.settle();
        home.findViewById(R.id.ll_discover).performClick();
        // the button and the board stand in the layout before the task info comes back
        assertTrue(AppSession.await(() -> shown(home, R.id.fuli_sign_btn)
                && "第1天".equals(text(home.getWindow().getDecorView(), R.id.TV_sign_day_item1).getText().toString())));
        // Before the tap only the sign button is showing, not the signed label.
        assertFalse(shown(home, R.id.has_signed_TV));

        home.findViewById(R.id.fuli_sign_btn).performClick();
        assertTrue(AppSession.await(() -> shown(home, R.id.has_signed_TV)));
        assertTrue(ShadowDialog.getLatestDialog() instanceof RewardDialog);
        assertFalse(shown(home, R.id.fuli_sign_btn));
        // Signing in alone leaves the server balance at 10 task coins.
        assertEquals(10, serverTaskCoins());

        assertTrue(AppSession.await(() -> taskButton(home, "手机号安全登录") != null));
        assertEquals("领取", taskButton(home, "手机号安全登录").getText().toString());
        taskButton(home, "手机号安全登录").performClick();
        assertTrue(AppSession.await(() -> "已领取".equals(taskButton(home, "手机号安全登录").getText().toString())));
        // Claiming the task takes the balance from 10 to 60, so this task is worth 50.
        assertEquals(60, serverTaskCoins());
        // a claimed task takes no more taps (it would open the login page)
        taskButton(home, "手机号安全登录").performClick();
        // Null confirms the tap on the claimed button started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        home.findViewById(R.id.rl_mine_ll).performClick();
        assertTrue(AppSession.await(() -> shown(home, R.id.coin_all_TV)
                && "60K币".equals(text(home.getWindow().getDecorView(), R.id.coin_all_TV).getText().toString())));
        // The free field shows the bare number, while the total above carries the K币 suffix.
        assertEquals("60", text(home.getWindow().getDecorView(), R.id.free_TV).getText().toString());
    }

    @Test
    public void aNetworkErrorLeavesTheTabStanding() {
        AppSession.device();
        // A one-element array lets the handler lambda record any uncaught exception from the test
        // thread.
        Throwable[] crash = new Throwable[1];
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        // Both the system property and the repository point at port 1 on localhost, so the tab's
        // requests are expected to fail.
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        NovelRemoteRepository.getInstance().setBaseUrl("http://127.0.0.1:1/");
        try {
            SDA_HomeMainActivity home = Robolectric.buildActivity(SDA_HomeMainActivity.class).setup().get();
            home.findViewById(R.id.ll_discover).performClick();
            // This wait is expected to time out, so its result is ignored; the assertion that
            // follows requires that no crash was recorded.
            AppSession.await(() -> crash[0] != null);
            assertNull(crash[0]);
            assertFalse(home.isFinishing());
        } finally {
            // Resets the handler and the base URL so later tests in the same process reach the
            // backend again.
            Thread.currentThread().setUncaughtExceptionHandler(null);
            NovelRemoteRepository.getInstance().setBaseUrl(Backend.start().url());
        }
    }
}
