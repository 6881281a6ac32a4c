/*
 * Shows the user centre of the comic home screen. It fills in the account name, ID, coin balances
 * and VIP expiry, and shows two horizontal strips of watched dramas plus a two-tab pager. bindView
 * inflates the layout and wires every view and click handler. fetchData then starts the user
 * refreshes, subscribes to EventBus and draws from whatever UserManager holds now. After that,
 * onEventBus redraws the header and refills both strips from UserManager's cached results whenever
 * matching messages arrive. Tapping a strip item builds a playback request in playDrama and opens
 * the detail screen through an activity-result launcher.
 */
package com.renlelia.dynamiccomic.ui.home.fragment.comic.comic_mine;

import app.bookcache.DensityUtil;
import app.bookcache.Logger;
import app.bookcache.PrefUtils;
import app.bookcache.ToastUtil;

import android.annotation.SuppressLint;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import user.UserManager;

import com.bytedance.volc.vod.scenekit.data.model.VideoItem;
import com.bytedance.volc.voddemo.data.remote.model.drama.DramaInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeInfo;
import com.bytedance.volc.voddemo.data.remote.model.drama.EpisodeVideo;
import com.bytedance.volc.voddemo.ui.minidrama.data.business.model.DramaItem;
import com.renlelia.dynamiccomic.R;
import com.renlelia.dynamiccomic.ui.drama.SDA_AlvaLixDetailActivity;
import com.renlelia.dynamiccomic.ui.drama.play.SDA_AlvaLixDetailVideoActivityResultContract;
import com.renlelia.dynamiccomic.ui.home.adapter.comic.SDA_ComicItemMineHomeHistoryAdapter;
import com.renlelia.dynamiccomic.ui.home.fragment.comic.comic_finge.SDA_ComicMainHomeFingeAdapter;
import com.renlelia.dynamiccomic.ui.login.SDA_ComicLoginActivity;
import com.renlelia.dynamiccomic.ui.user.AboutUsActivity;
import com.renlelia.dynamiccomic.ui.user.FeedBackActivity;
import com.renlelia.dynamiccomic.ui.user.UserSettingActivity;
import com.renlelia.dynamiccomic.ui.user.comic.SDA_ComicKCoinHistoryActivity;
import com.renlelia.dynamiccomic.ui.user.comic.recharge.SDA_AlvaLixRechargeActivity;
import com.renlelia.dynamiccomic.ui.user.comic.recharge.SDA_AlvaLixVipMenberActivity;
import com.flyco.tablayout.SlidingTabLayout2;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.bean.model.drama.SDA_UserRelateResults;
import com.pellatra.base.ui.NMBaseFragment;
import com.pellatra.base.ui.adapter.HorizontalItemDecoration;
import com.pellatra.novelappbase.ui.BaseNovelAppApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import dialog.GuideDialog;

/**
 *  漫画首页 - 我的中心
 */
public class SDA_ComicMainHomeMineFragment extends NMBaseFragment {

    /**
     * View references assigned in bindView; refreshUserInfo and onEventBus read them, so neither
     * may run before bindView.
     */
    public LinearLayout loginLayout;
    public TextView userNameText;
    public TextView userIdText;
    public TextView kcoinText;
    public TextView giveText;
    public TextView freeText;
    public TextView coinAllText;
    public TextView vipEndTimeText;
    public LinearLayout addictionEmptyLayout;
    public LinearLayout historyEmptyLayout;
    public FrameLayout vipFrame;

    public FrameLayout freeCoinFrame;
    public LinearLayout rechargeLayout;
    public SDA_ComicMainHomeFingeAdapter fingeAdapter;

    public SlidingTabLayout2 tabLayout;
    public ViewPager2 viewPager;

    public CoordinatorLayout mineCoordinatorLayout;

    public RecyclerView addictionRecyclerView;
    public RecyclerView historyRecyclerView;

    /**
     * Both strip adapters are built with the fragment, before any view exists. This lets bindView
     * attach them to their RecyclerViews and fetchData set their click listeners, each
     * independently of the other.
     */
    public SDA_ComicItemMineHomeHistoryAdapter historyAdapter = new SDA_ComicItemMineHomeHistoryAdapter(false, false);
    public SDA_ComicItemMineHomeHistoryAdapter addictionAdapter = new SDA_ComicItemMineHomeHistoryAdapter(false, false);

