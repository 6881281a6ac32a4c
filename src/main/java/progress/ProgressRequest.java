package progress;

import android.content.Context;

import app.bookcache.Logger;

import com.pellatra.base.db.comic.db.SDA_AlvaLixDatabase;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 读取本地看剧进度，供任务进度检查
 */
public class ProgressRequest {
    public Context context;

    public ProgressRequest(Context context) {
        this.context = context;
    }

    /**
     * Rows are read on the io scheduler; the callback gets them on the main thread.
     */
    public void load(Consumer<List<SdaDramaComicProgress>> callback) {
        Single.fromCallable(() -> derive(SDA_AlvaLixDatabase.getInstance(context).sdaAlvaLixProgressDao().getAll()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback, Logger::error);
    }

    /**
     * A drama first watched today counts for the daily tasks (type 4), the others for the
     * achievements (type 5). score is the time watched today, watchSeconds the total, in seconds.
     */
    public static List<SdaDramaComicProgress> derive(List<SdaDramaComicProgress> progresses) {
        for (SdaDramaComicProgress progress : progresses) {
            progress.taskType = isToday(progress.firstWatchedTime) ? 4 : 5;
            progress.score = isToday(progress.lastWatchedTime) ? (int) (progress.todayTime / 1000) : 0;
            progress.watchSeconds = (int) (progress.watchTime / 1000);
        }
        return progresses;
    }

    public static boolean isToday(long time) {
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.US);
        return day.format(new Date(System.currentTimeMillis())).equals(day.format(new Date(time)));
    }

    public static boolean isQualified(int taskType) {
        return taskType == 4;
    }
}
