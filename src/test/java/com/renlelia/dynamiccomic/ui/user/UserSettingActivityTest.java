/*
 * Exercises the two ways out of a phone session on the settings screen: the sign-out button and
 * the delete-account item. Each test logs in with its own fixed phone number, so the two never
 * share a member. Each clicks, waits for the activity to finish, then checks the toast and that
 * UserManager no longer reports a login. It also checks that the repository now holds a different
 * token whose user info has no phone, which means a device session has replaced the phone one.
 */
package com.renlelia.dynamiccomic.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.AppSession.await;

import android.view.View;

import app.api.NovelRemoteRepository;

import com.pellatra.base.bean.model.drama.SDA_DramaPhoneLoginBean;
import com.renlelia.dynamiccomic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppSession;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {

    @Test
    public void signOutReturnsToADeviceSession() {
        SDA_DramaPhoneLoginBean phone = AppSession.phone("13700137001");
        NovelRemoteRepository repository = NovelRemoteRepository.getInstance();
        UserSettingActivity a = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.exitLoginButton.getVisibility());

        a.findViewById(R.id.exit_login_btn).performClick();
        assertTrue(await(a::isFinishing));
        assertEquals("退出成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLogin());
        assertNotEquals(phone.accessToken, repository.getAccessToken());
        // An empty argument is passed, so the user info comes from whatever token the repository
        // now holds. A null phone shows it is a device session.
        assertNull(repository.fetchUserInfo("").blockingGet().getUserInfo().phone);
    }

    @Test
    public void deleteAccountRemovesTheMemberAndLogsTheDeviceInAgain() {
        SDA_DramaPhoneLoginBean phone = AppSession.phone("13700137002");
        NovelRemoteRepository repository = NovelRemoteRepository.getInstance();
        UserSettingActivity a = Robolectric.buildActivity(UserSettingActivity.class).setup().get();

        a.findViewById(R.id.item5).performClick();
        // The wait covers both conditions, so the checks below don't run before the new device
        // token is in place.
        assertTrue(await(() -> a.isFinishing() && !phone.accessToken.equals(repository.getAccessToken())));
        assertEquals("注销成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(UserManager.getInstance().isLogin());
        assertNull(repository.fetchUserInfo("").blockingGet().getUserInfo().phone);
        // Logging in with the same phone again makes a new member.
        assertNotEquals(phone.memberId, AppSession.phone("13700137002").memberId);
    }
}
