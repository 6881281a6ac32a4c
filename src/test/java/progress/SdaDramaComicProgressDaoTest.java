/*
 * Writes progress rows through the Room DAO, closes the database, reopens it under the same file
 * name and reads the rows back. Three rows are inserted, two of them for drama 7. Only two come
 * back, and drama 7's row holds the last insert's values (chapter 3, 200000 ms). An insert for an
 * existing drama therefore replaces its row. The other fields are constants set by row().
 */
package progress;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.pellatra.base.db.comic.db.SDA_AlvaLixDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SdaDramaComicProgressDaoTest {

    @Test
    public void rowsAreKeptOnePerDramaAndReadBackAfterReopening() {
        SDA_AlvaLixDatabase db = open();
        // Drama 7 is written twice, first with chapter 1 at 60000 ms, then with chapter 3 at
        // 200000 ms.
        db.sdaAlvaLixProgressDao().insert(row(7, 1, 60_000L));
        db.sdaAlvaLixProgressDao().insert(row(8, 2, 30_000L));
        db.sdaAlvaLixProgressDao().insert(row(7, 3, 200_000L));
        db.close();

        // Reopening validates the stored table against the committed schema and identity hash.
        db = open();
        List<SdaDramaComicProgress> rows = db.sdaAlvaLixProgressDao().getAll();
        db.close();
        assertEquals(2, rows.size());
        // The order getAll returns rows in is not relied on; drama 7's row is picked by its id.
        SdaDramaComicProgress first = rows.get(0).dramaId == 7 ? rows.get(0) : rows.get(1);
        assertEquals(3, first.chapterId);
        assertEquals(200_000L, first.watchTime);
        assertEquals(0.5f, first.progress, 0f);
        assertEquals(1_000L, first.firstWatchedTime);
    }

    /**
     * Uses the same file name every time so the second open reads the first one's data.
     * allowMainThreadQueries lets the test call the DAO on its own thread.
     */
    private static SDA_AlvaLixDatabase open() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), SDA_AlvaLixDatabase.class,
                "sda_drama_comic_database.db").allowMainThreadQueries().build();
    }

    /**
     * todayTime mirrors watchTime. progress and the two timestamps are fixed values the assertions
     * check.
     */
    private static SdaDramaComicProgress row(int dramaId, int chapterId, long watchTime) {
        SdaDramaComicProgress p = new SdaDramaComicProgress();
        p.dramaId = dramaId;
        p.chapterId = chapterId;
        p.watchTime = watchTime;
        p.progress = 0.5f;
        p.lastWatchedTime = 2_000L;
        p.todayTime = watchTime;
        p.firstWatchedTime = 1_000L;
        return p;
    }
}
