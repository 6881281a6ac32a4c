/*
 * Shows the user's followed dramas in a vertical list and up to ten recently watched dramas in a
 * horizontal strip, both filled from UserManager's user-relate results when an EventBus Message
 * arrives. bindView inflates the layout and wires every click handler. fetchData shows the loading
 * layout, subscribes to EventBus and asks UserManager to fetch, so both lists stay empty until
 * that message comes in. Manage mode switches the follow adapter into edit mode and shows a bottom
 * bar; selection is kept in each SDA_DramaBean's isFingeSelected flag, which updateSelectionState
 * counts to drive the select-all image and the count text. A tap outside manage mode builds a
 * one-drama DramaItem and starts the player through the launcher.
 */
package com.renlelia.dynamiccomic.ui.home.fragment;

import app.bookcache.DensityUtil;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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

import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.voddemo.data.remote.model.drama.DramaInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeVideo;
import com.bytedance.volc.voddemo.ui.minidrama.data.business.model.DramaItem;
import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.drama.SDA_AlvaLixDetailActivity;
import com.renlelia.dynamiccomic.ui.drama.play.SDA_AlvaLixDetailVideoActivityResultContract;
import com.renlelia.dynamiccomic.ui.home.adapter.SDA_BingeFollowAdapter;
import com.renlelia.dynamiccomic.ui.home.adapter.SDA_BingeHistoryAdapter;
import com.renlelia.dynamiccomic.ui.user.SDA_UserHistoryActivity;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.bean.model.drama.SDA_UserRelateResults;
import com.pellatra.base.ui.NMBaseFragment;
import com.pellatra.base.ui.adapter.HorizontalItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SDA_MainFingeFragment extends NMBaseFragment {

    /**
     * Bundle keys that newInstance stores its two strings under.
     */
    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";

    public String param1;
    public String param2;

    public RecyclerView historyRecycler;
    public RecyclerView bingeRecycler;
    public SDA_BingeHistoryAdapter historyAdapter;
    public SDA_BingeFollowAdapter followAdapter;

    public LinearLayout editBottomLayout;
    public ImageView selectAllImage;
    public TextView selectNumText;
    public Button removeButton;
    public LinearLayout manageLayout;
    public TextView cancelManageText;

    /**
     * Registered in a field initializer so registration happens while the fragment is constructed,
     * before it is created, as the Activity Result API requires; the result goes to onPlayResult,
     * whose body is empty.
     */
    public ActivityResultLauncher<SDA_AlvaLixDetailVideoActivityResultContract.Input> launcher = registerForActivityResult(
            new SDA_AlvaLixDetailVideoActivityResultContract(),
            SDA_MainFingeFragment::onPlayResult
    );

    public static SDA_MainFingeFragment newInstance(String param1, String param2) {
        SDA_MainFingeFragment fragment = new SDA_MainFingeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Pads the view by the system bar insets so its content is kept clear of the status and
     * navigation bars, and returns the insets unconsumed so child views still receive them.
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
        // With attachToRoot true, inflate returns mContentLayout rather than the layout's own
        // root, so the findViewById calls below search the inflated views through their parent.
        View view = inflater.inflate(R.layout.fragment_sda_main_finge, mContentLayout, true);

        View side = view.findViewById(R.id.ll_finge);
        ViewCompat.setOnApplyWindowInsetsListener(side, SDA_MainFingeFragment::applySystemBarInsets);

        historyRecycler = view.findViewById(R.id.rc_history);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        historyRecycler.setLayoutManager(layoutManager);
        historyAdapter = new SDA_BingeHistoryAdapter();
        historyRecycler.setAdapter(historyAdapter);
        // 15dp of spacing between history items, converted to pixels for the current screen
        // density.
        HorizontalItemDecoration decoration = new HorizontalItemDecoration(DensityUtil.dp2px(getContext(), 15));
        historyRecycler.addItemDecoration(decoration);

        bingeRecycler = view.findViewById(R.id.rc_binge);
        LinearLayoutManager bingeLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        bingeRecycler.setLayoutManager(bingeLayoutManager);
        followAdapter = new SDA_BingeFollowAdapter();
        bingeRecycler.setAdapter(followAdapter);


        LinearLayout history = view.findViewById(R.id.sda_ll_history);
        history.setOnClickListener(this::onHistoryClick);

        editBottomLayout = view.findViewById(R.id.ll_editBottom);
        selectAllImage = view.findViewById(R.id.radio_selectAll);
        selectAllImage.setOnClickListener(this::onSelectAllClick);
        selectNumText = view.findViewById(R.id.select_num_tv);
        removeButton = view.findViewById(R.id.remove_btn);
        removeButton.setOnClickListener(this::onRemoveClick);
        manageLayout = view.findViewById(R.id.ll_manage);
        manageLayout.setOnClickListener(this::onManageClick);
        cancelManageText = view.findViewById(R.id.cancel_manage_tv);
        cancelManageText.setOnClickListener(this::onCancelManageClick);

        // Both adapters report a row position, which the handlers use to index into the adapter's
        // current data.
        historyAdapter.setOnItemClickListener(this::onHistoryItemClick);
        followAdapter.setOnItemClickListener(this::onBingeItemClick);
    }

    @Override
    public void fetchData() {
        // The loading layout is hidden again only in onEventBus, once the user-relate message
        // arrives.
        mLoadingLayout.setVisibility(View.VISIBLE);
        // Subscribing before the request is issued means the completion message cannot be posted
        // before this fragment is listening.
        EventBus.getDefault().register(this);
        UserManager.getInstance().fetchUserRelate();
    }

    private void onHistoryClick(View v) {
        SDA_UserHistoryActivity.intentInto(getActivity());
    }

    /**
     * Toggles the select-all image, then copies its new state onto every bean, counting selected
     * ones as it goes. With three items and select-all off, a tap turns it on, sets all three
     * flags and shows "已选 3 部剧". With an empty list the count is 0, so updateSelectionState turns
     * the image back off.
     */
    private void onSelectAllClick(View v) {
        if (selectAllImage.isSelected()) {
            selectAllImage.setSelected(false);
        } else {
            selectAllImage.setSelected(true);
        }
        int num = 0;
        for (SDA_DramaBean bean : followAdapter.getData()) {
            bean.isFingeSelected = selectAllImage.isSelected();
            if (bean.isFingeSelected) {
                num++;
            }
        }
        followAdapter.notifyDataSetChanged();
        updateSelectionState();
        // Writes the same count that updateSelectionState has just set.
        selectNumText.setText("已选 " + num + " 部剧");
    }

    /**
     * Asks UserManager to remove each selected drama by its id as a string. The adapter list and
     * the selection flags are left unchanged here.
     */
    private void onRemoveClick(View v) {
        for (SDA_DramaBean bean : followAdapter.getData()) {
            if (bean.isFingeSelected) {
                UserManager.getInstance().removeAddiction(bean.drama_id + "");
            }
        }
    }

    /**
     * Enters manage mode; the full refresh makes every row re-bind with the adapter's edit state.
     */
    private void onManageClick(View v) {
        followAdapter.setEditMode(true);
        editBottomLayout.setVisibility(View.VISIBLE);
        manageLayout.setVisibility(View.GONE);
        cancelManageText.setVisibility(View.VISIBLE);
        followAdapter.notifyDataSetChanged();
    }

    /**
     * Leaves manage mode and clears every flag, so the next time manage mode is entered nothing
     * starts out selected; updateSelectionState then shows a count of 0 and turns select-all off.
     */
    private void onCancelManageClick(View v) {
        followAdapter.setEditMode(false);
        editBottomLayout.setVisibility(View.GONE);
        manageLayout.setVisibility(View.VISIBLE);
        cancelManageText.setVisibility(View.GONE);
        // 让所有选择取消
        for (SDA_DramaBean bean : followAdapter.getData()) {
            bean.isFingeSelected = false;
        }
        followAdapter.notifyDataSetChanged();
        updateSelectionState();
    }

    /**
     * Recounts selected beans and turns select-all on only when every item is selected and the
     * list is non-empty. With 2 of 3 selected it stays off and reads "已选 2 部剧"; with an empty list
     * it stays off and reads "已选 0 部剧".
     */
    public final void updateSelectionState() {
        int num = 0;
        for (SDA_DramaBean bean : followAdapter.getData()) {
            if (bean.isFingeSelected) {
                num++;
            }
        }
        if (num == followAdapter.getData().size() && num > 0) {
            selectAllImage.setSelected(true);
        } else {
            selectAllImage.setSelected(false);
        }
        selectNumText.setText("已选 " + num + " 部剧");
    }

    /**
     * Messages with any other what value are ignored. The follow list is replaced whenever one
     * arrives; the history strip only when the new result is non-empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Message event) {
        // user relate data refreshed
        if (event.what == SDA_AlvaLixDetailActivity.EVENT_BUS_MINI_DRAMA) {
            // Ends the loading state that fetchData started.
            mLoadingLayout.setVisibility(View.GONE);
            SDA_UserRelateResults relateResults = UserManager.getInstance().getUserRelateResults();
            if (relateResults.addictionList != null) {
                // Copies the entries into a new ArrayList, so the adapter holds its own list
                // instead of the one inside the shared results; the bean objects themselves are
                // shared, so flags set on them are visible through the results as well.
                List<SDA_DramaBean> list = new ArrayList<>(relateResults.addictionList);
                followAdapter.setList(list);
                followAdapter.notifyDataSetChanged();
            }
            if (relateResults.recentList != null && !relateResults.recentList.isEmpty()) {
                List<SDA_DramaBean> historyList  = new ArrayList<>();
                // Caps the strip at ten entries. A recent list of 14 shows only its first 10,
                // while a list of 6 is shown whole.
                if (relateResults.recentList.size() > 10) {
                    historyList.addAll(relateResults.recentList.subList(0, 10));
                } else {
                    historyList.addAll(relateResults.recentList);
                }
                historyAdapter.setList(historyList);
                historyAdapter.notifyDataSetChanged();
            }

        }
    }

    private void onHistoryItemClick(int position) {
        SDA_DramaBean bean = historyAdapter.getData().get(position);
        playDrama(bean);
    }

    /**
     * In edit mode a tap does not change any flag in this method; it only recounts the flags and
     * updates select-all and the count text.
     */
    private void onBingeItemClick(int position) {
        if (!followAdapter.getEditMode()) {
            SDA_DramaBean bean = followAdapter.getData().get(position);
            playDrama(bean);
        } else {
            updateSelectionState();
        }
    }

    /**
     * Wraps the bean's url and cover in a VideoItem and an EpisodeVideo, and describes the drama
     * with a DramaInfo whose title doubles as its description. EpisodeInfo links the two, and the
     * video is attached to the VideoItem as an extra. Only the one-element DramaInfo list is
     * passed to the launcher. Nothing is launched for a null bean.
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
        // Appending "" turns the drama id into the String that DramaInfo stores.
        dramaInfo.dramaId = bean.drama_id + "";
        EpisodeInfo info = new EpisodeInfo();
        info.dramaInfo = dramaInfo;
        video.episodeInfo = info;

        videoItem.putExtra("extra_base_video", video);

        List<DramaInfo> dramaInfos = new ArrayList<>();
        dramaInfos.add(dramaInfo);

        // Playback always starts from index 0 of the single drama built above.
        launcher.launch(new SDA_AlvaLixDetailVideoActivityResultContract.Input(DramaItem.createByDramaInfos(dramaInfos), 0, false));
    }

    /**
     * Result callback for launcher; it does nothing with the output.
     */
    public static void onPlayResult(SDA_AlvaLixDetailVideoActivityResultContract.Output out) {
    }
}
