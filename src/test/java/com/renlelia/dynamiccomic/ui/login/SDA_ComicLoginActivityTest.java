/*
 * Checks the login screen's input gates and a full code login against the backend. The first test
 * shows that getting a code needs the agreement box and a valid phone number, and that the login
 * button is enabled only for a valid phone with a four-digit code. The second requests a code,
 * reads it from the server, tries a code certain to differ, then the right one, and checks that
 * the activity finishes, UserManager holds the phone account, the repository switched to its token
 * and message 2000003 was posted. The test instance subscribes itself to EventBus to record posted
 * message codes.
 */
package com.renlelia.dynamiccomic.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.AppSession.await;

import android.os.Message;
import android.view.View;

import app.api.NovelRemoteRepository;

import com.renlelia.dynamiccomic.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.BackendServer;
import testsupport.AppSession;
import testsupport.Backend;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class SDA_ComicLoginActivityTest {

    /**
     * Message codes received by onMessage while this instance is registered on EventBus.
     */
    private final List<Integer> posted = new ArrayList<>();

    /**
     * EventBus calls this for each posted Message while the test is registered.
     */
    @Subscribe
    public void onMessage(Message message) {
        posted.add(message.what);
    }

    @Test
    public void phoneAndCodeChecksGateSendingAndLogin() {
        SDA_ComicLoginActivity a = Robolectric.buildActivity(SDA_ComicLoginActivity.class).setup().get();
        a.phoneEdit.setText("13800138000");
        a.getCodeButton.performClick();
        // Without the agreement box checked the request is refused even for a valid number.
        assertEquals("请勾选已阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());

        a.agreeCheckBox.setChecked(true);
        // A number starting with 12 is refused as an invalid phone.
        a.phoneEdit.setText("12800138000");
        a.getCodeButton.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        // Four digits with an invalid phone still leave login disabled; fixing the phone enables
        // it, and a fifth digit disables it again.
        a.codeEdit.setText("1234");
        assertFalse(a.loginButton.isEnabled());
        a.phoneEdit.setText("13800138000");
        assertTrue(a.loginButton.isEnabled());
        assertEquals(View.GONE, a.disableLoginView.getVisibility());
        a.codeEdit.setText("12345");
        assertFalse(a.loginButton.isEnabled());
    }

    @Test
    public void codeFromTheServerLogsInAndAWrongCodeIsRefused() {
        BackendServer server = Backend.start();
        // The device token is kept so the test can show that the login replaced it.
        String deviceToken = AppSession.device().accessToken;
        EventBus.getDefault().register(this);
        SDA_ComicLoginActivity a = Robolectric.buildActivity(SDA_ComicLoginActivity.class).setup().get();
        a.agreeCheckBox.setChecked(true);
        a.phoneEdit.setText("13900139000");
        a.getCodeButton.performClick();
        assertTrue(await(() -> "验证码已发送！".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(a.getCodeButton.isEnabled());
        // After sending, the code button is disabled and shows a countdown ending in this suffix.
        assertTrue(a.getCodeButton.getText().toString().endsWith("s 后重新获取"));

        String code = server.lastSmsCode("13900139000");
        // Picks whichever of 0000 and 1111 differs from the real code, so this attempt is sure to
        // be wrong.
        a.codeEdit.setText(code.equals("0000") ? "1111" : "0000");
        a.loginButton.performClick();
        assertTrue(await(() -> "登录失败！验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(a.isFinishing());

        a.codeEdit.setText(code);
        a.loginButton.performClick();
        assertTrue(await(a::isFinishing));
        EventBus.getDefault().unregister(this);
        assertTrue(UserManager.getInstance().isLogin());
        assertEquals("13900139000", UserManager.getInstance().getAccountInfo().phone);
        assertNotEquals(deviceToken, NovelRemoteRepository.getInstance().getAccessToken());
        assertEquals(UserManager.getInstance().getAccountInfo().accessToken, NovelRemoteRepository.getInstance().getAccessToken());
        // Message code 2000003 must have been posted during the login.
        assertTrue(posted.contains(2000003));
    }
}
