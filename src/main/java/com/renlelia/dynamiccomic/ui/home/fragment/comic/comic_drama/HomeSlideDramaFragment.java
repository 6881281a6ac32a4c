/*
 * Runs a vertical short-video feed on a ShortVideoSceneView. refresh fetches a drama list on an IO
 * thread, turns each SDA_DramaBean into a VideoItem carrying an EpisodeVideo, swaps the feed's
 * items and starts playback. The detail screen opens through detailLauncher, triggered by a local
 * broadcast or by an episode finishing, and drama ids posted on EventBus open the detail activity
 * directly. EventBus messages from the comic home fragment pause or resume the feed, and its
 * static comicTabSelected flag is handed to the page view on resume. The broadcast receiver is
 * registered in onResume and unregistered in onPause, guarded by receiverRegistered.
 */
package com.renlelia.dynamiccomic.ui.home.fragment.comic.comic_drama;

import com.renlelia.dynamiccomic.ui.drama.SDA_AlvaLixDetailActivity;
import io.reactivex.schedulers.Schedulers;
import app.bookcache.Logger;
import app.bookcache.ToastUtil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.alibaba.fastjson.JSON;
import com.bytedance.playerkit.player.playback.PlaybackController;
import com.bytedance.playerkit.player.playback.VideoView;
import com.bytedance.playerkit.utils.L;
import com.bytedance.playerkit.utils.event.Dispatcher;
import com.bytedance.playerkit.utils.event.Event;
import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.vod.scenekit.data.page.Book;
import com.bytedance.volc.vod.scenekit.data.page.Page;
import com.bytedance.volc.vod.scenekit.data.utils.ItemHelper;
import com.bytedance.volc.vod.scenekit.ui.video.scene.PlayScene;
import com.bytedance.volc.vod.scenekit.ui.video.scene.shortvideo.ShortVideoSceneView;
import com.bytedance.volc.vod.scenekit.ui.widgets.adatper.Item;
import com.bytedance.volc.vod.scenekit.ui.widgets.adatper.ViewHolder;
import com.bytedance.volc.voddemo.data.remote.model.base.BaseVideo;
import com.bytedance.volc.voddemo.data.remote.model.drama.DramaInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeVideo;
import com.bytedance.volc.voddemo.ui.ad.api.Ad;
import com.bytedance.volc.voddemo.ui.ad.mock.MockShortVideoAdVideoView;
import com.bytedance.volc.voddemo.ui.minidrama.data.business.model.DramaItem;
import com.bytedance.volc.voddemo.ui.minidrama.scene.widgets.layer.DramaVideoLayer;
import com.bytedance.volc.voddemo.ui.minidrama.scene.widgets.viewholder.DramaEpisodeVideoViewHolder;
import com.bytedance.volc.voddemo.ui.minidrama.scene.widgets.viewholder.ShortVideoDrawADItemViewHolder;
import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.drama.play.SDA_AlvaLixDetailVideoActivityResultContract;
import com.renlelia.dynamiccomic.ui.drama.play.holder.SDA_AlvaLixMainRecEpisodeVideoViewHolder;
import com.renlelia.dynamiccomic.ui.home.fragment.comic.SDA_ComicMainHomeFragment;
import com.google.gson.Gson;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.bean.model.drama.SDA_DramaRecPackage;
import com.pellatra.base.bean.model.drama.SDA_DramaTagBean;
import com.pellatra.base.ui.NMBaseFragment;

import okhttp3.ResponseBody;

import player.PlayerController;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import app.api.NovelRemoteRepository;

