/*
 * Checks the help and feedback screens against the backend with a device session. Each step builds
 * the next activity from the intent the previous one started, since Robolectric only records that
 * intent. The first test submits feedback, which is refused until a description is given, then
 * finds it in the user's list as pending and opens its detail; the second opens the first question
 * of the first help category, checks its answer, and checks that a helpful vote still shows when
 * the same detail page is opened again.
 */
package com.renlelia.dynamiccomic.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.AppSession.await;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.user.comic.SDA_AlvaLixHelpDetailActivity;
import com.renlelia.dynamiccomic.ui.user.comic.SDA_AlvaLixMyFeedBackActivity;
import com.renlelia.dynamiccomic.ui.user.comic.SDA_AlvaLixMyFeedBackDetailActivity;
import com.renlelia.dynamiccomic.ui.user.comic.SDA_AlvaLixSendFeedBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppSession;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Test
    public void sentFeedbackIsListedWithItsDetail() {
        AppSession.device();
        FeedBackActivity help = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        help.findViewById(R.id.help_feedback_btn).performClick();
        // The send page is built by hand from the intent the help page started.
        SDA_AlvaLixSendFeedBackActivity send = Robolectric.buildActivity(SDA_AlvaLixSendFeedBackActivity.class,
                shadowOf(help).getNextStartedActivity()).setup().get();
        // Submitting with no description is refused with a toast.
        send.findViewById(R.id.help_feedback_btn).performClick();
        assertTrue(await(() -> "请填写反馈内容".equals(ShadowToast.getTextOfLatestToast())));

        // Picks the fourth tag before writing a five-character description, which the counter
        // shows as 5/200.
        send.tagLayout.getChildAt(3).performClick();
        send.descEditText.setText("剧集太少了");
        assertEquals("5/200字", send.descCountView.getText().toString());
        send.phoneEditText.setText("13800138000");
        send.findViewById(R.id.help_feedback_btn).performClick();
        assertTrue(await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast())));

        help.lastClickTime = 0; // back on the help page after the 1 s guard against double launches
        help.findViewById(R.id.help_my_btn).performClick();
        SDA_AlvaLixMyFeedBackActivity mine = Robolectric.buildActivity(SDA_AlvaLixMyFeedBackActivity.class,
                shadowOf(help).getNextStartedActivity()).setup().get();
        RecyclerView list = mine.findViewById(R.id.drama_record_recyclerview);
        // Exactly one entry is expected: the feedback just sent.
        assertTrue(await(() -> list.getChildCount() == 1));
        assertEquals("剧集太少了", ((TextView) list.getChildAt(0).findViewById(R.id.record_title_TV)).getText().toString());
        assertEquals("待处理", ((TextView) list.getChildAt(0).findViewById(R.id.record_status_TV)).getText().toString());

        list.getChildAt(0).performClick();
        SDA_AlvaLixMyFeedBackDetailActivity detail = Robolectric.buildActivity(SDA_AlvaLixMyFeedBackDetailActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        assertTrue(await(() -> "剧集太少了".equals(detail.feedbackTextView.getText().toString().trim())));
    }

    @Test
    public void questionOpensItsAnswerAndTheHelpfulVoteIsKept() {
        AppSession.device();
        FeedBackActivity help = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // Three help categories with the first one laid out, so its nested question list can be
        // read.
        assertTrue(await(() -> help.helpTypeAdapter.getItemCount() == 3 && help.recyclerView.getChildCount() > 0));
        RecyclerView questions = help.recyclerView.getChildAt(0).findViewById(R.id.help_item_RecyclerView);
        assertTrue(await(() -> questions.getChildCount() == 2));
        questions.getChildAt(0).performClick();
        Intent started = shadowOf(help).getNextStartedActivity();
        // Building from the recorded intent passes the tapped question to the detail page.
        SDA_AlvaLixHelpDetailActivity detail = Robolectric.buildActivity(SDA_AlvaLixHelpDetailActivity.class, started).setup().get();
        assertTrue(await(() -> "充值后K币没有到账怎么办？".equals(detail.titleText.getText().toString())));
        assertTrue(detail.solutionText.getText().toString().startsWith("支付成功后K币一般即时到账"));

        detail.greetButton.performClick();
        assertTrue(await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast())));
        // A second page built from the same intent must show helpful selected and cancel not, so
        // the vote outlives the first page.
        SDA_AlvaLixHelpDetailActivity again = Robolectric.buildActivity(SDA_AlvaLixHelpDetailActivity.class, started).setup().get();
        assertTrue(again.greetButton.isSelected());
        assertFalse(again.cancelButton.isSelected());
    }
}