    /**
     * Registered in a field initializer because AndroidX only accepts registerForActivityResult
     * before the fragment is created. playDrama launches through it, and its output goes to
     * onVideoResult.
     */
    public ActivityResultLauncher<SDA_AlvaLixDetailVideoActivityResultContract.Input> resultLauncher = registerForActivityResult(
            new SDA_AlvaLixDetailVideoActivityResultContract(),
            result -> onVideoResult(result)
    );

    /**
     * Pads the view by the system bar insets on every side so content clears the status and
     * navigation bars. It returns the insets unchanged rather than consuming them.
     */
    public static WindowInsetsCompat applySystemBarPadding(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    /**
     * Applied to the coordinator layout; it pads by the same system bar insets as
     * applySystemBarPadding.
     */
    public static WindowInsetsCompat applyCoordinatorInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    /**
     * Static so it can be passed as a method reference. Outside teen mode it only posts an
     * EventBus Message, leaving the reaction to whichever subscriber handles that code.
     */
    public static void onFreeMoneyClick(View v) {
        // The teen-mode preference blocks the free-coin action with a toast, before any message is
        // posted.
        Boolean flag = PrefUtils.getBoolean(BaseNovelAppApplication.getAppContext(), "IS_YOUNG_APP_FLAG");
        if (flag) {
            ToastUtil.show("青少年模式下，不允许免费领币！");
            return;
        }

        Message message = Message.obtain();
        message.what = 3000004;
        message.arg1 = 0;
        EventBus.getDefault().post(message);
    }

    /**
     * Login comes first: a logged-out user goes to the login screen, and only a logged-in user is
     * checked against teen mode before the VIP screen opens.
     */
    private void onOpenVipClick(View v) {
        if (UserManager.getInstance().isLogin()) {
            Boolean flag = PrefUtils.getBoolean(BaseNovelAppApplication.getAppContext(), "IS_YOUNG_APP_FLAG");
            if (flag) {
                ToastUtil.show("青少年模式下，不允许开通VIP！");
                return;
            }
            SDA_AlvaLixVipMenberActivity.intentInto(getActivity());
        } else {
            SDA_ComicLoginActivity.intentInto(getActivity());
        }
    }

    /**
     * Same gate order as onOpenVipClick: login first, then teen mode, then the recharge screen.
     */
    private void onRechargeClick(View v) {
        if (UserManager.getInstance().isLogin()) {
            Boolean flag = PrefUtils.getBoolean(BaseNovelAppApplication.getAppContext(), "IS_YOUNG_APP_FLAG");
            if (flag) {
                ToastUtil.show("青少年模式下，不允许充值K币！");
                return;
            }
            SDA_AlvaLixRechargeActivity.intentInto(getActivity());
        } else {
            SDA_ComicLoginActivity.intentInto(getActivity());
        }
    }

    /**
     * Posts a Message to EventBus for another subscriber; this fragment's own onEventBus has no
     * branch for this code.
     */
    public static void onAddictionMoreClick(View v) {
        Message message = Message.obtain();
        message.what = 3000002;
        message.arg1 = 0;
        EventBus.getDefault().post(message);
    }

    /**
     * The preference read here has its result discarded, so history "more" posts its Message
     * whether or not teen mode is on.
     */
    public static void onHistoryMoreClick(View v) {
        PrefUtils.getBoolean(BaseNovelAppApplication.getAppContext(), "IS_YOUNG_APP_FLAG");
        Message message = Message.obtain();
        message.what = 3000003;
        message.arg1 = 0;
        EventBus.getDefault().post(message);
    }

    @Override
    public void bindView() {
        // The base fragment's title bar is hidden; this layout is inflated straight into
        // mContentLayout with attachToRoot true, so rootView is that container.
        mTitleBar.setVisibility(View.GONE);
        View rootView = LayoutInflater.from(context).inflate(R.layout.fragment_sda_comic_main_user, mContentLayout, true);
        // Insets are applied to the scroll container here and to the coordinator layout further
        // down, each through its own listener.
        ViewCompat.setOnApplyWindowInsetsListener(rootView.findViewById(R.id.srv_user_center), SDA_ComicMainHomeMineFragment::applySystemBarPadding);

        userNameText = rootView.findViewById(R.id.tx_user_name);
        userIdText = rootView.findViewById(R.id.tx_user_id);

        vipEndTimeText = rootView.findViewById(R.id.vip_endTime_TV);

        coinAllText = rootView.findViewById(R.id.coin_all_TV);
        kcoinText = rootView.findViewById(R.id.kcoin_TV);
        giveText = rootView.findViewById(R.id.give_TV);
        freeText = rootView.findViewById(R.id.free_TV);

        loginLayout = rootView.findViewById(R.id.ll_login);
        // The login row opens login on tap; refreshUserInfo hides it once a user is logged in.
        loginLayout.setOnClickListener(this::onLoginClick);

        addictionEmptyLayout = rootView.findViewById(R.id.noDataLayout_1);
        historyEmptyLayout = rootView.findViewById(R.id.noDataLayout_2);

        vipFrame = rootView.findViewById(R.id.fl_vip);
        freeCoinFrame = rootView.findViewById(R.id.free_coin_FL);
        rechargeLayout = rootView.findViewById(R.id.ll_recharge_btn);

        // The recharge row is also kept in rechargeLayout, so refreshUserInfo can hide it in teen
        // mode while this listener stays attached.
        rootView.findViewById(R.id.open_vip_TV).setOnClickListener(this::onOpenVipClick);
        rootView.findViewById(R.id.ll_recharge_btn).setOnClickListener(this::onRechargeClick);
        rootView.findViewById(R.id.free_rules_TV).setOnClickListener(v -> this.showFreeRulesDialog(v));
        rootView.findViewById(R.id.ll_kcoin_history).setOnClickListener(v -> this.openKCoinHistory(v));
        rootView.findViewById(R.id.ll_more_help).setOnClickListener(v -> this.openFeedback(v));
        rootView.findViewById(R.id.ll_more_about_us).setOnClickListener(v -> this.openAboutUs(v));
        rootView.findViewById(R.id.ll_more_setting).setOnClickListener(v -> this.openSettings(v));

        // The three static handlers take no fragment state; each only checks preferences and posts
        // a Message.
        rootView.findViewById(R.id.free_money_TV).setOnClickListener(SDA_ComicMainHomeMineFragment::onFreeMoneyClick);

        rootView.findViewById(R.id.addiction_more_IV).setOnClickListener(SDA_ComicMainHomeMineFragment::onAddictionMoreClick);

        rootView.findViewById(R.id.history_more_IV).setOnClickListener(SDA_ComicMainHomeMineFragment::onHistoryMoreClick);

        addictionRecyclerView = rootView.findViewById(R.id.mine_addiction_rc);
        historyRecyclerView = rootView.findViewById(R.id.mine_history_rc);

        // Each strip gets its own horizontal layout manager and decoration, since a LayoutManager
        // cannot be shared between RecyclerViews. The gap is 15dp converted to pixels for the
        // current screen density.
        LinearLayoutManager addictionLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        HorizontalItemDecoration addictionHorizontalItemDecoration = new HorizontalItemDecoration(DensityUtil.dp2px(getContext(), 15));

        LinearLayoutManager historyLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        HorizontalItemDecoration historyHorizontalItemDecoration = new HorizontalItemDecoration(DensityUtil.dp2px(getContext(), 15));

        addictionRecyclerView.setLayoutManager(addictionLayoutManager);
        addictionRecyclerView.addItemDecoration(addictionHorizontalItemDecoration);

        historyRecyclerView.setLayoutManager(historyLayoutManager);
        historyRecyclerView.addItemDecoration(historyHorizontalItemDecoration);

        // The adapters start empty; onEventBus fills them with at most ten dramas each.
        addictionRecyclerView.setAdapter(addictionAdapter);
        historyRecyclerView.setAdapter(historyAdapter);


        viewPager = rootView.findViewById(R.id.viewMinePager);
        tabLayout = rootView.findViewById(R.id.mine_tl_CommonTabLayout);


        ViewCompat.setOnApplyWindowInsetsListener(rootView.findViewById(R.id.mine_CL), SDA_ComicMainHomeMineFragment::applyCoordinatorInsets);


        // The pager adapter takes the fragment itself as host, so its pages are child fragments of
        // this one.
        fingeAdapter = new SDA_ComicMainHomeFingeAdapter(this);

        viewPager.setAdapter(fingeAdapter);
        // The tab titles are given in page order, so title index 0 labels pager page 0 and index 1
        // labels page 1.
        String[] titles = new String[]{"在追", "历史"};
        tabLayout.setViewPager(viewPager, titles);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
    }


    /**
     * Order matters here: the loading layout is shown first and hidden only when onEventBus
     * receives message 2000002. The adapters get their click listeners after subscribing.
     * refreshUserInfo then draws whatever UserManager already holds.
     */
    @Override
    public void fetchData() {
        mLoadingLayout.setVisibility(View.VISIBLE);
        UserManager.getInstance().refreshUserInfo();
        UserManager.getInstance().fetchUserRelate();

        // Registering here rather than in bindView means no message is handled before the refresh
        // calls above have been issued.
        EventBus.getDefault().register(this);
        addictionAdapter.setItemClickListener(this::onAddictionItemClick);
        historyAdapter.setItemClickListener(this::onHistoryItemClick);

        refreshUserInfo();

    }


    /**
     * MAIN thread mode delivers each message on the UI thread, so these branches can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(Message msg) {
        // Ends the loading state shown in fetchData and redraws the header from the current user
        // info.
        if (msg.what == 2000002) {
            mLoadingLayout.setVisibility(View.GONE);
            UserManager.getInstance().getUserInfo();
            refreshUserInfo();
        }

        // Rebuilds both strips from UserManager's cached relate results. An empty or null list
        // clears the adapter and shows the matching empty layout; otherwise the list is cut to its
        // first ten entries.
        if (msg.what == SDA_AlvaLixDetailActivity.EVENT_BUS_MINI_DRAMA) {
            SDA_UserRelateResults dataList = UserManager.getInstance().getUserRelateResults();
            // 沉迷
            List<SDA_DramaBean> addictionList = dataList.addictionList;
            if (addictionList == null || addictionList.isEmpty()) {
                addictionAdapter.getData().clear();
                addictionAdapter.notifyDataSetChanged();
                addictionEmptyLayout.setVisibility(View.VISIBLE);
            } else {
                // The kept entries are copied into a new ArrayList, so the adapter never holds a
                // subList view of UserManager's list. For example, 25 entries become indices 0 to
                // 9, and 7 entries are kept whole.
                List<SDA_DramaBean> addictionNewList = new ArrayList<>();
                if (dataList.addictionList.size() > 10) {
                    addictionNewList.addAll(dataList.addictionList.subList(0, 10));
                } else {
                    addictionNewList.addAll(dataList.addictionList);
                }
                addictionAdapter.setDramaList(addictionNewList);
                addictionAdapter.notifyDataSetChanged();
                addictionEmptyLayout.setVisibility(View.GONE);
            }

            // 历史
            List<SDA_DramaBean> historyList = dataList.recentList;
            // The history strip follows the same rules as the addiction strip above, reading
            // recentList instead.
            if (historyList == null || historyList.isEmpty()) {
                historyAdapter.getData().clear();
                historyAdapter.notifyDataSetChanged();
                historyEmptyLayout.setVisibility(View.VISIBLE);
            } else {
                List<SDA_DramaBean> historyNewList = new ArrayList<>();
                if (dataList.recentList.size() > 10) {
                    historyNewList.addAll(dataList.recentList.subList(0, 10));
                } else {
                    historyNewList.addAll(dataList.recentList);
                }
                historyAdapter.setDramaList(historyNewList);
                historyAdapter.notifyDataSetChanged();
                historyEmptyLayout.setVisibility(View.GONE);
            }

            // The header is redrawn too, so both strips and the header show one moment of
            // UserManager state.
            refreshUserInfo();
        }


        // This code only redraws the header and leaves both strips as they are.
        if (msg.what == 2000003) {
            refreshUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The tapped position indexes the adapter's current data, which is the trimmed list set in
     * onEventBus.
     */
    private void onAddictionItemClick(int position) {
        playDrama(addictionAdapter.getData().get(position));
    }

    private void onHistoryItemClick(int position) {
        playDrama(historyAdapter.getData().get(position));
    }

    private void onLoginClick(View v) {
        SDA_ComicLoginActivity.intentInto(getActivity());
    }

    /**
     * Turns a saved drama into the detail screen's input. A VideoItem is built from the drama's
     * URL and cover, and an EpisodeVideo is derived from it. A DramaInfo is attached to both
     * through EpisodeInfo, and the single DramaInfo is wrapped in a one-element list for
     * DramaItem.createByDramaInfos.
     */
    public final void playDrama(SDA_DramaBean drama) {
        // A null drama or launcher makes the tap do nothing.
        if (drama == null) return;
        if (resultLauncher == null) return;
        VideoItem videoItem = VideoItem.createUrlItem(drama.url, drama.dramaCover);
        videoItem.title = drama.dramaName;
        EpisodeVideo episodeVideo = new EpisodeVideo();
        episodeVideo.vid = videoItem.getVid();
        episodeVideo.coverUrl = videoItem.getCover();
        episodeVideo.videoUrl = videoItem.getUrl();
        DramaInfo dramaInfo = new DramaInfo();
        dramaInfo.dramaTitle = videoItem.getTitle();
        dramaInfo.description = videoItem.getTitle();
        dramaInfo.totalEpisodeNumber = drama.seriesNumAll;
        dramaInfo.coverUrl = videoItem.getCover();
        // The numeric drama_id is turned into a string by concatenation, because dramaId is a
        // string field.
        dramaInfo.dramaId = "" + drama.drama_id;
        EpisodeInfo episodeInfo = new EpisodeInfo();
        episodeInfo.dramaInfo = dramaInfo;
        episodeVideo.episodeInfo = episodeInfo;
        videoItem.putExtra("extra_base_video", episodeVideo);
        List<DramaInfo> dramaInfos = new ArrayList<>();
        dramaInfos.add(dramaInfo);
        // The episode index is seriesNum - 1, turning a 1-based episode number into a 0-based
        // index, with a floor of 0. A seriesNum of 3 gives index 2, and 0 or a negative value
        // gives 0.
        SDA_AlvaLixDetailVideoActivityResultContract.Input input = new SDA_AlvaLixDetailVideoActivityResultContract.Input(
                DramaItem.createByDramaInfos(dramaInfos),
                (drama.seriesNum > 0) ? drama.seriesNum - 1 : 0,
                false
        );
        resultLauncher.launch(input);
    }

    public static void onVideoResult(SDA_AlvaLixDetailVideoActivityResultContract.Output output) {
        // 可在需要时解析返回结果
    }

    /**
     * The header is redrawn from UserManager each time this is called. Any exception inside, such
     * as a null view or field, is logged instead of thrown to the caller.
     */
    @SuppressLint("SetTextI18n")
    public final void refreshUserInfo() {
        try {
            // The name shows the user-info phone when present, else the account-info phone. If
            // neither exists, a logged-in user's name text is left as it was. A logged-out user
            // gets a fixed placeholder name and sees the login row.
            if (UserManager.getInstance().isLogin()) {
                if (UserManager.getInstance().getUserInfo() != null && UserManager.getInstance().getUserInfo().phone != null) {
                    userNameText.setText(UserManager.getInstance().getUserInfo().phone.toString());
                } else if (UserManager.getInstance().getAccountInfo() != null && UserManager.getInstance().getAccountInfo().phone != null) {
                    userNameText.setText(UserManager.getInstance().getAccountInfo().phone.toString());
                }
                loginLayout.setVisibility(View.GONE);
            } else {
                userNameText.setText("爱吃零食的小漫");
                loginLayout.setVisibility(View.VISIBLE);
            }

            // The ID prefers user-info id over account-info memberId. If neither is available, the
            // previous text stays.
            if (UserManager.getInstance().getUserInfo() != null) {
                userIdText.setText("ID: " + UserManager.getInstance().getUserInfo().id);
            } else if (UserManager.getInstance().getAccountInfo() != null && UserManager.getInstance().getAccountInfo().memberId != null) {
                userIdText.setText("ID: " + UserManager.getInstance().getAccountInfo().memberId);
            }

            // The three balances default to 0, so a null user info shows every count as 0 and a
            // total of 0K币.
            int kcoinInt = 0;
            int giveInt = 0;
            int freeInt = 0;
            if (UserManager.getInstance().getUserInfo() != null) {
                kcoinInt = UserManager.getInstance().getUserInfo().coinRechargeRemain;
                giveInt = UserManager.getInstance().getUserInfo().coinGiveRemain;
                freeInt = UserManager.getInstance().getUserInfo().coinTaskRemain;
            }
            // The total is the sum of the three remaining balances. For example, 100 recharged, 20
            // given and 5 from tasks show as 125K币.
            int allCoin = kcoinInt + giveInt + freeInt;

            coinAllText.setText(allCoin + "K币");
            kcoinText.setText("" + kcoinInt);
            giveText.setText("" + giveInt);
            freeText.setText("" + freeInt);

            // The expiry line is shown only when deadTime is present, non-blank and strictly later
            // than now. An equal time (0) or a parse failure (-2) hides it, the same as a past
            // date.
            if (UserManager.getInstance().getUserInfo() != null &&
                    UserManager.getInstance().getUserInfo().deadTime != null &&
                    !UserManager.getInstance().getUserInfo().deadTime.isBlank() &&
                    compareDeadlineToNow(UserManager.getInstance().getUserInfo().deadTime) > 0
            ) {
                vipEndTimeText.setText("会员到期：" + UserManager.getInstance().getUserInfo().deadTime);
                vipEndTimeText.setVisibility(View.VISIBLE);
            } else {
                vipEndTimeText.setVisibility(View.GONE);
            }

            // Teen mode hides the recharge, VIP and free-coin areas together, and leaving it shows
            // all three again.
            Boolean countFlag = PrefUtils.getBoolean(BaseNovelAppApplication.getAppContext(), "IS_YOUNG_APP_FLAG");
            if (countFlag) {
                rechargeLayout.setVisibility(View.GONE);
                vipFrame.setVisibility(View.GONE);
                freeCoinFrame.setVisibility(View.GONE);
            } else {
                rechargeLayout.setVisibility(View.VISIBLE);
                vipFrame.setVisibility(View.VISIBLE);
                freeCoinFrame.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * 比较截止日期和当前时间.
     *
     * @param deadline 截止时间，格式为"yyyy-MM-dd HH:mm:ss"
     * @return -2 表示解析错误，-1 表示早于当前时间，1 表示晚于当前时间，0 表示相等
     */
    public final int compareDeadlineToNow(String deadline) {
        // The formatter uses the fixed yyyy-MM-dd HH:mm:ss pattern in the device locale. The
        // parsed time is compared with the current clock in milliseconds, so Long.compare yields
        // -1, 0 or 1.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            Date deadlineDate = formatter.parse(deadline);
            Date now = new Date();
            return Long.compare(deadlineDate.getTime(), now.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when parsing throws, so callers can tell a malformed string (-2) apart from
        // a past deadline (-1).
        return -2;
    }


    /**
     * Each tap builds a new GuideDialog from the fragment's context and shows it.
     */
    private void showFreeRulesDialog(View v) {
        GuideDialog dialog = new GuideDialog(getContext());
        dialog.show();
    }

    /**
     * Opens the coin history screen with 0 passed as its second argument.
     */
    private void openKCoinHistory(View v) {
        SDA_ComicKCoinHistoryActivity.start(getActivity(), 0);
    }

    private void openFeedback(View v) {
        FeedBackActivity.intentInto(getActivity());
    }

    private void openAboutUs(View v) {
        AboutUsActivity.intentInto(getActivity());
    }

    private void openSettings(View v) {
        UserSettingActivity.intentInto(getActivity());
    }
}