import app.analytics.PackageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class HomeSlideDramaFragment extends NMBaseFragment {

    public ShortVideoSceneView shortVideoSceneView;

    /**
     * Built from the inflated layout in bindView and shared with every episode view holder the
     * factory creates.
     */
    public PlayerController speedIndicatorHelper;
    /**
     * Raw beans from the last non-empty refresh; the 4000003 EventBus case searches this list by
     * drama id.
     */
    public List<SDA_DramaBean> dramaList = new ArrayList<>();

    /**
     * Holds the first page of items from each refresh; the 10 is the page size logged when a
     * refresh starts.
     */
    public final Book<Item> pageBook = new Book<>(10);

    /**
     * Prevents a second registerReceiver in onResume, and prevents unregistering in onPause a
     * receiver that was never registered.
     */
    public boolean receiverRegistered = false;

    // 定义广播Action
    public static final String ACTION_PLAY_MORE_CLICK = "action_play_more_click";
    public static final String ACTION_PLAY_RESUME = "action_play_RESUME";

    public static final String ACTION_PLAY_PAUSE = "action_play_PAUSE";

    /**
     * Reacts only to ACTION_PLAY_MORE_CLICK; any other action, and a null action, is ignored.
     */
    public final BroadcastReceiver playMoreReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) return;
            if (action.equals(ACTION_PLAY_MORE_CLICK)) {
                // 调用处理函数
                onPlayMoreCardClick();
            }
        }
    };


    @Override
    public void bindView() {
        this.mTitleBar.setVisibility(View.GONE);
        View view = LayoutInflater.from(context).inflate(R.layout.sda_drama_comic_main_rec_video_fragment, mContentLayout, true);


        speedIndicatorHelper = new PlayerController(view);
        speedIndicatorHelper.showSpeedIndicator(false);
        shortVideoSceneView = view.findViewById(R.id.shortVideoSceneView);
        shortVideoSceneView.pageView().setLifeCycle(this.getLifecycle());

        // Every holder in the feed comes from PlayerViewHolderFactory, so only view types 0 and 1
        // are supported.
        shortVideoSceneView.pageView().setViewHolderFactory(new PlayerViewHolderFactory());
        shortVideoSceneView.setOnRefreshListener(this::refresh);

        shortVideoSceneView.setOnLoadMoreListener(HomeSlideDramaFragment.this::loadMore);
    }

    @Override
    public void fetchData() {
        // refresh runs before register, so EventBus messages posted earlier are not delivered
        // here; fetchData must run only once per instance because EventBus rejects registering the
        // same subscriber twice.
        this.refresh();
        EventBus.getDefault().register(this);
    }

    public final void loadMore() {
    }

    public final void refresh() {
        L.d(this, "refresh", "start", 0, pageBook.pageSize());
        // Both indicators stay up until onRecDataLoaded or onRecDataError hides them.
        shortVideoSceneView.showRefreshing();
        mLoadingLayout.setVisibility(View.VISIBLE);
        // The network call runs on the IO scheduler and both callbacks run on the main thread,
        // because they touch views; the subscription is handed to addDisposable.
        addDisposable(NovelRemoteRepository.getInstance()
                .fetchBoutiqueDrama()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRecDataLoaded, this::onRecDataError));
    }

    @Override
    public void reload() {
        this.refresh();
    }

    @SuppressWarnings("unchecked")
    private void onRecDataLoaded(ResponseBody dramaPackage) throws Exception {
        // ResponseBody.string reads and closes the body, so it can be read only once, and the same
        // text feeds both parsers.
        String json = dramaPackage.string();
        JSON.parse(json);

        Gson gson = new Gson();
        SDA_DramaRecPackage dramaRecPackage = gson.fromJson(json, SDA_DramaRecPackage.class);


        // Checked after the body is read, so a detached fragment stops before touching any views.
        if (getActivity() == null) return;
        List<Item> dramaItems = new ArrayList<>();
        // A null package, results or list, or an empty list, leaves dramaItems empty; the feed is
        // then emptied and the error layout shown below, while dramaList keeps the previous beans.
        if (dramaRecPackage != null && dramaRecPackage.results != null && dramaRecPackage.results.list != null && dramaRecPackage.results.list.size() > 0) {
            dramaList.clear();
            dramaList.addAll(dramaRecPackage.results.list);
            for (SDA_DramaBean dramaBean :dramaRecPackage.results.list) {

                // A null url is replaced by a fixed default so that the concatenation and
                // createUrlItem below get a non-null string.
                if (dramaBean.url == null){
                    dramaBean.url = "https://mini.example";
                }
                // The vid is url plus drama_id, so dramas sharing one url still get distinct ids;
                // url "u" with drama_id 7 gives vid "u7".
                VideoItem videoItem = VideoItem.createUrlItem(dramaBean.url+dramaBean.drama_id,dramaBean.url, dramaBean.dramaCover);
                videoItem.title = dramaBean.dramaName;
                // handleItemAction and onPlayMoreCardClick cast BaseVideo.get's result to
                // EpisodeVideo, so each feed item needs the EpisodeVideo attached here.
                EpisodeVideo baseVideo = new EpisodeVideo();
                baseVideo.vid = videoItem.getVid();
                baseVideo.coverUrl = videoItem.getCover();
                baseVideo.videoUrl = videoItem.getUrl();
                DramaInfo dramaInfo = new DramaInfo();
                dramaInfo.dramaTitle = videoItem.getTitle();
                dramaInfo.description = dramaBean.dramaIntroduce;
                dramaInfo.dramaId = ""+dramaBean.drama_id;
                dramaInfo.totalEpisodeNumber = dramaBean.seriesNumAll;
                dramaInfo.coverUrl = videoItem.getCover();
                dramaInfo.addictionCount = dramaBean.addictionCount;
                EpisodeInfo episodeInfo = new EpisodeInfo();
                episodeInfo.dramaInfo = dramaInfo;
                episodeInfo.episodeNumber = dramaBean.seriesNum;
                episodeInfo.episodeDesc = dramaBean.dramaIntroduce;
                List<String> tagNames = new ArrayList<>();
                if (dramaBean.tagNameList != null) {
                    for (SDA_DramaTagBean tag:dramaBean.tagNameList) {
                        tagNames.add(tag.tagName);
                    }
                }
                // Tag names are joined with " | ": tags A and B give "A | B", and no tags give an
                // empty string.
                episodeInfo.episodeTags = String.join(" | ",tagNames);
                baseVideo.episodeInfo = episodeInfo;
                videoItem.putExtra("extra_base_video",baseVideo);
                dramaItems.add(videoItem);
            }
        }

        List<VideoItem> videoItems = VideoItem.findVideoItems(dramaItems);
        // 把页面上的播放器停掉
        shortVideoSceneView.pageView().stop();
        VideoItem.tag(videoItems, PlayScene.map(1), null);

        // save sync items
        VideoItem.syncProgress(videoItems, false);

        // save to book
        Page<Item> page = new Page<>(dramaItems, 0, Page.TOTAL_INFINITY);
        // Each refresh restarts the book at its first page, with an unbounded total.
        pageBook.firstPage(page);


        shortVideoSceneView.dismissRefreshing();

        // With existing items, everything after the first is deleted and the new list goes in from
        // position 0; for 5 old items that is deleteItems(1, 4), then replaceItems(0, dramaItems).
        // An empty feed takes setItems instead.
        if (shortVideoSceneView.pageView().getItemCount() > 0) {
            shortVideoSceneView.pageView().deleteItems(1, shortVideoSceneView.pageView().getItemCount() - 1);
            shortVideoSceneView.pageView().replaceItems(0, dramaItems);
        } else {
            shortVideoSceneView.pageView().setItems(dramaItems);
        }

        // Playback restarts after every refresh, including one that returned no dramas.
        shortVideoSceneView.pageView().play();
        mLoadingLayout.setVisibility(View.GONE);
        mWrongLayout.setVisibility(dramaItems.isEmpty() ? View.VISIBLE : View.GONE);
        // The analytics package is loaded after every successful response, even when no dramas
        // came back.
        PackageLoader.getInstance().loadPackage("content_load_rec","");
    }

    private void onRecDataError(Throwable e) throws Exception {
        // Loading and error layouts are updated before the activity check, so the error state
        // shows even when detached; only the refresh indicator and the toast wait for the
        // activity.
        mLoadingLayout.setVisibility(View.GONE);
        mWrongLayout.setVisibility(View.VISIBLE);
        if (getActivity() == null) return;
        shortVideoSceneView.dismissRefreshing();
        // The toast shows the throwable's toString, which is its class name and message.
        Toast.makeText(getActivity(), String.valueOf(e), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResume() {
        // Passes the comic home fragment's static flag as it reads at this moment, telling the
        // page view whether the first tab is in front.
        shortVideoSceneView.pageView().setLifeCycleCallBack(SDA_ComicMainHomeFragment.comicTabSelected);
        super.onResume();

        // 注册广播接收器
        if (!receiverRegistered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ACTION_PLAY_MORE_CLICK);
            LocalBroadcastManager.getInstance(requireActivity())
                    .registerReceiver(playMoreReceiver, filter);
            receiverRegistered = true;
        }
        // Refreshes the displayed holder on return so that changes made while away are shown.
        ViewHolder viewHolder = shortVideoSceneView.pageView().getCurrentViewHolder();
        if (viewHolder instanceof SDA_AlvaLixMainRecEpisodeVideoViewHolder) {
            ((SDA_AlvaLixMainRecEpisodeVideoViewHolder) viewHolder).refreshState();
        }
    }

    @Override
    public void onPause() {
        // 注销广播接收器
        super.onPause();
        // super.onPause runs first, then the receiver is removed; requireActivity throws if the
        // fragment is no longer attached.
        if (receiverRegistered) {
            LocalBroadcastManager.getInstance(requireActivity())
                    .unregisterReceiver(playMoreReceiver);
            receiverRegistered = false;
        }
    }

    /**
     * 处理播放更多卡片点击事件
     */
    public final void onPlayMoreCardClick() {

        // position is the current item's index among drama items built from the feed's video
        // items; a negative value means the current item is not among them, and nothing is
        // launched.
        int position = DramaItem.findDramaItemPosition(DramaItem.createByEpisodeVideoItems(ItemHelper.toItems(VideoItem.findVideoItems(shortVideoSceneView.pageView().getItems()))), shortVideoSceneView.pageView().getCurrentItemModel());


        if (position < 0) return;
        Item dataModel = shortVideoSceneView.pageView().getCurrentItemModel();

        if (!(dataModel instanceof VideoItem)) return;
        // The cast relies on every feed item carrying the EpisodeVideo that onRecDataLoaded
        // attaches.
        EpisodeVideo video = (EpisodeVideo) BaseVideo.get((VideoItem) dataModel);

        List<DramaInfo> dramaInfos = new ArrayList<>();
        dramaInfos.add(video.episodeInfo.dramaInfo);
        // Only the current drama is handed to the detail screen, as a one-element list.
        List<DramaItem> dramaItems = DramaItem.createByDramaInfos(dramaInfos);
        int currentPosition = 0;
        int dramaID = 0;
        // A dramaId that is not an integer is logged and leaves dramaID and currentPosition at 0;
        // otherwise the episode index UserManager keeps for that id becomes the launch position.
        try {
            dramaID = Integer.parseInt(video.episodeInfo.dramaInfo.dramaId);
            currentPosition = UserManager.getInstance().getEpisodeIndex(dramaID);
        } catch (NumberFormatException e) {
            Logger.error(e);
        }
        Object viewHolder = shortVideoSceneView.pageView().getCurrentViewHolder();
        // Without an SDA_AlvaLixMainRecEpisodeVideoViewHolder and its video view, the method
        // returns before anything is launched.
        if (!(viewHolder instanceof SDA_AlvaLixMainRecEpisodeVideoViewHolder)) return;
        SDA_AlvaLixMainRecEpisodeVideoViewHolder holder = ((SDA_AlvaLixMainRecEpisodeVideoViewHolder)viewHolder);

        VideoView episodePlayer = holder.videoView;
        if (episodePlayer == null) return;

        PlaybackController videoController = episodePlayer.controller();
        if (videoController != null) {
            videoController.player();
            // Playback is stopped, not paused, before the detail screen opens.
            videoController.stopPlayback();
        }
        detailLauncher.launch(new SDA_AlvaLixDetailVideoActivityResultContract.Input(dramaItems, currentPosition, false));

    }
    public static void onDetailResult(SDA_AlvaLixDetailVideoActivityResultContract.Output result) {
    }


    /**
     * Created in a field initializer because registerForActivityResult must be called before the
     * fragment is created; every result goes to onDetailResult.
     */
    public ActivityResultLauncher<SDA_AlvaLixDetailVideoActivityResultContract.Input> detailLauncher = registerForActivityResult(
            new SDA_AlvaLixDetailVideoActivityResultContract(),
            result -> onDetailResult(result)
    );

    /**
     * Builds the same EpisodeVideo and DramaInfo shape as onRecDataLoaded, but takes the vid from
     * the url alone, uses the title as the description and sets no episode number or tags. It
     * always opens at position 0, and a null bean does nothing.
     */
    public final void playDrama(SDA_DramaBean dramaItem) {
        if (dramaItem != null) {
            if (detailLauncher == null) return;
            VideoItem videoItem = VideoItem.createUrlItem(dramaItem.url,dramaItem.dramaCover);
            videoItem.title = dramaItem.dramaName;
            EpisodeVideo baseVideo = new EpisodeVideo();
            baseVideo.vid = videoItem.getVid();
            baseVideo.coverUrl = videoItem.getCover();

            baseVideo.videoUrl = videoItem.getUrl();

            DramaInfo dramaInfo = new DramaInfo();
            dramaInfo.dramaTitle = videoItem.getTitle();
            dramaInfo.description = videoItem.getTitle();
            dramaInfo.totalEpisodeNumber = dramaItem.seriesNumAll;
            dramaInfo.coverUrl = videoItem.getCover();
            dramaInfo.dramaId = ""+dramaItem.drama_id;
            EpisodeInfo episodeInfo = new EpisodeInfo();
            episodeInfo.dramaInfo = dramaInfo;

            baseVideo.episodeInfo = episodeInfo;
            videoItem.putExtra("extra_base_video",baseVideo);

            List<DramaInfo> dramaInfos = new ArrayList<>();
            dramaInfos.add(dramaInfo);
            List<DramaItem> dramaItems = DramaItem.createByDramaInfos(dramaInfos);
            detailLauncher.launch(new SDA_AlvaLixDetailVideoActivityResultContract.Input(dramaItems, 0, false));
        }
    }


    /**
     * Maps view type 0 to a drama episode holder and type 1 to an ad holder; any other type throws
     * IllegalArgumentException.
     */
    public class PlayerViewHolderFactory implements ViewHolder.Factory {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
            switch (type) {
                case 0:
                    // Each episode holder gets the shared speed indicator and handleItemAction as
                    // its action callback.
                    SDA_AlvaLixMainRecEpisodeVideoViewHolder alvaLixMainRecEpisodeVideoViewHolder = new SDA_AlvaLixMainRecEpisodeVideoViewHolder(
                            new FrameLayout(parent.getContext()),
                            DramaVideoLayer.Type.RECOMMEND,
                            shortVideoSceneView.pageView(),
                            speedIndicatorHelper,
                            this::handleItemAction
                    );
                    // A holder without a video view is returned with no playback listener, so its
                    // plays load no analytics package and never open the detail screen.
                    if (alvaLixMainRecEpisodeVideoViewHolder.videoView == null){
                        return alvaLixMainRecEpisodeVideoViewHolder;
                    }
                    PlaybackController controller = alvaLixMainRecEpisodeVideoViewHolder.videoView.controller();

                    if (controller != null){
                        controller.addPlaybackListener(e -> {
                            // Code 2004 only loads content_play_start; code 2008 first opens the
                            // detail screen through onDramaPlayCompleted and then loads
                            // content_play_end; other codes are ignored.
                            switch (e.code()){
                                case 2004:
                                    PackageLoader.getInstance().loadPackage("content_play_start","");
                                    break;
                                case 2008:
                                    onDramaPlayCompleted(e);
                                    PackageLoader.getInstance().loadPackage("content_play_end","");
                                    break;

                            }
                        });
                    }

                    return alvaLixMainRecEpisodeVideoViewHolder;
                case 1:
                    ShortVideoDrawADItemViewHolder shortVideoDrawADItemViewHolder = new ShortVideoDrawADItemViewHolder(new FrameLayout(parent.getContext()));
                    // When an ad video completes, the feed moves on through playNext.
                    if (shortVideoDrawADItemViewHolder.mockAdVideoView != null) {
                        shortVideoDrawADItemViewHolder.mockAdVideoView.setAdVideoListener(new MockShortVideoAdVideoView.MockAdVideoListener() {
                            @Override
                            public void onAdVideoCompleted(Ad ad) {
                                onAdVideoPlayCompleted(ad);
                            }
                        });
                    }
                    return shortVideoDrawADItemViewHolder;
            }
            throw new IllegalArgumentException("unsupported type!");
        }

        private void handleItemAction(int action) {

            // Acts on the page view's current item, not on the holder that raised the action; a
            // current item that is not a VideoItem is ignored.
            Item dataModel = shortVideoSceneView.pageView().getCurrentItemModel();

            if (!(dataModel instanceof VideoItem)) return;
            EpisodeVideo video = (EpisodeVideo) BaseVideo.get((VideoItem) dataModel);

            // Action 1 calls addAddiction, 2 calls likeDrama, both with the drama id, and 3 shows
            // a share toast; any other value does nothing.
            switch (action) {
                case 1:
                    UserManager.getInstance().addAddiction(video.episodeInfo.dramaInfo.dramaId);
                    break;
                case 2:
                    UserManager.getInstance().likeDrama(video.episodeInfo.dramaInfo.dramaId);
                    break;
                case 3:
                    ToastUtil.show("点击分享！！！！");
                    break;
            }
        }

    }
    public final void onAdVideoPlayCompleted(Ad ad) {
        playNext();
    }

    public final void onDramaPlayCompleted(Event event) {
        // A finished episode opens the detail screen instead of moving to the next item.
        onPlayMoreCardClick();
    }

    public final void playNext() {
        int current = shortVideoSceneView.pageView().getCurrentItem();
        int next = current + 1;
        int total = shortVideoSceneView.pageView().getItemCount();
        // At the last item nothing moves: with current 4 and total 5, next is 5, which is not
        // below 5, so only the end is logged.
        if (next < total) {
            L.d(this, "playNext", "current", current, "next", next, "total", total);
            shortVideoSceneView.pageView().setCurrentItem(next, true);
        } else {
            L.d(this, "playNext", "current", current, "total", total, "end");
        }
    }

    public final void pauseCurrentEpisode() {
        PlaybackController videoController = null;
        Object viewHolder = shortVideoSceneView.pageView().getCurrentViewHolder();

        VideoView episodePlayer = null;
        // Only a DramaEpisodeVideoViewHolder with a video view is paused; a holder of any other
        // type is left playing.
        if (viewHolder instanceof DramaEpisodeVideoViewHolder) {
            episodePlayer = ((DramaEpisodeVideoViewHolder)viewHolder).videoView;
        }
        if (episodePlayer == null) return;
        videoController = episodePlayer.controller();
        episodePlayer.controller().player().addPlayerListener(new Dispatcher.EventListener() {
            @Override
            public void onEvent(Event event) {

            }
        });
        if (videoController != null) {
            videoController.pausePlayback();
        }
    }

    /**
     * Delivered on the main thread, since every case touches views.
     */
    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onEventBus(Message message) {
        switch (message.what) {
            // 4000001 and 4000002 are posted by the comic home fragment when it leaves page 0 and
            // when it resumes on page 0.
            case 4000001:
                this.shortVideoSceneView.pageView().pause();
                break;
            case 4000002:
                this.shortVideoSceneView.pageView().play();
                break;
            case 4000003:

                // message.obj must be a non-null String. The first bean whose drama_id matches it
                // opens the detail activity and the labeled break ends the search; no match does
                // nothing.
                String dramaId = (String) message.obj;
                loop: {
                    for (SDA_DramaBean dramaBean : dramaList) {
                        if (dramaId.equals(""+dramaBean.drama_id)) {
                            SDA_AlvaLixDetailActivity.start(getActivity(), dramaBean);
                            break loop;
                        }
                    }
                }
                break;
            case SDA_AlvaLixDetailActivity.EVENT_BUS_MINI_DRAMA:

                ViewHolder viewHolder = shortVideoSceneView.pageView().getCurrentViewHolder();
                // If the current holder is of another type, the handler returns without any
                // change.
                if (!(viewHolder instanceof SDA_AlvaLixMainRecEpisodeVideoViewHolder)) return;

                ((SDA_AlvaLixMainRecEpisodeVideoViewHolder) viewHolder).refreshState();
                break;
        }
    }
}
