/*
 * Room access to the progress table. insert adds a row or overwrites the one with the same dramaId
 * key, and getAll reads every row.
 */
package progress;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SdaDramaComicProgressDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SdaDramaComicProgress progress);

    @Query("SELECT * FROM sda_drama_comic_progress")
    List<SdaDramaComicProgress> getAll();
}
