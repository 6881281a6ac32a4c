/*
 * Keeps each book's auto-buy record as Gson JSON in the "auto_pay_book" preferences, keyed by wid,
 * and loads a book's saved chapter catalog from the book_chapter table. One lazily created
 * instance shares a single Gson. The catalog read is wrapped in an RxJava Single, so the query
 * runs only when subscribed, on the scheduler the caller picks.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pellatra.base.bean.model.book.AutoPayBookBean;
import com.pellatra.base.bean.model.chapter.ChapterItemBean;
import com.pellatra.base.ui.NMBaseApplication;

import io.reactivex.Single;

import java.util.List;

/**
 * 阅读器数据：自动购买记录与章节目录
 */
public class BookDataManager {
    public static BookDataManager instance;
    public Gson gson = new Gson();

    public static synchronized BookDataManager getInstance() {
        if (instance == null) {
            instance = new BookDataManager();
        }
        return instance;
    }

    public SharedPreferences getAutoPayPrefs() {
        return NMBaseApplication.getAppInstance().getSharedPreferences("auto_pay_book", Context.MODE_PRIVATE);
    }

    /**
     * null when the book has no record.
     */
    public AutoPayBookBean getAutoPayBook(String wid) {
        String json = getAutoPayPrefs().getString(wid, null);
        return json == null ? null : gson.fromJson(json, AutoPayBookBean.class);
    }

    public void saveAutoPayBook(AutoPayBookBean autoPayBook) {
        // Saving again for the same wid overwrites the earlier record.
        getAutoPayPrefs().edit().putString(autoPayBook.wid, gson.toJson(autoPayBook)).apply();
    }

    /**
     * The book's saved catalog; empty when none was saved.
     */
    public Single<List<ChapterItemBean>> getChapterList(BookDbHelper dbHelper, String wid) {
        return Single.fromCallable(() -> {
            // try-with-resources closes the cursor even if parsing throws; the wid is bound as a
            // query argument.
            try (Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT chapters FROM book_chapter WHERE wid = ?", new String[]{wid})) {
                // A book with no row yields "[]", which parses to an empty list rather than null.
                String json = cursor.moveToFirst() ? cursor.getString(0) : "[]";
                return gson.fromJson(json, new TypeToken<List<ChapterItemBean>>() {}.getType());
            }
        });
    }
}
