/*
 * Uses the privacy policy screen to check the shared title-bar shell: the title bar sits directly
 * in the root layout with the screen's title, the subclass's web content sits in the content area
 * and is shown, and the title bar's left image finishes the activity.
 */
package com.pellatra.base.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.pellatra.base.R;
import com.pellatra.base.login.NM_PrivatePolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NMNaviBaseActivityTest {

    @Test
    public void subclassContentShowsInsideTheShellUnderItsTitleBar() {
        NM_PrivatePolicyActivity activity = Robolectric.buildActivity(NM_PrivatePolicyActivity.class).setup().get();

        View root = activity.findViewById(R.id.rootLayout);
        assertSame(root, activity.titleBar.getParent());
        assertEquals(View.VISIBLE, activity.titleBar.getVisibility());
        assertEquals("隐私政策", ((TextView) activity.titleBar.findViewById(R.id.middle_text_view)).getText().toString());
        // The subclass's content sits in the shell's content area below the title bar.
        assertSame(activity.findViewById(R.id.contentLayout), activity.webWidget.getParent());
        assertTrue(activity.webWidget.isShown());

        // The left image of the title bar acts as back and finishes the activity.
        activity.titleBar.findViewById(R.id.left_image_view).performClick();
        assertTrue(activity.isFinishing());
    }
}
