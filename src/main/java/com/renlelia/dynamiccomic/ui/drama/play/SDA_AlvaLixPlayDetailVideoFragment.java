/*
 * Plays one drama's episodes inside a fragment. fetchData reads the launch input from the activity
 * intent and either plays at once or first fetches the episode list, which onDramaLoaded turns
 * into VideoItems. playEpisode is the single path for switching episodes; it is driven by the
 * start index, by player completion and by local broadcasts from the episode selector, the unlock
 * dialog and the speed control. Played time is measured against recordedPosition, which
 * onPlayerEvent resets on every start, and recordProgress adds each delta to a stored progress
 * row.
 */
package com.renlelia.dynamiccomic.ui.drama.play;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import alvalix.unlockrecharge.UnlockRechargeDialog;
import app.api.NovelRemoteRepository;
import app.task.TaskManager;
import user.UserManager;

import com.bytedance.playerkit.player.Player;
import com.bytedance.playerkit.player.playback.VideoView;
import com.bytedance.playerkit.utils.event.Event;
import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.vod.scenekit.ui.widgets.adatper.Item;
import com.bytedance.volc.voddemo.data.remote.model.base.BaseVideo;
import com.bytedance.volc.voddemo.data.remote.model.drama.DramaInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodePayInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeVideo;
import com.bytedance.volc.voddemo.ui.minidrama.data.business.model.DramaItem;
import com.google.gson.Gson;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.bean.model.drama.SDA_DramaRecPackage;
import com.pellatra.base.bean.model.drama.SDA_DramaSeriesBean;
import com.pellatra.base.db.comic.db.SDA_AlvaLixDatabase;
import com.pellatra.base.ui.NMBaseFragment;
import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.drama.play.dailog.SDA_DramaDetailPlayEpisodeSelectDialogFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import okhttp3.ResponseBody;
import progress.ProgressRequest;
import progress.SdaDramaComicProgress;
import progress.SdaDramaComicProgressDao;

/**
 * 播放页：从 extra_input 给的剧和集开始播放，播完接着播下一集，记录观看历史；
 * 选集弹框、倍速、锁定集的解锁弹框都从这里打开，返回时把 extra_output 带回调用方。
 */
public class SDA_AlvaLixPlayDetailVideoFragment extends NMBaseFragment {

    /**
     * Local broadcast actions this fragment listens for; the unlock broadcast carries the unlocked
     * EpisodeVideo.
     */
    public static final String ACTION_EPISODE_UNLOCKED = "action_drama_episode_pay_dialog_episode_unlocked";
    public static final String ACTION_PAY_UNLOCK_CLICK = "ACTION_DRAMA_PAY_UNCLOCK_CLICK";

