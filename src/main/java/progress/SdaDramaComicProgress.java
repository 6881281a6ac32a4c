package progress;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 看剧进度：每部剧一行。时长以毫秒计，时间为毫秒时间戳。
 */
@Entity(tableName = "sda_drama_comic_progress")
public class SdaDramaComicProgress {
    @PrimaryKey
    public int dramaId;
    public int chapterId;
    // Total time this drama was watched.
    public long watchTime;
    public float progress;
    public long lastWatchedTime;
    // Time watched on the day of lastWatchedTime.
    public long todayTime;
    public long firstWatchedTime;

    // Not columns: ProgressRequest derives them from the columns above for TaskManager.
    @Ignore
    public int taskType;
    @Ignore
    public int score;
    @Ignore
    public int watchSeconds;
}
