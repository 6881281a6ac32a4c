/*
 * Checks the consumption-records screen in two states. With a fresh device session and no
 * spending, the error layout shows and loading is hidden. After a recharge order is completed on
 * the backend replacement and episode 9 of drama "101" is unlocked, a newly built screen lists
 * exactly one row, labelled with that episode.
 */
package com.renlelia.dynamiccomic.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.AppSession.await;

import android.view.View;
import android.widget.TextView;

import app.api.NovelRemoteRepository;

import com.renlelia.dynamiccomic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppSession;
import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class SDA_UserComsumerRecordsActivityTest {

    @Test
    public void noConsumptionShowsTheEmptyViewAndAnUnlockShowsItsRow() {
        AppSession.device();
        SDA_UserComsumerRecordsActivity empty = Robolectric.buildActivity(SDA_UserComsumerRecordsActivity.class).setup().get();
        assertTrue(await(() -> empty.wrongLayout2.getVisibility() == View.VISIBLE && empty.loadingLayout2.getVisibility() == View.GONE));

        NovelRemoteRepository repo = NovelRemoteRepository.getInstance();
        // get(1) takes the second fee model. The order must be completed on the server before the
        // unlock, so the account holds coins to spend.
        String goods = repo.fetchFeeModels(1).blockingGet().getResult().get(1).encryptionId;
        assertTrue(Backend.start().completeOrder(repo.addRecharge(goods, "", "", "").blockingGet().getResult().encryptionId));
        assertTrue(repo.unlockDrama("101", 9).blockingGet().success);
        // A second activity is built because the first loaded its list during setup, before the
        // unlock existed.
        SDA_UserComsumerRecordsActivity a = Robolectric.buildActivity(SDA_UserComsumerRecordsActivity.class).setup().get();
        assertTrue(await(() -> a.recyclerView.getChildCount() == 1));
        assertEquals(View.GONE, a.wrongLayout2.getVisibility());
        assertEquals("第9集", ((TextView) a.recyclerView.getChildAt(0).findViewById(R.id.consumer_seriseNum_TV)).getText().toString());
    }
}
