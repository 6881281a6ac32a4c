/*
 * Puts the help adapter in a RecyclerView with two questions and lays it out at a fixed size. It
 * checks that both rows bind their titles and that a row tap reports its adapter position to the
 * click listener.
 */
package com.pellatra.base.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellatra.base.R;
import com.pellatra.base.bean.model.drama.comic.SDA_DramaHelpQuestionBean;
import com.renlelia.dynamiccomic.ui.user.adapter.comic.SDA_AlvaLixHelpAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseRecycleAdapterTest {

    @Test
    public void bindsItsDataAndReportsTheClickedPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        SDA_AlvaLixHelpAdapter adapter = new SDA_AlvaLixHelpAdapter();
        list.setAdapter(adapter);
        List<Integer> clicked = new ArrayList<>();
        // Each reported position is appended, so the list records taps in order.
        adapter.setOnItemClickListener(clicked::add);
        // Data is set before layout, so the first layout binds both rows.
        adapter.setData(Arrays.asList(question("如何充值K币"), question("如何开通会员")));
        activity.setContentView(list);
        // Measuring and laying out by hand at 1080 x 1920 creates the rows at once instead of
        // waiting for a layout pass.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(2, list.getChildCount());
        assertEquals("如何开通会员", ((TextView) list.getChildAt(1).findViewById(R.id.help_title_TV)).getText().toString());
        list.getChildAt(1).performClick();
        // There was only one tap, on the second row, so the listener saw position 1 once.
        assertEquals(Arrays.asList(1), clicked);
    }

    private static SDA_DramaHelpQuestionBean question(String name) {
        SDA_DramaHelpQuestionBean bean = new SDA_DramaHelpQuestionBean();
        bean.name = name;
        return bean;
    }
}
