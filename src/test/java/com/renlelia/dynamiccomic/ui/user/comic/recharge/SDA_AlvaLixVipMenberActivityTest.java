/*
 * Checks the VIP membership screen. A phone session opens it through intentInto, and the test
 * waits for three tier rows. Row 1 is the monthly card at 39.9. A pay click with no tier gives a
 * tier prompt; with no agreement it gives an agreement prompt. With both set and Alipay ticked, an
 * unpaid order reaches the server carrying orderType 2 and the amount 39.9.
 */
package com.renlelia.dynamiccomic.ui.user.comic.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppSession.await;

import android.app.Activity;
import android.widget.TextView;

import app.api.NovelRemoteRepository;

import com.pellatra.base.bean.model.drama.SDA_RechargeRecordBean;
import com.renlelia.dynamiccomic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import testsupport.AppSession;

@RunWith(RobolectricTestRunner.class)
public class SDA_AlvaLixVipMenberActivityTest {

    @Test
    public void vipGoodsShowAndTheOrderReachesTheServer() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppSession.phone(AppSession.newPhone("138"));
        SDA_AlvaLixVipMenberActivity.intentInto(host);
        SDA_AlvaLixVipMenberActivity a = Robolectric.buildActivity(SDA_AlvaLixVipMenberActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Waits for the tiers loaded from the server before any click. Row 1 is then the monthly
        // card.
        assertTrue(await(() -> a.recyclerView.getChildCount() == 3));
        assertEquals("月卡会员", ((TextView) a.recyclerView.getChildAt(1).findViewById(R.id.vip_title_TV)).getText().toString());
        a.payVipLayout.performClick();
        assertEquals("请选择会员档位！", ShadowToast.getTextOfLatestToast());
        a.recyclerView.getChildAt(1).performClick();
        assertEquals("立即开通 ￥39.9", a.payVipText.getText().toString());
        a.payVipLayout.performClick();
        assertEquals("请勾选会员协议！", ShadowToast.getTextOfLatestToast());
        a.agreementCheckBox.setChecked(true);
        // The agreement and Alipay are both ticked before the click, so this test never reaches a
        // separate payment-method prompt.
        a.alipayCheckBox.setChecked(true);
        a.payVipLayout.performClick();
        assertTrue(await(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast())));
        List<SDA_RechargeRecordBean> orders = NovelRemoteRepository.getInstance().fetchRechargeRecords(1).blockingGet().getResult().list;
        assertEquals(1, orders.size());
        // orderType 2 is what this screen's order carries. The amount matches the price shown on
        // the button.
        assertEquals(2, orders.get(0).orderType);
        assertEquals("39.9", orders.get(0).moneyRecharge);
    }
}
