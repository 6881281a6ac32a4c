/*
 * Puts a three-chapter catalog for one book into the chapter table and opens the chapter dialog on
 * it. It then reverses the order and taps the top row, checking that the callback gets that
 * chapter's index in forward order and that the dialog closes.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.AppSession.await;

import android.app.Activity;
import android.content.ContentValues;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.BookDbHelper;

import com.google.gson.Gson;
import com.pellatra.base.R;
import com.pellatra.base.bean.model.book.BookBean;
import com.pellatra.base.bean.model.chapter.ChapterItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChapterListDialogTest {

    @Test
    public void reversedCatalogTapGivesTheForwardChapterIndex() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BookDbHelper db = new BookDbHelper(activity);
        List<ChapterItemBean> chapters = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            ChapterItemBean chapter = new ChapterItemBean();
            chapter.chapter_name = "第" + i + "章";
            chapters.add(chapter);
        }
        ContentValues row = new ContentValues();
        row.put("wid", "w1");
        row.put("chapters", new Gson().toJson(chapters));
        // The catalog is stored as a JSON list under the wid w1, which is the wid of the book the
        // dialog is given.
        db.getWritableDatabase().insert("book_chapter", null, row);
        BookBean book = new BookBean();
        book.wid = "w1";
        // A one-element array lets the lambda write the chosen index; -1 shows that no tap
        // arrived.
        int[] selected = {-1};
        ChapterListDialog dialog = new ChapterListDialog(activity, activity, book, 0, null, db, index -> selected[0] = index);
        dialog.show();
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        // The list fills after show, so the test waits until three rows are bound.
        assertTrue(await(() -> list.getChildCount() == 3));

        dialog.findViewById(R.id.order).performClick();
        // After reversing, the top row shows the third chapter.
        assertTrue(await(() -> "第3章".equals(((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString())));
        list.getChildAt(0).performClick();
        // The top row of the reversed list is chapter three, whose forward index is 3 - 1 = 2.
        assertEquals(2, selected[0]);
        assertFalse(dialog.isShowing());
        db.close();
    }
}
