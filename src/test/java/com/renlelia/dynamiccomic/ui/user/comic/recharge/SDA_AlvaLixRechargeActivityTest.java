/*
 * Checks the recharge screen's input checks and what happens after ordering. open() first calls
 * intentInto with only a device session and expects the login screen. After a phone login it calls
 * intentInto again and builds the recharge activity from that intent, waiting for four goods rows.
 * orders() reads the first page of recharge records from the server. One test covers the checks
 * and an unpaid Alipay result. The other covers the WeChat refusal and a paid answer confirmed by
 * the server's order completion.
 */
package com.renlelia.dynamiccomic.ui.user.comic.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppSession.await;

import android.app.Activity;
import android.content.Intent;

import app.api.NovelRemoteRepository;

import com.alipay.sdk.app.PayTask;
import com.pellatra.base.bean.model.drama.SDA_RechargeRecordBean;
import com.renlelia.dynamiccomic.ui.login.SDA_ComicLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.BackendServer;
import testsupport.AppSession;
import testsupport.Backend;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class SDA_AlvaLixRechargeActivityTest {

    private static SDA_AlvaLixRechargeActivity open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppSession.device();
        SDA_AlvaLixRechargeActivity.intentInto(host);
        assertEquals(SDA_ComicLoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // newPhone makes a new member each run, so the order list starts empty, as the 0-order
        // check below relies on.
        AppSession.phone(AppSession.newPhone("139"));
        SDA_AlvaLixRechargeActivity.intentInto(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        SDA_AlvaLixRechargeActivity a = Robolectric.buildActivity(SDA_AlvaLixRechargeActivity.class, started).setup().get();
        assertTrue(await(() -> a.goodsRecyclerView.getChildCount() == 4));
        return a;
    }

    private static List<SDA_RechargeRecordBean> orders() {
        return NovelRemoteRepository.getInstance().fetchRechargeRecords(1).blockingGet().getResult().list;
    }

    @Test
    public void checksThenOrderReachesTheServerAndTheUnpaidMemoShows() {
        SDA_AlvaLixRechargeActivity a = open();
        // The checks fire in order: tier, then agreement, then payment method. No order reaches
        // the server until all three pass.
        a.payButtonLayout.performClick();
        assertEquals("请选择充值档位！", ShadowToast.getTextOfLatestToast());
        a.goodsRecyclerView.getChildAt(1).performClick();
        assertEquals("立即支付 ￥30.0", a.payButtonText.getText().toString());
        a.payButtonLayout.performClick();
        assertEquals("请勾选充值协议！", ShadowToast.getTextOfLatestToast());
        a.agreementCheckBox.setChecked(true);
        a.payButtonLayout.performClick();
        assertEquals("请勾选支付宝或者微信充值！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, orders().size());

        a.alipayCheckBox.setChecked(true);
        a.payButtonLayout.performClick();
        // With no paid answer set, the payment returns unfinished. The order stays on the server
        // with state 0, and the screen stays open.
        assertTrue(await(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast())));
        List<SDA_RechargeRecordBean> orders = orders();
        assertEquals(1, orders.size());
        assertEquals("30.0", orders.get(0).moneyRecharge);
        assertEquals(0, orders.get(0).state);
        assertTrue(!a.isFinishing());
    }

    @Test
    public void wechatIsRefusedAndAPaidAnswerClosesTheScreenWithTheNewBalance() {
        BackendServer server = Backend.start();
        SDA_AlvaLixRechargeActivity a = open();
        a.goodsRecyclerView.getChildAt(1).performClick();
        a.agreementCheckBox.setChecked(true);
        a.wechatCheckBox.setChecked(true);
        a.payButtonLayout.performClick();
        assertTrue(await(() -> "暂不支持此充值方式".equals(ShadowToast.getTextOfLatestToast())));

        // The paid answer is static and affects every later payment. The finally block resets it,
        // so other tests keep getting the unpaid answer.
        PayTask.answerPaidForTest(true);
        try {
            a.alipayCheckBox.setChecked(true);
            // Ticking Alipay unticks WeChat: the two boxes exclude each other.
            assertTrue(!a.wechatCheckBox.isChecked());
            a.payButtonLayout.performClick();
            // After a paid answer, the screen shows a loading dialog while it waits for the server
            // to see the order completed.
            assertTrue(await(() -> a.loadingDialog != null && a.loadingDialog.isShowing()));
            assertTrue(server.completeOrder(orders().get(0).encryptionId)); // the provider's notification
            assertTrue(await(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast())));
            assertTrue(a.isFinishing());
            // The balance is awaited separately because it updates after the screen has already
            // begun finishing.
            assertTrue(await(() -> UserManager.getInstance().getCoinBalance() == 3300));
        } finally {
            PayTask.answerPaidForTest(false);
        }
    }
}
