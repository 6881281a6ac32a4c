/*
 * Checks the new-recommendation tab of the home screen against the backend, with a device session
 * installed before each test. One test walks the tag bar, the first page's grid, the ranking page
 * and its second page, then picks the last tag from the more-tags dialog; another makes the tag
 * load fail, restores the backend and retries through the error layout; the third checks the
 * continue-watching card. The generic await finds a fragment of a given type with a view among the
 * activity's fragments and the tab's child fragments, so open must run before it to set the tab
 * fragment.
 */
package com.renlelia.dynamiccomic.ui.home.fragment.comic.new_rec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.api.NovelRemoteRepository;

import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.bean.model.drama.SDA_DramaPhoneLoginBean;
import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.drama.play.SDA_AlvaLixDetailVideoActivityResultContract;
import com.renlelia.dynamiccomic.ui.home.SDA_HomeMainActivity;
import com.renlelia.dynamiccomic.ui.home.fragment.comic.new_rec.child.Rec1Fragment;
import com.renlelia.dynamiccomic.ui.home.fragment.comic.new_rec.child.RecCommonFragment;
import com.renlelia.dynamiccomic.ui.home.fragment.comic.new_rec.child.RecRankFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import testsupport.AppSession;
import testsupport.Backend;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class NewRecFragmentTest {
    private NovelRemoteRepository repository;
    private SDA_HomeMainActivity activity;
    private NewRecFragment fragment;

    /**
     * Starts the backend and stores a device session in both the repository and UserManager before
     * any activity is built.
     */
    @Before
    public void deviceLogin() {
        Backend.start();
        repository = NovelRemoteRepository.getInstance();
        SDA_DramaPhoneLoginBean session = repository.fetchOpenidByCode().blockingGet().getResult().sessionVO;
        repository.setAccessToken(session.accessToken);
        UserManager.getInstance().setSession(session);
    }

    /**
     * Settling before the tab tap lets the home's startup requests finish; the tab fragment is
     * then found so later awaits can also search its child manager.
     */
    private void open() {
        activity = Robolectric.buildActivity(SDA_HomeMainActivity.class).setup().get();
        AppSession.settle();
        activity.findViewById(R.id.ll_newRec).performClick();
        fragment = await(NewRecFragment.class);
    }

    @Test
    public void tagsThenBoutiqueGridRankingPageTwoAndTagListFromTheDialog() {
        open();
        // The tag bar must hold eight tags with these three names first.
        await(() -> fragment.tagList.size() == 8);
        assertEquals("剧场", fragment.tagList.get(0).tagName);
        assertEquals("漫谭榜", fragment.tagList.get(1).tagName);
        assertEquals("都市", fragment.tagList.get(2).tagName);
        Rec1Fragment rec1 = await(Rec1Fragment.class);
        await(() -> rec1.adapter.getItemCount() == 6);

        // Page index 1 is the ranking page; passing false switches without a smooth scroll.
        fragment.viewPager.setCurrentItem(1, false);
        RecRankFragment rank = await(RecRankFragment.class);
        await(() -> rank.dramaList.size() == 15);
        // Starting the footer load requests the next page; the list grows from 15 to 16 with drama
        // 116 at the end.
        rank.footerView.startLoad();
        await(() -> rank.dramaList.size() == 16);
        assertEquals(116, rank.dramaList.get(15).drama_id);
        assertEquals(16, rank.adapter.getItemCount());

        fragment.moreTagIcon.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView tags = dialog.findViewById(R.id.recyclerViewTags);
        await(() -> tags.getChildCount() == 8);
        // The eighth tag, index 7, must open a common list for tag id 6 holding dramas 106, 109
        // and 112 in that order.
        tags.getChildAt(7).performClick();
        RecCommonFragment common = await(RecCommonFragment.class);
        await(() -> common.dramas.size() == 3);
        assertEquals(6, common.recTagBean.id);
        assertEquals(List.of(106, 109, 112), ids(common.dramas));
    }

    @Test
    public void failedTagLoadShowsErrorLayoutAndTapRetries() {
        System.setProperty("api.base.url", "http://127.0.0.1:1/");
        // The property is set to an unreachable address before the repository's base URL is reset,
        // so the tab's first tag load fails.
        repository.setBaseUrl("");
        open();
        View wrong = fragment.getView().findViewById(com.pellatra.base.R.id.wrongLayout);
        await(() -> wrong.getVisibility() == View.VISIBLE);

        // The backend is started and the base URL reset again before the tap, so the retry from
        // the error layout succeeds.
        Backend.start();
        repository.setBaseUrl("");
        wrong.performClick();
        await(() -> fragment.tagList.size() == 8);
        assertEquals(View.GONE, wrong.getVisibility());
    }

    @Test
    public void continueWatchingCardOpensSavedEpisodeAndComesBackAfterScrollHidesIt() {
        // Saves a recent watch of drama 102 at episode 3 on the server before the home loads.
        repository.addRecent("102", "", 3, 12.5).blockingGet();
        open();
        // Refreshing the user relate data is what makes the continue-watching card appear.
        UserManager.getInstance().fetchUserRelate();
        await(() -> fragment.historyFlow.getVisibility() == View.VISIBLE);
        assertEquals("上次看到第3集", fragment.historySeriesNum.getText().toString());

        fragment.historyFlow.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        SDA_AlvaLixDetailVideoActivityResultContract.Input input =
                (SDA_AlvaLixDetailVideoActivityResultContract.Input) started.getSerializableExtra("extra_input");
        assertEquals("102", input.items.get(0).dramaInfo.dramaId);
        // The card showed episode 3, and the player input holds index 2, one less.
        assertEquals(2, input.index);

        // the home's other requests answer first: a later relate answer (2000001) shows the card again
        AppSession.settle();
        // Posts message 4000005 on EventBus; one second of looper time later the card must be
        // hidden.
        Message scrolling = Message.obtain();
        scrolling.what = 4000005;
        EventBus.getDefault().post(scrolling);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, fragment.historyFlow.getVisibility());
        // Calling onResume directly must bring the card back, and fully opaque, so both visibility
        // and alpha are checked.
        fragment.onResume();
        assertEquals(View.VISIBLE, fragment.historyFlow.getVisibility());
        assertEquals(1f, fragment.historyFlow.getAlpha(), 0f);
    }

    private static List<Integer> ids(List<SDA_DramaBean> dramas) {
        List<Integer> ids = new ArrayList<>();
        for (SDA_DramaBean drama : dramas) ids.add(drama.drama_id);
        return ids;
    }

    /**
     * Polls until a fragment of the given type with a created view turns up; if several match, the
     * last one in the combined list is returned.
     */
    private <T extends Fragment> T await(Class<T> type) {
        Object[] found = new Object[1];
        await(() -> {
            // the tab's pages live in its own child manager
            List<Fragment> fragments = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
            if (fragment != null) fragments.addAll(fragment.getChildFragmentManager().getFragments());
            for (Fragment f : fragments) {
                // Requiring a view skips fragments that are attached but whose view is not created
                // yet.
                if (type.isInstance(f) && f.getView() != null) found[0] = f;
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /**
     * Fails the test when AppSession.await reports that the condition never became true.
     */
    private static void await(BooleanSupplier done) {
        assertTrue(AppSession.await(done));
    }
}
