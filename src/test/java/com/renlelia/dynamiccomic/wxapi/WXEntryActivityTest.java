/*
 * Checks one WeChat callback: a share response with errCode -2 passed to onResp shows the "分享失败"
 * toast and finishes the activity.
 */
package com.renlelia.dynamiccomic.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The SDK's classes (version 51, no stack map frames) pass the JVM's verifier only once Robolectric rewrites them. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tencent.mm.opensdk")
public class WXEntryActivityTest {

    @Test
    public void shareResponseShowsItsResultAndCloses() {
        WXEntryActivity a = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = -2;
        // onResp is called directly, with no WeChat SDK round trip, which is enough to drive the
        // toast and finish logic.
        a.onResp(resp);
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
    }
}
