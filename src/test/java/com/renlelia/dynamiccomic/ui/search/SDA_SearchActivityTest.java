/*
 * Opens the search screen and checks that its rank, good and result lists each start with ten
 * items and that the scroll panel shows while the refresh panel is hidden; tapping the search
 * button swaps which of the two panels is visible.
 */
package com.renlelia.dynamiccomic.ui.search;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.renlelia.dynamiccomic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SDA_SearchActivityTest {

    @Test
    public void opensWithItsListsAndTheSearchButtonSwapsThePanels() {
        SDA_SearchActivity activity = Robolectric.buildActivity(SDA_SearchActivity.class).setup().get();
        assertEquals(10, activity.rankRecyclerView.getAdapter().getItemCount());
        assertEquals(10, activity.goodRecyclerView.getAdapter().getItemCount());
        assertEquals(10, activity.resultRecyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.scrollLayout.getVisibility());
        assertEquals(View.GONE, activity.refreshLayout.getVisibility());

        // No text is entered and nothing is awaited: the panels must swap as soon as the tap is
        // handled.
        activity.findViewById(R.id.search_btn).performClick();
        assertEquals(View.VISIBLE, activity.refreshLayout.getVisibility());
        assertEquals(View.GONE, activity.scrollLayout.getVisibility());
    }
}
