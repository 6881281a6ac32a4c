/*
 * Home recommendation tab. It fetches a settings payload through NovelRemoteRepository on an IO
 * thread and turns it into sections for SDA_MainRecAdapter: one banner section first, then one
 * section for each corner name, in the order the names first appear. A failed request or an empty
 * result shows the error layout. It also asks UserManager for the user-relate results and, when
 * the EventBus Message arrives, shows a continue-watching strip for the most recent drama. The
 * subscription is made in bindView and dropped in onDestroyView, and the adapter receives the same
 * launcher so its rows can start playback.
 */
package com.renlelia.dynamiccomic.ui.home.fragment;

import com.renlelia.dynamiccomic.ui.drama.SDA_AlvaLixDetailActivity;
import io.reactivex.schedulers.Schedulers;
import app.bookcache.ImageLoader;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.alibaba.fastjson.JSON;
import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.voddemo.data.remote.model.drama.DramaInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeVideo;
import com.bytedance.volc.voddemo.ui.minidrama.data.business.model.DramaItem;
import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.drama.play.SDA_AlvaLixDetailVideoActivityResultContract;
import com.renlelia.dynamiccomic.ui.home.adapter.SDA_MainRecAdapter;
import com.renlelia.dynamiccomic.ui.search.SDA_SearchActivity;
import com.google.gson.Gson;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.bean.model.drama.SDA_DramaRecPackage;
import com.pellatra.base.bean.model.drama.SDA_MainRecHolderBean;
import com.pellatra.base.bean.model.drama.SDA_UserRelateResults;
import com.pellatra.base.ui.NMBaseFragment;

import okhttp3.ResponseBody;

