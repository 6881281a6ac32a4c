/*
 * Checks the mine tab in two states. With a phone login and the young-mode preference set, the
 * young home hides the recharge, VIP and free-coin entries and answers each paid tap with a
 * refusal toast while starting no activity. With only a device session, the ordinary home shows
 * the guest name, the login row and recharge, and the VIP tap starts the login page. Both tests
 * drain activities started during setup first, so the final started-activity check only sees what
 * the tap caused.
 */
package com.renlelia.dynamiccomic.ui.home.fragment.comic.comic_mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import app.bookcache.PrefUtils;

import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.home.SDA_AlvaLixYoungHomeMainActivity;
import com.renlelia.dynamiccomic.ui.home.SDA_HomeMainActivity;
import com.renlelia.dynamiccomic.ui.login.SDA_ComicLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppSession;

@RunWith(RobolectricTestRunner.class)
public class SDA_ComicMainHomeMineFragmentTest {

    /**
     * Application context used to write preferences and to read activities started through the
     * shadow application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * True only when the name view exists, is on screen and shows exactly the given text, so a
     * poll waits out both the tab switch and the profile load.
     */
    private static boolean showsName(Activity home, String name) {
        TextView view = home.findViewById(R.id.tx_user_name);
        return view != null && view.isShown() && name.equals(view.getText().toString());
    }

    @Test
    public void youngModeHidesThePaidPartsAndRefusesTheirTaps() {
        // The same number is used to log in and, below, as the expected user name.
        String phone = AppSession.newPhone("137");
        AppSession.phone(phone);
        // as the young-mode password page leaves it
        PrefUtils.putBoolean(app, "IS_YOUNG_APP_FLAG", true);
        Activity home = Robolectric.buildActivity(SDA_AlvaLixYoungHomeMainActivity.class).setup().get();
        AppSession.settle();
        home.findViewById(R.id.rl_mine_ll).performClick();
        assertTrue(AppSession.await(() -> showsName(home, phone)));
        // Each of the three paid entries must be GONE, not merely covered or invisible.
        for (int id : new int[]{R.id.ll_recharge_btn, R.id.fl_vip, R.id.free_coin_FL}) {
            assertEquals(View.GONE, home.findViewById(id).getVisibility());
        }
        // The empty loop only drains the shadow application's queue of started activities.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what the start opened
        }
        home.findViewById(R.id.open_vip_TV).performClick();
        assertEquals("青少年模式下，不允许开通VIP！", ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.ll_recharge_btn).performClick();
        assertEquals("青少年模式下，不允许充值K币！", ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.free_money_TV).performClick();
        assertEquals("青少年模式下，不允许免费领币！", ShadowToast.getTextOfLatestToast());
        // Null means none of the three refused taps started an activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aLoggedOutUserSeesTheGuestHeaderAndIsSentToLoginForVip() {
        AppSession.device();
        Activity home = Robolectric.buildActivity(SDA_HomeMainActivity.class).setup().get();
        AppSession.settle();
        home.findViewById(R.id.rl_mine_ll).performClick();
        // With no phone login the header shows this fixed guest name instead of a phone number.
        assertTrue(AppSession.await(() -> showsName(home, "爱吃零食的小漫")));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_login).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_recharge_btn).getVisibility());
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what the start opened
        }
        home.findViewById(R.id.open_vip_TV).performClick();
        // For a guest the VIP tap is answered by starting the login activity rather than a toast.
        assertEquals(SDA_ComicLoginActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
