/*
 * Implements the progress DAO over a RoomDatabase. Inserts go through one prepared INSERT OR
 * REPLACE statement inside a transaction. getAll maps each cursor row to a new entity, finding
 * each column's index by name. Both methods run synchronously on the calling thread, and each
 * first asserts that no suspending transaction is open.
 */
package progress;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The DAO as Room's processor generates it for SdaDramaComicProgressDao.
 */
public final class SdaDramaComicProgressDaoImpl implements SdaDramaComicProgressDao {
    private final RoomDatabase __db;

    /**
     * Holds the compiled insert statement and binds one entity per call. It is created once, in
     * the constructor.
     */
    private final EntityInsertionAdapter<SdaDramaComicProgress> __insertionAdapterOfSdaDramaComicProgress;

    public SdaDramaComicProgressDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSdaDramaComicProgress = new EntityInsertionAdapter<SdaDramaComicProgress>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Because dramaId is the primary key, OR REPLACE rewrites an existing row, so each
                // drama keeps exactly one row.
                return "INSERT OR REPLACE INTO `sda_drama_comic_progress` (`dramaId`,`chapterId`,`watchTime`,`progress`,`lastWatchedTime`,`todayTime`,`firstWatchedTime`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement, final SdaDramaComicProgress entity) {
                // Bind indexes start at 1 and follow the column order of the INSERT. progress is
                // the only float and is bound as a double.
                statement.bindLong(1, entity.dramaId);
                statement.bindLong(2, entity.chapterId);
                statement.bindLong(3, entity.watchTime);
                statement.bindDouble(4, entity.progress);
                statement.bindLong(5, entity.lastWatchedTime);
                statement.bindLong(6, entity.todayTime);
                statement.bindLong(7, entity.firstWatchedTime);
            }
        };
    }

    @Override
    public void insert(final SdaDramaComicProgress progress) {
        __db.assertNotSuspendingTransaction();
        // The transaction makes the insert all-or-nothing. If insert throws,
        // setTransactionSuccessful is never reached, so endTransaction in finally rolls the change
        // back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfSdaDramaComicProgress.insert(progress);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<SdaDramaComicProgress> getAll() {
        final String _sql = "SELECT * FROM sda_drama_comic_progress";
        // Taken from Room's shared statement pool with zero bind arguments; release in finally
        // returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied, and the null signal means the query cannot be
        // cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are resolved by name once, before the loop. A missing column throws
            // IllegalArgumentException instead of reading the wrong data.
            final int _cursorIndexOfDramaId = CursorUtil.getColumnIndexOrThrow(_cursor, "dramaId");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
            final int _cursorIndexOfWatchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "watchTime");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfLastWatchedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastWatchedTime");
            final int _cursorIndexOfTodayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "todayTime");
            final int _cursorIndexOfFirstWatchedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "firstWatchedTime");
            // Sized to the row count up front. An empty table yields an empty list, not null.
            final List<SdaDramaComicProgress> _result = new ArrayList<SdaDramaComicProgress>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SdaDramaComicProgress _item = new SdaDramaComicProgress();
                _item.dramaId = _cursor.getInt(_cursorIndexOfDramaId);
                _item.chapterId = _cursor.getInt(_cursorIndexOfChapterId);
                _item.watchTime = _cursor.getLong(_cursorIndexOfWatchTime);
                _item.progress = _cursor.getFloat(_cursorIndexOfProgress);
                _item.lastWatchedTime = _cursor.getLong(_cursorIndexOfLastWatchedTime);
                _item.todayTime = _cursor.getLong(_cursorIndexOfTodayTime);
                _item.firstWatchedTime = _cursor.getLong(_cursorIndexOfFirstWatchedTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the pooled statement are freed even if mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, because every column maps to a primitive field.
        return Collections.emptyList();
    }
}