    public VideoView videoView;
    public TextView titleView;
    public TextView selectEpisodeView;
    /**
     * Shared model of the drama: its info, the episode list once loaded and the episode now
     * playing. It is handed back to the caller on back.
     */
    public DramaItem dramaItem;
    /**
     * Filled only by a fetch; it stays null when the input already carried episodes, and the
     * episode dialog then receives null.
     */
    public SDA_DramaBean dramaBean;
    // 每个调用方传的都是集的下标
    public int startIndex;
    public boolean autoPlay;
    /**
     * Whether playback was running at the last onPause, so onResume restarts only what was
     * playing.
     */
    public boolean resumePlay;
    // The player's position when play time was last added to the progress row.
    public long recordedPosition;

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case SDA_DramaDetailPlayEpisodeSelectDialogFragment.ACTION_EPISODE_SELECT_CLICK:
                    VideoItem videoItem = (VideoItem) intent.getSerializableExtra(SDA_DramaDetailPlayEpisodeSelectDialogFragment.EXTRA_VIDEO_ITEM);
                    // Maps the chosen item to a position by episode number. An unknown number
                    // gives -1, which playEpisode ignores after recording progress.
                    playEpisode(indexOfEpisode(EpisodeVideo.getEpisodeNumber(BaseVideo.get(videoItem))));
                    break;
                case ACTION_EPISODE_UNLOCKED:
                    EpisodeVideo unlocked = (EpisodeVideo) intent.getSerializableExtra(UnlockRechargeDialog.EXTRA_EPISODE_VIDEO);
                    int index = indexOfEpisode(EpisodeVideo.getEpisodeNumber(unlocked));
                    if (index >= 0) {
                        ((EpisodeVideo) BaseVideo.get(dramaItem.episodeVideoItems.get(index))).episodePayInfo = unlocked.episodePayInfo;
                        playEpisode(index);
                    }
                    break;
                // 关掉解锁弹框不付费：打开选集，换一集看
                case ACTION_PAY_UNLOCK_CLICK:
                    showEpisodeDialog();
                    break;
                case SDA_AlvaLixDetailPlayVideoActivity.ACTION_SPEED_SETTING_CLICK:
                    changeSpeed();
                    break;
            }
        }
    };

    @Override
    public void bindView() {
        mTitleBar.setVisibility(View.GONE);
        // With attachToRoot set, the returned view is the content layout itself, which is then
        // searched for the container and labels.
        View view = LayoutInflater.from(context).inflate(R.layout.sda_drama_comic_play_detail_video_fragment, mContentLayout, true);
        videoView = new VideoView(context);
        ((ViewGroup) view.findViewById(R.id.videoViewContainer)).addView(videoView);
        // Every player event goes to onPlayerEvent, which resets the progress baseline on start
        // and advances on completion.
        videoView.controller().addPlaybackListener(this::onPlayerEvent);
        titleView = view.findViewById(R.id.title);
        selectEpisodeView = view.findViewById(R.id.selectEpisodeDesc);
        selectEpisodeView.setOnClickListener(v -> showEpisodeDialog());
    }

    @Override
    public void fetchData() {
        SDA_AlvaLixDetailVideoActivityResultContract.Input input = (SDA_AlvaLixDetailVideoActivityResultContract.Input)
                requireActivity().getIntent().getSerializableExtra(SDA_AlvaLixDetailVideoActivityResultContract.EXTRA_INPUT);
        // Only the first item of the input is used.
        dramaItem = input.items.get(0);
        startIndex = input.index;
        autoPlay = input.autoPlay;
        IntentFilter filter = new IntentFilter(SDA_DramaDetailPlayEpisodeSelectDialogFragment.ACTION_EPISODE_SELECT_CLICK);
        filter.addAction(ACTION_EPISODE_UNLOCKED);
        filter.addAction(ACTION_PAY_UNLOCK_CLICK);
        filter.addAction(SDA_AlvaLixDetailPlayVideoActivity.ACTION_SPEED_SETTING_CLICK);
        // Registered before any playback starts, so broadcasts from dialogs that playEpisode opens
        // are already caught.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(receiver, filter);
        // Episodes carried in the input skip the fetch; otherwise the list is built from the
        // server response.
        if (dramaItem.episodeVideoItems != null) {
            playEpisode(startIndex);
            return;
        }
        loadDrama();
    }

    @Override
    public void reload() {
        // Hides the error layout and repeats the fetch.
        mWrongLayout.setVisibility(View.GONE);
        loadDrama();
    }

    public final void loadDrama() {
        mLoadingLayout.setVisibility(View.VISIBLE);
        // The request runs on the io scheduler and both callbacks run on the main thread, so they
        // may touch views. The subscription is handed to addDisposable.
        addDisposable(NovelRemoteRepository.getInstance().fetchDrama(dramaItem.dramaInfo.dramaId, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDramaLoaded, this::onLoadError));
    }

    /**
     * An exception thrown here, for example while reading the body, is delivered to onLoadError by
     * RxJava's lambda observer.
     */
    private void onDramaLoaded(ResponseBody body) throws Exception {
        mLoadingLayout.setVisibility(View.GONE);
        SDA_DramaRecPackage p = new Gson().fromJson(body.string(), SDA_DramaRecPackage.class);
        // A missing package, missing results or an empty series list shows the error layout and
        // leaves episodeVideoItems null, so showEpisodeDialog stays a no-op.
        if (p == null || p.results == null || p.results.seriesList == null || p.results.seriesList.isEmpty()) {
            mWrongLayout.setVisibility(View.VISIBLE);
            return;
        }
        dramaBean = p.results.dramaObj;
        // The DramaInfo is updated in place, so every episode and the caller's item see the
        // fetched title, cover and total.
        DramaInfo dramaInfo = dramaItem.dramaInfo;
        dramaInfo.dramaTitle = dramaBean.dramaName;
        dramaInfo.coverUrl = dramaBean.dramaCover;
        dramaInfo.totalEpisodeNumber = dramaBean.seriesNumAll;
        List<Item> items = new ArrayList<>();
        // One item per series, in the server's order; that order defines the indices that
        // startIndex and indexOfEpisode refer to.
        for (SDA_DramaSeriesBean series : p.results.seriesList) {
            VideoItem video = VideoItem.createUrlItem(series.url, dramaInfo.coverUrl);
            video.title = dramaInfo.dramaTitle;
            EpisodeVideo episodeVideo = new EpisodeVideo();
            episodeVideo.vid = video.getVid();
            episodeVideo.coverUrl = video.getCover();
            episodeVideo.videoUrl = video.getUrl();
            // Only a lock value of 1 attaches pay info; any other value leaves the episode without
            // it.
            if (series.lock == 1) {
                episodeVideo.episodePayInfo = new EpisodePayInfo(1);
                episodeVideo.episodePayInfo.payPrice = series.coinPer;
                episodeVideo.episodePayInfo.encryptionId = dramaBean.encryptionId;
            }
            episodeVideo.episodeInfo = new EpisodeInfo();
            episodeVideo.episodeInfo.dramaInfo = dramaInfo;
            episodeVideo.episodeInfo.episodeNumber = series.seriesNum;
            // The numeric id becomes a string (345 gives "345"), and recordProgress parses it back
            // to an int.
            episodeVideo.episodeInfo.episodeID = series.id + "";
            video.putExtra("extra_base_video", episodeVideo);
            items.add(video);
        }
        dramaItem.episodeVideoItems = items;
        // startIndex points into the list just built, and an index beyond it plays nothing.
        playEpisode(startIndex);
    }

    private void onLoadError(Throwable e) throws Exception {
        mLoadingLayout.setVisibility(View.GONE);
        mWrongLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A locked episode is not played: it opens the unlock dialog, whose broadcast plays it once unlocked.
     * The time played so far is recorded first, also when there is no episode at that index.
     */
    public final void playEpisode(int index) {
        // Records before switching, so the time played counts against the episode that was
        // playing.
        recordProgress();
        if (index < 0 || index >= dramaItem.episodeVideoItems.size()) {
            return;
        }
        Item item = dramaItem.episodeVideoItems.get(index);
        EpisodeVideo episodeVideo = BaseVideo.get(item);
        selectEpisodeView.setText("选集 · 共" + dramaItem.episodeVideoItems.size() + "集");
        // A locked episode leaves currentItem unchanged, and the old episode stays paused behind
        // the dialog.
        if (EpisodeVideo.isLocked((VideoItem) item)) {
            videoView.controller().pausePlayback();
            new UnlockRechargeDialog(requireActivity(), dramaItem.dramaInfo.dramaId, episodeVideo.episodeInfo.episodeID,
                    "" + episodeVideo.episodePayInfo.payPrice, episodeVideo).show();
            return;
        }
        dramaItem.currentItem = item;
        dramaItem.currentEpisodeNumber = EpisodeVideo.getEpisodeNumber(episodeVideo);
        titleView.setText(dramaItem.dramaInfo.dramaTitle + " 第" + dramaItem.currentEpisodeNumber + "集");
        videoView.controller().stopPlayback();
        videoView.bindDataSource(VideoItem.toMediaSource((VideoItem) item));
        videoView.controller().startPlayback();
    }

    /**
     * A linear scan that returns the first position with that episode number, or -1.
     */
    public final int indexOfEpisode(int episodeNumber) {
        for (int i = 0; i < dramaItem.episodeVideoItems.size(); i++) {
            if (EpisodeVideo.getEpisodeNumber(BaseVideo.get(dramaItem.episodeVideoItems.get(i))) == episodeNumber) {
                return i;
            }
        }
        return -1;
    }

    private void onPlayerEvent(Event event) {
        if (event.code() == Event.STARTED) {
            // Resets the baseline on each start, so after a switch the next recordProgress
            // measures only from here.
            recordedPosition = videoView.controller().player().getCurrentPosition();
            EpisodeVideo video = BaseVideo.get(dramaItem.currentItem);
            // The position is sent in seconds, so 12500 ms becomes 12.5. On success the user's
            // related data is fetched again.
            addDisposable(NovelRemoteRepository.getInstance().addRecent(dramaItem.dramaInfo.dramaId, video.episodeInfo.episodeID,
                            video.episodeInfo.episodeNumber, videoView.controller().player().getCurrentPosition() / 1000.0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(p -> UserManager.getInstance().fetchUserRelate(), Throwable::printStackTrace));
        } else if (event.code() == Event.COMPLETED) {
            // Advances to the next position. After the last episode the index equals the size, and
            // playEpisode plays nothing; a locked next episode opens the unlock dialog instead.
            playEpisode(dramaItem.episodeVideoItems.indexOf(dramaItem.currentItem) + 1);
        }
    }

    /**
     * Adds the time played since the last record to this drama's progress row, then lets
     * TaskManager check the watch tasks. Rows are written one at a time, in order, and the write
     * is not disposed with the fragment, so the time played before leaving is kept.
     */
    public final void recordProgress() {
        Player player = videoView.controller().player();
        // For example, a recordedPosition of 30000 and a position of 75000 give 45000 ms.
        long played = player.getCurrentPosition() - recordedPosition;
        // The baseline moves even when nothing is recorded, so a seek back or a new episode that
        // starts earlier gives a negative delta, which is dropped rather than subtracted.
        recordedPosition = player.getCurrentPosition();
        if (played <= 0 || dramaItem.currentItem == null) {
            return;
        }
        // Both ids must be numeric strings; otherwise Integer.parseInt throws
        // NumberFormatException out of this method.
        int dramaId = Integer.parseInt(dramaItem.dramaInfo.dramaId);
        EpisodeVideo video = BaseVideo.get(dramaItem.currentItem);
        int chapterId = Integer.parseInt(video.episodeInfo.episodeID);
        // The fraction of the episode played: 45000 of 90000 ms gives 0.5.
        float progress = player.getCurrentPosition() / (float) player.getDuration();
        SdaDramaComicProgressDao dao = SDA_AlvaLixDatabase.getInstance(context).sdaAlvaLixProgressDao();
        // The values are captured on the main thread before the thread switch, so the background
        // block never touches the player.
        Completable.fromAction(() -> {
                long now = System.currentTimeMillis();
                SdaDramaComicProgress row = new SdaDramaComicProgress();
                row.dramaId = dramaId;
                row.firstWatchedTime = now;
                // Scans all rows, and the last row with this drama id wins. When none matches, the
                // new row starts with firstWatchedTime set to now.
                for (SdaDramaComicProgress saved : dao.getAll()) {
                    if (saved.dramaId == dramaId) {
                        row = saved;
                    }
                }
                // todayTime restarts from zero when ProgressRequest.isToday rejects the previous
                // watch time.
                if (!ProgressRequest.isToday(row.lastWatchedTime)) {
                    row.todayTime = 0;
                }
                row.chapterId = chapterId;
                row.progress = progress;
                row.watchTime += played;
                row.todayTime += played;
                row.lastWatchedTime = now;
                dao.insert(row);
            })
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> TaskManager.getInstance().queryProgress(), Throwable::printStackTrace);
    }

    public final void showEpisodeDialog() {
        // Does nothing until the episode list exists, such as while the fetch is running or after
        // it failed.
        if (dramaItem == null || dramaItem.episodeVideoItems == null) {
            return;
        }
        SDA_DramaDetailPlayEpisodeSelectDialogFragment dialog = SDA_DramaDetailPlayEpisodeSelectDialogFragment.newInstance(dramaItem);
        dialog.setDramaBean(dramaBean);
        dialog.show(getChildFragmentManager(), "EpisodeSelectDialog");
    }

    /**
     * Steps 1.0x, 1.5x, 2.0x and back; the activity's label follows EventBus 9000004.
     */
    public final void changeSpeed() {
        Player player = videoView.controller().player();
        // Any speed of 2.0 or more drops to 1.0; starting from 1.25, the steps are 1.75, 2.25 and
        // then 1.0.
        player.setSpeed(player.getSpeed() >= 2.0f ? 1.0f : player.getSpeed() + 0.5f);
        Message message = new Message();
        message.what = 9000004;
        // The payload is the speed read back from the player after setting it.
        message.obj = player.getSpeed();
        EventBus.getDefault().post(message);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records first, while the position still belongs to the episode that was playing.
        recordProgress();
        // Read before pausing, since pausing would make isPlaying false.
        resumePlay = videoView.controller().player().isPlaying();
        videoView.controller().pausePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumePlay) {
            videoView.controller().startPlayback();
        }
    }

    @Override
    public boolean onBackPressed() {
        Intent data = new Intent();
        // The caller receives the drama item with its loaded episodes and current episode, plus
        // the autoPlay flag it passed in.
        data.putExtra(SDA_AlvaLixDetailVideoActivityResultContract.EXTRA_OUTPUT,
                new SDA_AlvaLixDetailVideoActivityResultContract.Output(dramaItem, autoPlay));
        requireActivity().setResult(Activity.RESULT_OK, data);
        return false;
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver registered in fetchData so no broadcast reaches a destroyed
        // fragment.
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(receiver);
        videoView.controller().stopPlayback();
        super.onDestroy();
    }
}
