/*
 * Drives the coin-history screen's three pages: recharge records (0), consumption (1) and free
 * coins (2). controller() starts the screen the way a caller does, through the static start method
 * from a host activity, so the intent carries the page index. The activity is then built from that
 * captured intent. page() switches the pager and waits for the fragment under the tag "f" plus the
 * position. text() reads one TextView from a given row of a fragment's list.
 */
package com.renlelia.dynamiccomic.ui.user.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppSession.await;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.api.NovelRemoteRepository;

import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.user.comic.fragment.SDA_AlvaLixRecordItemFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.BackendServer;
import testsupport.AppSession;
import testsupport.Backend;

@RunWith(RobolectricTestRunner.class)
public class SDA_ComicKCoinHistoryActivityTest {

    /**
     * The throwaway host exists only so start() has something to launch from. Robolectric records
     * the intent instead of starting it, and getNextStartedActivity returns it.
     */
    private ActivityController<SDA_ComicKCoinHistoryActivity> controller(int pageIndex) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SDA_ComicKCoinHistoryActivity.start(host, pageIndex);
        return Robolectric.buildActivity(SDA_ComicKCoinHistoryActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    }

    private SDA_ComicKCoinHistoryActivity open(int pageIndex) {
        return controller(pageIndex).get();
    }

    /**
     * Waits up to 10 s for the page's fragment to be attached. The lookup runs once more after the
     * wait, so a timeout fails the assertion instead of returning null.
     */
    private static SDA_AlvaLixRecordItemFragment page(SDA_ComicKCoinHistoryActivity a, int position) {
        a.viewPager.setCurrentItem(position);
        assertTrue(await(() -> a.getSupportFragmentManager().findFragmentByTag("f" + position) != null));
        return (SDA_AlvaLixRecordItemFragment) a.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    private static String text(SDA_AlvaLixRecordItemFragment f, int row, int id) {
        return ((TextView) f.recyclerView.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void rechargeConsumeAndFreeCoinRecordsLoadAndPage() {
        BackendServer server = Backend.start();
        AppSession.device();
        NovelRemoteRepository repo = NovelRemoteRepository.getInstance();
        String goods = repo.fetchFeeModels(1).blockingGet().getResult().get(1).encryptionId;
        String first = repo.addRecharge(goods, "", "", "").blockingGet().getResult().encryptionId;
        // There are 16 orders in all and only the first is completed. Page one holds 15: row 0 is
        // the newest, still unpaid ("支付失败"). The completed first order appears only on page two,
        // as record 15 with state 1.
        for (int i = 0; i < 15; i++) {
            repo.addRecharge(goods, "", "", "").blockingGet();
        }
        assertTrue(server.completeOrder(first));
        // Task 1 step 1 grants the sign-in reward that the free-coin page shows as "+10 K币".
        assertTrue(repo.finishTask(1, 1).blockingGet().success);
        assertTrue(repo.unlockDrama("101", 9).blockingGet().success);

        SDA_ComicKCoinHistoryActivity a = open(0);
        SDA_AlvaLixRecordItemFragment recharge = page(a, 0);
        assertTrue(await(() -> recharge.rechargeAdapter.getItemCount() == 15));
        assertEquals("充值30.0", text(recharge, 0, R.id.record_title_TV));
        assertEquals("支付失败", text(recharge, 0, R.id.record_coin_TV));
        // Loading the next page adds the one remaining order (15 + 1 = 16). With nothing left, the
        // footer is removed (hasFooter false).
        recharge.loadFooter.startLoad();
        assertTrue(await(() -> recharge.rechargeAdapter.getItemCount() == 16));
        assertEquals(16, recharge.rechargeRecords.size());
        assertEquals(1, recharge.rechargeRecords.get(15).state);
        assertEquals(false, recharge.refreshLayout.hasFooter);
        // A refresh reloads from page one, so the list drops back to the first 15 records.
        recharge.refreshHeader.startRefresh();
        assertTrue(await(() -> !recharge.refreshHeader.refreshing));
        assertEquals(15, recharge.rechargeAdapter.getItemCount());

        SDA_AlvaLixRecordItemFragment consume = page(a, 1);
        assertTrue(await(() -> consume.recyclerView.getChildCount() == 1));
        assertEquals("契约新娘的逆袭", text(consume, 0, R.id.consumer_title_TV));
        assertEquals("第9集", text(consume, 0, R.id.consumer_seriseNum_TV));
        assertEquals("-30 K币", text(consume, 0, R.id.consumer_kcoin_TV));

        SDA_AlvaLixRecordItemFragment free = page(a, 2);
        assertTrue(await(() -> free.recyclerView.getChildCount() == 1));
        assertEquals("签到奖励（第1天）", text(free, 0, R.id.record_title_TV));
        assertEquals("+10 K币", text(free, 0, R.id.record_coin_TV));
        // With a single free-coin record, that row also shows the "no more" marker.
        assertEquals(View.VISIBLE, free.recyclerView.getChildAt(0).findViewById(R.id.no_more_tv).getVisibility());
    }

    @Test
    public void opensOnTheCallersTabAndShowsTheEmptyState() {
        AppSession.device();
        ActivityController<SDA_ComicKCoinHistoryActivity> controller = controller(2);
        SDA_ComicKCoinHistoryActivity a = controller.get();
        assertEquals(2, a.viewPager.getCurrentItem());
        // The activity opened on tab 2, so its fragment is looked up directly without switching
        // pages. A fresh device has no free-coin records, so the no-data layout shows and the
        // adapter is empty.
        SDA_AlvaLixRecordItemFragment free = (SDA_AlvaLixRecordItemFragment) a.getSupportFragmentManager().findFragmentByTag("f2");
        assertTrue(await(() -> free.getView().findViewById(com.pellatra.base.R.id.noDataLayout).getVisibility() == View.VISIBLE));
        assertEquals(0, free.kcoinAdapter.getItemCount());

        // a rotation recreates the pages from their saved state, each keeping its kind
        controller.recreate();
        SDA_AlvaLixRecordItemFragment restored = page(controller.get(), 2);
        // The restored page must reattach the free-coin adapter and not another kind's, as the
        // saved state requires.
        assertSame(restored.kcoinAdapter, restored.recyclerView.getAdapter());
    }
}
