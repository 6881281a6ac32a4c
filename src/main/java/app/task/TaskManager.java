/*
 * Reports task progress to the server and tells the rest of the app when a report or reward claim
 * succeeds. Each request runs on the io scheduler, is handled on the Android main thread, and its
 * subscription is kept in one shared composite. A successful response posts a Message with what
 * 6000001 on the default EventBus and refreshes the user; failures are passed to empty handlers.
 * queryProgress loads watch progress and feeds it to checkTaskProgress, which works out which
 * tasks are met and calls reportProgress for each.
 */
package app.task;

import app.bookcache.Logger;

import android.os.Message;

import user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.drama.SDA_TaskBean;
import com.pellatra.base.ui.CurrentActivityHolder;
import com.pellatra.base.ui.NMBaseApplication;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import progress.ProgressRequest;
import progress.SdaDramaComicProgress;

import org.greenrobot.eventbus.EventBus;

import app.api.NovelRemoteRepository;

import dialog.RewardDialog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 任务进度管理
 */
public class TaskManager {

    /**
     * Volatile so the double-checked lock publishes a fully built instance to other threads.
     */
    public volatile static TaskManager instance;

    public static TaskManager getInstance() {
        if (instance == null) {
            synchronized (TaskManager.class) {
                if (instance == null) {
                    instance = new TaskManager();
                }
            }
        }
        return instance;
    }

    public CompositeDisposable disposables;

    public void addDisposable(Disposable disposable) {
        // Created on first use.
        if (this.disposables == null) {
            this.disposables = new CompositeDisposable();
        }
        this.disposables.add(disposable);
    }

    /**
     * 上报任务 3_3 的进度
     */
    public void reportSignIn() {
        // Task type 3 with value 3; onTaskReady posts the matching obj "3_3".
        int id = 3;
        int size = 3;
        addDisposable(NovelRemoteRepository.getInstance().finishTask(id, size).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(TaskManager::onTaskReady, TaskManager::onTaskFailed));
    }

    public static void onTaskFailed(Throwable throwable) throws Exception {

    }

    public static void onTaskReady(BasePackageBean basePackageBean) throws Exception {
        if (basePackageBean.success) {
            Message msg = new Message();
            msg.what = 6000001;
            msg.obj = "3_" + 3;

            EventBus.getDefault().post(msg);

            UserManager.getInstance().refresh();
        }
    }

    /**
     * 上报任务进度
     */
    public void reportProgress(int taskType, int watchSeconds) {
        // On success onProgressReported posts the pair it was called with.
        addDisposable(NovelRemoteRepository.getInstance().finishTask(taskType, watchSeconds).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(basePackageBean -> {
            onProgressReported(taskType, watchSeconds, basePackageBean);
        }, TaskManager::onProgressFailed));
    }

    public static void onProgressFailed(Throwable throwable) throws Exception {

    }

    public static void onProgressReported(int taskType, int watchSeconds, BasePackageBean basePackageBean) throws Exception {
        if (basePackageBean.success) {
            Message msg = new Message();
            msg.what = 6000001;
            // Example: reportProgress(5, 1) posts obj "5_1".
            msg.obj = taskType + "_" + watchSeconds;
            EventBus.getDefault().post(msg);

            UserManager.getInstance().refresh();
        }
    }

    /**
     * 查询看剧进度，并检查任务进度
     */
    public void queryProgress() {
        ProgressRequest request = new ProgressRequest(NMBaseApplication.getAppInstance());
        // Loading is asynchronous; the callback passes the loaded list to checkTaskProgress.
        request.load(sdaAlvaLixProgresses -> {
            checkTaskProgress(sdaAlvaLixProgresses);
        });
    }

    /**
     * 检查任务进度，并上报需要进度上报的任务
     */
    public static void checkTaskProgress(List<SdaDramaComicProgress> sdaAlvaLixProgresses) {
        HashMap<String, Boolean> progressMap = new HashMap<>();
        progressMap.put("4-2", false);
        progressMap.put("4_4", false);
        progressMap.put("5-2", false);
        progressMap.put("5_1", false);

        int score = 0;
        int duration180SecondsCount = 0;
        int duration180SecondsExists = 0;
        // Score adds up only for entries whose taskType qualifies, while the 180-second counts
        // look at every entry.
        for (SdaDramaComicProgress progress : sdaAlvaLixProgresses) {
            Logger.debugTagged("Progress", progress.toString());
            if (ProgressRequest.isQualified(progress.taskType)) {
                score += progress.score;
                if (progress.watchSeconds >= 300) {
                    //看短剧single 剧300s以上，则该任务可被领取
                    progressMap.put("4_2", true);
                }
            }
            if (progress.watchSeconds >= 180) {
                duration180SecondsCount++;
            }
            if (progress.watchSeconds >= 180) {
                duration180SecondsExists = 1;
            }
        }
        // A qualified total of 300 or more sets 4_4; five or more entries of at least 180 s set
        // 5_2, and any one sets 5_1. Example: qualified scores 120 and 200 give 320, so 4_4 is
        // set.
        if (score >= 300) {
            progressMap.put("4_4", true);
        }
        if (duration180SecondsCount >= 5) {
            progressMap.put("5_2", true);
        }
        if (duration180SecondsExists != 0) {
            progressMap.put("5_1", true);
        }

        // HashMap order is unspecified, so reports go out in no fixed order.
        Iterator<Map.Entry<String, Boolean>> iterator = progressMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Boolean> entry = iterator.next();
            String key = entry.getKey();
            Boolean value = entry.getValue();
            Logger.debugTagged("MapLoop", "key = " + key + ", value = " + value);
            if (value) {
                // Each true key is split at "_" into task type and value.
                String[] split = key.split("_");
                int taskType = 0;
                int seconds = 0;
                try {
                    taskType = Integer.parseInt(split[0]);
                    seconds = Integer.parseInt(split[1]);
                } catch (NumberFormatException e) {
                    Logger.error(e);
                }
                // If the type fails to parse it stays 0 and the key is skipped; if only the value
                // fails, the report is sent with 0.
                if (taskType != 0) {
                    // 上报任务进度
                    TaskManager.getInstance().reportProgress(taskType, seconds);
                }
            }
        }
    }

    public void claimReward(final SDA_TaskBean taskBean) {
        // The task id is sent as a string; on success showRewardDialog runs on the main thread.
        addDisposable(NovelRemoteRepository.getInstance().fetchPrize("" + taskBean.id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(basePackageBean -> {
            showRewardDialog(taskBean, basePackageBean);
        }, TaskManager::onRewardFailed));
    }

    public static void onRewardFailed(Throwable throwable) throws Exception {

    }

    public static void showRewardDialog(SDA_TaskBean taskBean, BasePackageBean basePackageBean) throws Exception {
        if (basePackageBean.success) {
            // Posts the same event code with no obj, then shows RewardDialog on the activity
            // CurrentActivityHolder holds and refreshes the user.
            Message msg = new Message();
            msg.what = 6000001;
            EventBus.getDefault().post(msg);

            new RewardDialog(CurrentActivityHolder.getInstance().getActivity(), taskBean).show();
            UserManager.getInstance().refresh();
        }
    }
}