import app.api.NovelRemoteRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SDA_MainRecFragment extends NMBaseFragment {

    public RecyclerView recyclerView;
    public SDA_MainRecAdapter adapter;

    /**
     * The same list instance is cleared at the start of each load and then passed to the adapter.
     */
    public List<SDA_MainRecHolderBean> holderList = new ArrayList<>();

    public LinearLayout historyLayout;
    public ImageView historyCover;
    public TextView historyText;

    /**
     * Registered during construction, as the Activity Result API requires; it is shared with the
     * adapter and used by playDrama.
     */
    public ActivityResultLauncher<SDA_AlvaLixDetailVideoActivityResultContract.Input> launcher = registerForActivityResult(
            new SDA_AlvaLixDetailVideoActivityResultContract(),
            SDA_MainRecFragment::onPlayResult
    );

    /**
     * Pads the view by the system bar insets and returns the insets unconsumed so child views
     * still receive them.
     */
    public static WindowInsetsCompat applySystemBarInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    @Override
    public void bindView() {
        mTitleBar.setVisibility(View.GONE);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.fragment_sda_main_rec, mContentLayout, true);

        View side = view.findViewById(R.id.ll_reclayout);
        ViewCompat.setOnApplyWindowInsetsListener(side, SDA_MainRecFragment::applySystemBarInsets);

        LinearLayout searchTop = view.findViewById(R.id.ll_searchtop);
        searchTop.setOnClickListener(this::onSearchClick);

        historyLayout = view.findViewById(R.id.ll_rec_history);
        historyCover = view.findViewById(R.id.iv_rec_history);
        historyText = view.findViewById(R.id.tv_rec_history);
        historyLayout.setOnClickListener(this::onHistoryClick);

        recyclerView = view.findViewById(R.id.recRecyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter gets the launcher so that taps on recommendation rows can open the player
        // directly.
        adapter = new SDA_MainRecAdapter(launcher);
        recyclerView.setAdapter(adapter);

        // Subscribing here, paired with the unsubscribe in onDestroyView, ties event delivery to
        // the lifetime of the view whose history widgets the handler updates.
        EventBus.getDefault().register(this);
    }

    @Override
    public void fetchData() {
        mLoadingLayout.setVisibility(View.VISIBLE);
        // The request runs on an IO thread and both callbacks run on the main thread, so they can
        // touch the views directly.
        addDisposable(NovelRemoteRepository.getInstance()
                .fetchMiniSetting()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRecommendLoaded, this::onRecommendError));

        // The history strip keeps its layout visibility until onEventBus receives the result of
        // this fetch.
        UserManager.getInstance().fetchUserRelate();
    }

    private void onSearchClick(View v) {
        SDA_SearchActivity.intentInto(getActivity(), false);
    }

    /**
     * Plays the most recent entry, index 0 of recentList; a null or empty list does nothing.
     */
    private void onHistoryClick(View view) {
        SDA_UserRelateResults relateResults = UserManager.getInstance().getUserRelateResults();
        List<SDA_DramaBean> list = relateResults.recentList;
        if (list != null && !list.isEmpty()) {
            SDA_DramaBean bean = relateResults.recentList.get(0);
            playDrama(bean);
        }
    }

    /**
     * Reads the whole body as a string, then rebuilds holderList from it. Any exception thrown in
     * this consumer is passed by RxJava to onRecommendError, which shows the error layout.
     */
    private void onRecommendLoaded(ResponseBody body) throws Exception {
        String json = body.string();
        holderList.clear();
        JSON.parse(json);
        SDA_DramaRecPackage rec = new Gson().fromJson(json, SDA_DramaRecPackage.class);
        if (rec != null && rec.results != null) {
            // The banner section uses bannerList when it has entries and otherwise falls back to
            // the recommend list; either way it is added first, with holderType 1.
            if (rec.results.bannerList.isEmpty() == false) {
                SDA_MainRecHolderBean banner = new SDA_MainRecHolderBean();
                banner.dramaList.addAll(rec.results.bannerList);
                banner.holderType = 1;
                banner.holderTitle = "banner";
                holderList.add(banner);
            } else {
                SDA_MainRecHolderBean banner = new SDA_MainRecHolderBean();
                banner.dramaList.addAll(rec.results.recommend.dramaList);
                banner.holderTitle = "banner";
                banner.holderType = 1;
                holderList.add(banner);
            }
            // Groups recommended dramas by corner name. holderTitleList records the names already
            // seen, and the LinkedHashMap keeps the sections in first-seen order. For corners A,
            // B, A and a bean with no corner, this builds section A with two dramas and section B
            // with one; the bean without a corner name goes into no section. These sections keep
            // the default holderType.
            if (rec.results.recommend != null && rec.results.recommend.dramaList.isEmpty() == false) {
                List<String> holderTitleList = new ArrayList<>();
                HashMap<String, SDA_MainRecHolderBean> holderMap = new LinkedHashMap<>();
                for (SDA_DramaBean bean : rec.results.recommend.dramaList) {
                    if (bean.corner != null && !bean.corner.cornerName.isEmpty()) {
                        if (holderTitleList.contains(bean.corner.cornerName)) {
                            holderMap.get(bean.corner.cornerName).dramaList.add(bean);
                            continue;
                        }
                        String holderTitle = bean.corner.cornerName;
                        SDA_MainRecHolderBean holderBean = new SDA_MainRecHolderBean();
                        holderBean.holderTitle = bean.corner.cornerName;
                        List<SDA_DramaBean> dramaList = new ArrayList<>();
                        dramaList.add(bean);
                        holderTitleList.add(bean.corner.cornerName);
                        holderBean.dramaList.addAll(dramaList);
                        holderMap.put(holderTitle, holderBean);
                    }
                }
                // The corner sections are appended after the banner.
                holderList.addAll(holderMap.values());
            }
        }

        adapter.setList(holderList);
        adapter.notifyDataSetChanged();

        mLoadingLayout.setVisibility(View.GONE);
        // The error layout shows only when no section at all was built.
        mWrongLayout.setVisibility(holderList.isEmpty() ? View.VISIBLE : View.GONE);

    }

    /**
     * A failed request ends loading and shows the error layout; holderList and the adapter are
     * left as they were.
     */
    private void onRecommendError(Throwable e) throws Exception {
        mLoadingLayout.setVisibility(View.GONE);
        mWrongLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes before the view goes away, so onEventBus cannot touch destroyed views.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Result callback for launcher; it does nothing with the output.
     */
    public static void onPlayResult(SDA_AlvaLixDetailVideoActivityResultContract.Output out) {

    }

    /**
     * On the user-relate message, shows the most recent drama's cover, using a default cover as
     * the placeholder, and its episode as "第N集". When there is no history, the strip is hidden.
     * The loading layout is not touched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Message event) {
        // user relate data refreshed
        if (event.what == SDA_AlvaLixDetailActivity.EVENT_BUS_MINI_DRAMA) {
            SDA_UserRelateResults relateResults = UserManager.getInstance().getUserRelateResults();
            List<SDA_DramaBean> list = relateResults.recentList;
            if (list != null && !list.isEmpty()) {
                SDA_DramaBean bean = relateResults.recentList.get(0);
                ImageLoader.loadUrl(getContext(), bean.dramaCover, com.pellatra.base.R.drawable.na_default_work_cover, historyCover);
                historyText.setText("第" + bean.seriesNum + "集");
                historyLayout.setVisibility(View.VISIBLE);
            } else {
                historyLayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Builds the same one-drama list as the follow tab. Here the start index comes from
     * UserManager.getEpisodeIndex for the drama id instead of always 0.
     */
    public final void playDrama(SDA_DramaBean bean) {
        if (bean == null || launcher == null) {
            return;
        }
        VideoItem videoItem = VideoItem.createUrlItem(bean.url, bean.dramaCover);
        videoItem.title = bean.dramaName;
        EpisodeVideo video = new EpisodeVideo();
        video.vid = videoItem.getVid();
        video.coverUrl = videoItem.getCover();
        video.videoUrl = videoItem.getUrl();

        DramaInfo dramaInfo = new DramaInfo();
        dramaInfo.dramaTitle = videoItem.getTitle();
        dramaInfo.description = videoItem.getTitle();
        dramaInfo.totalEpisodeNumber = bean.seriesNumAll;
        dramaInfo.coverUrl = videoItem.getCover();
        dramaInfo.dramaId = bean.drama_id + "";
        EpisodeInfo info = new EpisodeInfo();
        info.dramaInfo = dramaInfo;
        video.episodeInfo = info;

        videoItem.putExtra("extra_base_video", video);

        List<DramaInfo> dramaInfos = new ArrayList<>();
        dramaInfos.add(dramaInfo);

        launcher.launch(new SDA_AlvaLixDetailVideoActivityResultContract.Input(DramaItem.createByDramaInfos(dramaInfos), UserManager.getInstance().getEpisodeIndex(bean.drama_id), false));
    }
}
