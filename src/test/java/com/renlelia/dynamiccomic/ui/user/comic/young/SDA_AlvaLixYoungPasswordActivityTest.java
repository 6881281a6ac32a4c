/*
 * Turns young mode on and off through the setting screen and the 4-digit password screen.
 * openPasswordPage() builds a setting activity and checks its button label, which reflects the
 * current mode. It then checks that the child-privacy agreement is required before building the
 * password screen from the intent the setting screen started. submit() types one digit per box and
 * waits for the given toast. The mode is read both from local preferences and from the youngFlag
 * in a session freshly fetched from the server.
 */
package com.renlelia.dynamiccomic.ui.user.comic.young;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppSession.await;

import android.content.Intent;
import android.os.Looper;

import app.api.NovelRemoteRepository;
import app.bookcache.PrefUtils;

import com.pellatra.novelappbase.ui.BaseNovelAppApplication;
import com.renlelia.dynamiccomic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import testsupport.AppSession;

@RunWith(RobolectricTestRunner.class)
public class SDA_AlvaLixYoungPasswordActivityTest {

    /**
     * Kept in a field so the test can check that the setting screen closes together with the
     * password screen.
     */
    private SDA_AlvaLixYoungSettingActivity setting;

    @Test
    public void passwordTurnsYoungModeOnAndOnlyTheSamePasswordTurnsItOff() {
        AppSession.device();
        SDA_AlvaLixYoungPasswordActivity page = openPasswordPage("开启青少年模式");
        submit(page, "1234", "设置成功！");
        assertTrue(isYoungMode());
        // Advances the main looper's clock 2 s so the delayed close of both screens after a
        // successful setting can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(page.isFinishing());
        assertTrue(setting.isFinishing());
        assertEquals(1, (int) youngFlagOnServer());

        page = openPasswordPage("关闭青少年模式");
        // A wrong password leaves the mode on. The same page is then reused for the correct
        // password "1234".
        submit(page, "9999", "密码错误");
        assertTrue(isYoungMode());
        submit(page, "1234", "设置成功！");
        assertFalse(isYoungMode());
        assertEquals(0, (int) youngFlagOnServer());
    }

    private SDA_AlvaLixYoungPasswordActivity openPasswordPage(String buttonText) {
        setting = Robolectric.buildActivity(SDA_AlvaLixYoungSettingActivity.class).setup().get();
        assertEquals(buttonText, setting.settingButton.getText().toString());
        setting.settingButton.performClick();
        assertEquals("请勾选并同意《儿童个人信息保护指引》", ShadowToast.getTextOfLatestToast());
        setting.agreeCheckBox.setChecked(true);
        setting.settingButton.performClick();
        Intent started = shadowOf(setting).getNextStartedActivity();
        return Robolectric.buildActivity(SDA_AlvaLixYoungPasswordActivity.class, started).setup().get();
    }

    private static void submit(SDA_AlvaLixYoungPasswordActivity page, String password, String toast) {
        // Only the first four characters are used, one per box, so the password must have at least
        // four.
        for (int i = 0; i < 4; i++) {
            page.etList[i].setText(password.substring(i, i + 1));
        }
        page.findViewById(R.id.young_password_btn).performClick();
        assertTrue(await(() -> toast.equals(ShadowToast.getTextOfLatestToast())));
    }

    private static boolean isYoungMode() {
        return PrefUtils.getBoolean(BaseNovelAppApplication.getAppContext(), "IS_YOUNG_APP_FLAG");
    }

    private static Integer youngFlagOnServer() {
        return NovelRemoteRepository.getInstance().fetchOpenidByCode().blockingGet().getResult().sessionVO.youngFlag;
    }
}
