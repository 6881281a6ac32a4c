/*
 * Checks single choice on the recharge screen: tapping goods 0 then goods 3 leaves only 3
 * selected, in data and in its row view, and tapping member 1 leaves exactly one member selected.
 */
package com.pellatra.base.sda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pellatra.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SDA_RechargeActivityTest {

    @Test
    public void goodsAndMembersAreEachASingleChoice() {
        SDA_RechargeActivity a = Robolectric.buildActivity(SDA_RechargeActivity.class).setup().get();
        for (int goods : new int[]{0, 3}) {
            a.recyclerView.getChildAt(goods).performClick();
            // Idling after each tap lets the adapter rebind before the next tap.
            ShadowLooper.idleMainLooper();
        }
        a.memberRecyclerView.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(a.adapter.getData().get(0).isSelected);
        assertTrue(a.adapter.getData().get(3).isSelected);
        assertTrue(a.memberAdapter.getData().get(1).isSelected);
        View goods = a.recyclerView.getChildAt(3).findViewById(R.id.sda_recharge_ll);
        assertTrue(goods.isSelected());
        // Exactly one member may be selected.
        assertEquals(1, a.memberAdapter.getData().stream().filter(g -> g.isSelected).count());
    }
}
