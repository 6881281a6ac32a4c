/*
 * Checks the follow-list tab of the home screen against the backend. Three follows are created on
 * the server, the tab's grid must show three, and the edit dialog's select-all toggle and
 * single-row taps must keep its counter right before two follows are removed. After removal the
 * server, the dialog's adapter and the grid must agree on the one follow left, and recreating the
 * activity must bring the tab back with that one item. The private helpers read the server list,
 * measure the grid and click with a main-looper idle so the counter is current when read.
 */
package com.renlelia.dynamiccomic.ui.home.fragment.comic.comic_finge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.NovelRemoteRepository;

import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.home.SDA_HomeMainActivity;

import dranevik.DraneVikDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import testsupport.AppSession;

@RunWith(RobolectricTestRunner.class)
public class SDA_ComicMainHomeFingeFragmentTest {

    /**
     * Fetches the follow list straight from the server so assertions compare against backend
     * state, not what the UI shows.
     */
    private static List<SDA_DramaBean> serverFollows() {
        return NovelRemoteRepository.getInstance().fetchUserRelate("").blockingGet().getResult().addictionList;
    }

    /**
     * Returns -1 while the grid is missing or off screen, so a poll waiting for a count cannot
     * pass on a hidden or stale list.
     */
    private static int gridSize(View root) {
        RecyclerView grid = root.findViewById(R.id.rc_home_recyclerview);
        return grid == null || !grid.isShown() ? -1 : grid.getAdapter().getItemCount();
    }

    /**
     * Idling the main looper after the click runs any posted work, so the counter text is up to
     * date when the next assertion reads it.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theEditDialogSelectsAllAndRemovesTwoFollows() {
        AppSession.device();
        // Each addAddiction is blocked on, so all three follows exist on the server before the
        // home loads.
        for (String id : new String[]{"101", "102", "103"}) {
            NovelRemoteRepository.getInstance().addAddiction(id).blockingGet();
        }
        ActivityController<SDA_HomeMainActivity> controller = Robolectric.buildActivity(SDA_HomeMainActivity.class).setup();
        SDA_HomeMainActivity home = controller.get();
        // Lets the home's startup requests finish before the profile tab is tapped.
        AppSession.settle();
        home.findViewById(R.id.ll_profile).performClick();
        View page = home.getWindow().getDecorView();
        assertTrue(AppSession.await(() -> gridSize(page) == 3));

        home.findViewById(R.id.finge_edit_TV).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DraneVikDialog);
        RecyclerView items = dialog.findViewById(R.id.recyclerViewTags);
        TextView count = dialog.findViewById(R.id.select_num_tv);
        assertTrue(AppSession.await(() -> items.getChildCount() == 3));
        // The select-all control toggles: the first tap selects all three, the second clears the
        // count back to zero.
        tap(dialog.findViewById(R.id.select_all_TV));
        assertEquals("已选 3 部", count.getText().toString());
        tap(dialog.findViewById(R.id.select_all_TV));
        assertEquals("已选 0 部", count.getText().toString());
        // After clearing, tapping two single rows gives a count of two.
        tap(items.getChildAt(0));
        tap(items.getChildAt(2));
        assertEquals("已选 2 部", count.getText().toString());

        // The toast is awaited because removal finishes asynchronously; only then are the server
        // and the adapter checked.
        dialog.findViewById(R.id.remove_btn).performClick();
        assertTrue(AppSession.await(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast())));
        List<SDA_DramaBean> left = serverFollows();
        assertEquals(1, left.size());
        assertEquals(1, items.getAdapter().getItemCount());
        assertTrue(AppSession.await(() -> gridSize(page) == 1));
        // The dialog's adapter must hold the same drama the server kept, not just the right count.
        assertEquals(left.get(0).drama_id, ((DraneVikDialog) dialog).adapter.getData().get(0).drama_id);

        // a rotation recreates the home on this tab, its pages with it
        dialog.dismiss();
        // recreate replaces the activity, so the grid is looked up again from the new activity's
        // decor view.
        controller.recreate();
        View again = controller.get().getWindow().getDecorView();
        assertTrue(AppSession.await(() -> gridSize(again) == 1));
    }
}
