/*
 * Exercises the video player activity and its fragment: playing from a given episode,
 * auto-advancing, recording history, following, switching episodes from dialogs, changing speed,
 * returning the drama as the result, surviving a rotation, the unlock-and-pay dialog, and watch
 * tasks. openPlayer builds the launch intent through the result contract from a one-drama list and
 * a zero-based start index, and keeps the controller in player so closePlayer can tear it down
 * after each test. Time is pushed forward by idling the main looper for set durations. Server
 * state is checked by polling the repository with AppSession.await.
 */
package com.renlelia.dynamiccomic.ui.drama.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import alvalix.unlockrecharge.UnlockRechargeDialog;
import app.api.NovelRemoteRepository;

import com.alipay.sdk.app.PayTask;
import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.voddemo.data.remote.model.drama.DramaInfo;
import com.bytedance.volc.voddemo.ui.minidrama.data.business.model.DramaItem;
import com.bytedance.volc.voddemo.ui.sda.detail.SDA_DramaEpisodeSelectDialogFragment;
import com.pellatra.base.bean.model.drama.SDA_DramaTaskInfoResult;
import com.pellatra.base.bean.model.drama.SDA_RechargeRecordBean;
import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.drama.play.dailog.SDA_DramaDetailPlayEpisodeSelectDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import testsupport.AppSession;
import testsupport.Backend;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class SDA_AlvaLixPlayDetailVideoFragmentTest {
    /**
     * Set by openPlayer; each test has to call openPlayer before it ends, because closePlayer
     * dereferences this field.
     */
    private ActivityController<SDA_AlvaLixDetailPlayVideoActivity> player;

    @After
    public void closePlayer() {
        // Its receivers stay on the process-wide LocalBroadcastManager until the fragment is destroyed.
        player.pause().stop().destroy();
    }

    @Test
    public void startsAtTheGivenEpisodeMovesOnRecordsHistoryFollowsAndSwitchesFromTheDialogAndReturnsTheResult() {
        AppSession.device();
        // Drama 104: 24 episodes, the first 6 free.
        SDA_AlvaLixDetailPlayVideoActivity activity = openPlayer("104", 2);
        SDA_AlvaLixPlayDetailVideoFragment fragment = fragmentOf(activity);
        assertTrue(AppSession.await(() -> fragment.videoView.controller().player().isPlaying()));
        assertEquals(3, fragment.dramaItem.currentEpisodeNumber);
        // History is written to the server asynchronously, so lastWatched is polled until it
        // reports episode 3.
        assertTrue(AppSession.await(() -> lastWatched(104) == 3));

        // Moving the main looper clock 61 seconds carries playback past the end of episode 3, so
        // the fragment advances to episode 4 and keeps playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(4, fragment.dramaItem.currentEpisodeNumber);
        assertTrue(fragment.videoView.controller().player().isPlaying());
        assertTrue(AppSession.await(() -> lastWatched(104) == 4));

        // The click shows the episode dialog in the fragment's child manager under the tag
        // "EpisodeSelectDialog"; idling lets that transaction commit before the lookup.
        fragment.selectEpisodeView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SDA_DramaDetailPlayEpisodeSelectDialogFragment dialog = (SDA_DramaDetailPlayEpisodeSelectDialogFragment)
                fragment.getChildFragmentManager().findFragmentByTag("EpisodeSelectDialog");
        dialog.addictionButton.performClick();
        // The dialog's follow button hides once the server confirms, after which UserManager
        // reports drama 104 as followed.
        assertTrue(AppSession.await(() -> dialog.addictionButton.getVisibility() == View.GONE));
        assertTrue(UserManager.getInstance().isAddiction(104));
        // Item 5 is episode 6; comparing the video view's data source with that episode's
        // VideoItem URL proves the new video was loaded, not just the number changed.
        dialog.onEpisodeNumberItemClick(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, fragment.dramaItem.currentEpisodeNumber);
        assertEquals(((VideoItem) fragment.dramaItem.episodeVideoItems.get(5)).getUrl(), fragment.videoView.getDataSource().getUrl());

        // One tap on the speed label steps to 1.5x, and both the label and the player's speed must
        // follow.
        activity.speedLabel.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1.5x", activity.speedLabel.getText().toString());
        assertEquals(1.5f, fragment.videoView.controller().player().getSpeed(), 0f);

        // Back sets a result and finishes; the contract's parseResult turns the recorded code and
        // intent into an Output that carries drama 104.
        activity.getOnBackPressedDispatcher().onBackPressed();
        SDA_AlvaLixDetailVideoActivityResultContract.Output output = new SDA_AlvaLixDetailVideoActivityResultContract()
                .parseResult(shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        assertEquals("104", output.item.dramaInfo.dramaId);
        assertTrue(activity.isFinishing());
    }

    /**
     * Two sheets are open at once, the player's own dialog and a second one shown directly under
     * the tag "sheet"; after a recreate each must still switch the restored fragment's episode.
     */
    @Test
    public void bothEpisodeSheetsStillSwitchEpisodesAfterARotation() {
        AppSession.device();
        SDA_AlvaLixPlayDetailVideoFragment fragment = fragmentOf(openPlayer("104", 2));
        assertTrue(AppSession.await(() -> fragment.videoView.controller().player().isPlaying()));
        fragment.selectEpisodeView.performClick();
        SDA_DramaEpisodeSelectDialogFragment.newInstance(fragment.dramaItem).show(fragment.getChildFragmentManager(), "sheet");
        shadowOf(Looper.getMainLooper()).idle();

        // recreate rebuilds the activity, its fragment and both dialogs from saved state, so the
        // fragment has to be looked up again.
        player.recreate();
        SDA_AlvaLixPlayDetailVideoFragment restored = fragmentOf(player.get());
        assertTrue(AppSession.await(() -> restored.videoView.controller().player().isPlaying()));
        // Position 4 in the first dialog must give episode 5, then position 5 in the second sheet
        // must give episode 6.
        tapEpisode(restored, "EpisodeSelectDialog", 4);
        tapEpisode(restored, "sheet", 5);
    }

    /**
     * Looks up the sheet by tag in the fragment's child manager, finds its episode page inside the
     * sheet's dialog, and waits until enough cells are laid out. It then checks the cell's label,
     * taps it and expects that episode to be current; for example, position 4 must read "5" and
     * make episode 5 current.
     */
    private static void tapEpisode(SDA_AlvaLixPlayDetailVideoFragment fragment, String sheetTag, int position) {
        DialogFragment sheet = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag(sheetTag);
        RecyclerView page = sheet.requireDialog().findViewById(R.id.epison_recyclerView);
        assertTrue(AppSession.await(() -> page.getChildCount() > position));
        View cell = page.getChildAt(position);
        assertEquals(String.valueOf(position + 1), ((TextView) cell.findViewById(R.id.indexView)).getText().toString());
        cell.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(position + 1, fragment.dramaItem.currentEpisodeNumber);
    }

    @Test
    public void unlockDialogChecksOrdersThenOnlyAPaidAnswerUnlocksAndPlaysTheEpisode() {
        // Uses a phone login made by AppSession rather than a device session; exactly one recharge
        // order is expected on this account later.
        AppSession.phone(AppSession.newPhone("139"));
        // Drama 101: episode 9 is the first locked one (30 K币).
        SDA_AlvaLixPlayDetailVideoFragment fragment = fragmentOf(openPlayer("101", 8));
        assertTrue(AppSession.await(() -> ShadowDialog.getLatestDialog() instanceof UnlockRechargeDialog
                && ((UnlockRechargeDialog) ShadowDialog.getLatestDialog()).coinAdapter.getItemCount() > 0));
        UnlockRechargeDialog dialog = (UnlockRechargeDialog) ShadowDialog.getLatestDialog();
        assertFalse(fragment.videoView.controller().player().isPlaying());

        // The pay button checks its steps in order: a tier chosen, the agreement ticked, a payment
        // method ticked. Each missing step shows its own toast and stops, so the test fills them
        // in one at a time.
        dialog.payButtonLayout.performClick();
        assertEquals("请选择充值档位！", ShadowToast.getTextOfLatestToast());
        assertTrue(AppSession.await(() -> dialog.coinRecyclerView.findViewHolderForAdapterPosition(0) != null));
        dialog.coinRecyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        dialog.payButtonLayout.performClick();
        assertEquals("请勾选充值协议！", ShadowToast.getTextOfLatestToast());
        dialog.agreementCheckBox.setChecked(true);
        dialog.payButtonLayout.performClick();
        assertEquals("请勾选支付宝或者微信充值！", ShadowToast.getTextOfLatestToast());
        dialog.alipayCheckBox.setChecked(true);
        dialog.payButtonLayout.performClick();
        // With all steps filled a payment is attempted and answered as unpaid; an order with state
        // 0 still exists, the dialog stays open and playback stays paused.
        assertTrue(AppSession.await(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast())));
        List<SDA_RechargeRecordBean> orders = NovelRemoteRepository.getInstance().fetchRechargeRecords(1).blockingGet().getResult().list;
        assertEquals(1, orders.size());
        assertEquals(0, orders.get(0).state);
        assertTrue(dialog.isShowing());
        assertFalse(fragment.videoView.controller().player().isPlaying());

        // The payment notification the server would get for a paid order credits the coins.
        Backend.start().completeOrder(orders.get(0).encryptionId);
        // answerPaidForTest(true) makes the next payment answer paid; the finally block sets it
        // back to false even when the wait fails.
        PayTask.answerPaidForTest(true);
        try {
            dialog.payButtonLayout.performClick();
            assertTrue(AppSession.await(() -> fragment.videoView.controller().player().isPlaying()));
        } finally {
            PayTask.answerPaidForTest(false);
        }
        // Once paid, episode 9 is unlocked and plays, and the dialog is dismissed.
        assertEquals(9, fragment.dramaItem.currentEpisodeNumber);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fiveMinutesOfOneDramaFinishTheWatchTasksOnTheServer() {
        AppSession.device();
        // Drama 101: episodes 1-8 free, each 60 s in the stand-in player.
        SDA_AlvaLixPlayDetailVideoFragment fragment = fragmentOf(openPlayer("101", 0));
        assertTrue(AppSession.await(() -> fragment.videoView.controller().player().isPlaying()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(330));
        // Collects the tasks that are done (state 1) but not yet claimed (awardState 0) as
        // "taskType_markIdx" keys, and waits until all three expected keys are present.
        assertTrue(AppSession.await(() -> {
            SDA_DramaTaskInfoResult info = NovelRemoteRepository.getInstance().fetchTaskInfo().blockingGet().getResult();
            return Stream.concat(info.usualList.stream(), info.prideList.stream())
                    .filter(t -> t.state == 1 && t.awardState == 0)
                    .map(t -> t.taskType + "_" + t.markIdx).collect(Collectors.toSet())
                    .containsAll(List.of("4_2", "4_4", "5_1"));
        }));
    }

    /**
     * The DramaInfo carries only the drama id; the player fetches the rest.
     */
    private SDA_AlvaLixDetailPlayVideoActivity openPlayer(String dramaId, int episodeIndex) {
        DramaInfo dramaInfo = new DramaInfo();
        dramaInfo.dramaId = dramaId;
        Intent intent = new SDA_AlvaLixDetailVideoActivityResultContract().createIntent(RuntimeEnvironment.getApplication(),
                new SDA_AlvaLixDetailVideoActivityResultContract.Input(DramaItem.createByDramaInfos(List.of(dramaInfo)), episodeIndex, false));
        player = Robolectric.buildActivity(SDA_AlvaLixDetailPlayVideoActivity.class, intent).setup();
        return player.get();
    }

    /**
     * The fragment is found under the tag "DramaDetailVideoFragment".
     */
    private static SDA_AlvaLixPlayDetailVideoFragment fragmentOf(SDA_AlvaLixDetailPlayVideoActivity activity) {
        return (SDA_AlvaLixPlayDetailVideoFragment) activity.getSupportFragmentManager().findFragmentByTag("DramaDetailVideoFragment");
    }

    /**
     * Returns the recorded episode number for the drama from the server's recent list, or -1 when
     * it has no entry, so a poll for a given number keeps failing until the server has stored it.
     */
    private static int lastWatched(int dramaId) {
        return NovelRemoteRepository.getInstance().fetchUserRelate("").blockingGet().getResult().recentList.stream()
                .filter(d -> d.drama_id == dramaId).mapToInt(d -> d.seriesNum).findFirst().orElse(-1);
    }
}
