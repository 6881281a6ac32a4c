/*
 * Keeps the one app-wide view of the current user: a session restored from preferences when the
 * singleton is built, user info and follow and watch lists fetched from the server, and public
 * fields that apply() recomputes from session and user info after each change. Requests run on an
 * io thread and their answers are handled on the main thread. There they replace state and post an
 * EventBus Message so screens can re-read the getters. Following or unfollowing a drama triggers a
 * new list fetch, and a fetch counter keeps an older list from replacing a newer one.
 */
package user;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;

import app.api.NovelRemoteRepository;
import app.bookcache.PrefUtils;

import com.google.gson.Gson;
import com.pellatra.base.bean.model.drama.SDA_DramaBean;
import com.pellatra.base.bean.model.drama.SDA_DramaPhoneLoginBean;
import com.pellatra.base.bean.model.drama.SDA_UserInfoBean;
import com.pellatra.base.bean.model.drama.SDA_UserRelateResults;
import com.pellatra.base.ui.CurrentActivityHolder;
import com.pellatra.novelappbase.ui.BaseNovelAppApplication;

import com.renlelia.dynamiccomic.ui.drama.SDA_AlvaLixDetailActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 当前用户：会话（设备登录或手机登录）、用户信息、追剧与观看记录。
 * 刷新后发 EventBus 消息：2000001 追剧/记录已更新，2000002 用户信息已更新（失败也发），
 * 6000002 已追剧（obj 为剧 id），6000003 已取消追剧。
 */
public class UserManager {

    /**
     * Built eagerly; its constructor calls loadUser, so the stored session and the fields derived
     * from it are in place by the first getInstance.
     */
    private static final UserManager INSTANCE = new UserManager();

    /**
     * Read by the request signer and the reader dialogs: the session's token and member id, and
     * the recharged and given coins of the last user info.
     */
    public String token = "";
    public int sex;
    public int uid;
    public int coins;
    public int giftCoins;

    /**
     * Null when there is no session; apply() derives token and uid from it.
     */
    private SDA_DramaPhoneLoginBean session;
    private boolean login;
    private SDA_UserInfoBean userInfo;
    /**
     * Starts as empty lists rather than null, so isAddiction and getEpisodeIndex work before any
     * fetch; clearUser puts this back.
     */
    private SDA_UserRelateResults relate = emptyRelate();
    /** Counts relate fetches; only the answer to the latest one is applied. */
    private int relateFetches;
    private final Set<String> likes = new HashSet<>();
    private final Gson gson = new Gson();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    private UserManager() {
        loadUser();
    }

    public SDA_UserInfoBean getUserInfo() {
        return userInfo;
    }

    public SDA_UserRelateResults getUserRelateResults() {
        return relate;
    }

    public SDA_DramaPhoneLoginBean getAccountInfo() {
        return session;
    }

    /**
     * True after a phone login, false for a device session.
     */
    public boolean isLogin() {
        return login;
    }

    /**
     * Changes memory only; the stored flag changes on the next save().
     */
    public void setLogin(boolean login) {
        this.login = login;
    }

    /**
     * Takes the session (device or phone login; null drops it) and keeps it across launches.
     */
    public void setSession(SDA_DramaPhoneLoginBean session) {
        this.session = session;
        // Fields are recomputed before saving, so readers of token and uid see the new session at
        // once; save also writes the current login flag.
        apply();
        save();
    }

    public void save() {
        // A null session is stored as an empty string, which loadUser reads back as no session.
        PrefUtils.putString(BaseNovelAppApplication.getAppContext(), "USER_SESSION", session == null ? "" : gson.toJson(session));
        PrefUtils.putBoolean(BaseNovelAppApplication.getAppContext(), "IS_LOGIN", login);
    }

    public void loadUser() {
        String json = PrefUtils.getString(BaseNovelAppApplication.getAppContext(), "USER_SESSION");
        session = json.isEmpty() ? null : gson.fromJson(json, SDA_DramaPhoneLoginBean.class);
        login = PrefUtils.getBoolean(BaseNovelAppApplication.getAppContext(), "IS_LOGIN");
        // When called from the constructor userInfo is still null, so coins and giftCoins come out
        // 0 until user info is fetched.
        apply();
    }

    /**
     * Resets memory only: the stored session and login flag stay in preferences until save() or
     * setSession writes over them.
     */
    public void clearUser() {
        login = false;
        session = null;
        userInfo = null;
        relate = emptyRelate();
        apply();
    }

    public void refresh() {
        // The two requests run independently, so their events may arrive in either order.
        refreshUserInfo();
        fetchUserRelate();
    }

    public void refreshUserInfo() {
        NovelRemoteRepository.getInstance().fetchUserInfo("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> {
                    // An unsuccessful answer, or one without user info, leaves the previous
                    // userInfo in place.
                    if (p.success && p.getUserInfo() != null) {
                        userInfo = p.getUserInfo();
                        apply();
                    }
                    // 2000002 is posted on success, on an empty answer and on error alike, so a
                    // listener gets one per call whatever the outcome.
                    post(2000002, null);
                }, e -> post(2000002, null));
    }

    /**
     * An earlier fetch that answers after a later one was sent is dropped, so a follow made in
     * between isn't overwritten by the older list.
     */
    public void fetchUserRelate() {
        // Example: fetch 1 is in flight when a follow starts fetch 2; if answer 1 arrives after
        // that, 1 != 2 and it is dropped, and only answer 2 updates relate and posts.
        int fetch = ++relateFetches;
        NovelRemoteRepository.getInstance().fetchUserRelate("")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> {
                    if (fetch != relateFetches) {
                        return;
                    }
                    // An unsuccessful answer keeps the previous lists but still posts the update
                    // event.
                    if (p.success && p.getResult() != null) {
                        relate = p.getResult();
                    }
                    post(SDA_AlvaLixDetailActivity.EVENT_BUS_MINI_DRAMA, null);
                }, e -> {
                    // Errors of superseded fetches post nothing, the same as their answers.
                    if (fetch == relateFetches) {
                        post(SDA_AlvaLixDetailActivity.EVENT_BUS_MINI_DRAMA, null);
                    }
                });
    }

    public void addAddiction(String dramaId) {
        NovelRemoteRepository.getInstance().addAddiction(dramaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> {
                    if (p.success) {
                        // The event goes out before the list refetch answers, so isAddiction may
                        // still give the old state to a listener that checks right away.
                        post(6000002, dramaId);
                        fetchUserRelate();
                    }
                }, Throwable::printStackTrace);
    }

    public void removeAddiction(String dramaId) {
        NovelRemoteRepository.getInstance().stopAddiction(dramaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(p -> {
                    // Only a successful answer posts 6000003 and refetches the lists; an
                    // unsuccessful answer or an error only prints or does nothing.
                    if (p.success) {
                        post(6000003, dramaId);
                        fetchUserRelate();
                    }
                }, Throwable::printStackTrace);
    }

    public boolean isAddiction(int dramaId) {
        // Looks the id up in the last fetched follow list, so the result lags a follow until
        // fetchUserRelate answers.
        return find(relate.addictionList, dramaId) != null;
    }

    /**
     * The server has no likes, so they last for this run only.
     */
    public void likeDrama(String dramaId) {
        // Duplicates collapse, since likes is a set.
        likes.add(dramaId);
    }

    /**
     * 0-based index of the episode last watched, from the watch history; 0 for a drama not in it.
     */
    public int getEpisodeIndex(int dramaId) {
        SDA_DramaBean recent = find(relate.recentList, dramaId);
        // seriesNum is treated as 1-based: seriesNum 5 gives index 4, and seriesNum 0 gives max(0,
        // -1) = 0.
        return recent == null ? 0 : Math.max(0, recent.seriesNum - 1);
    }

    /**
     * The coins that can pay for an episode: recharged, given and earned by tasks.
     */
    public int getCoinBalance() {
        // Example: 10 recharged, 5 given and 3 task coins give 18; unlike the coins field, task
        // coins count here.
        return userInfo == null ? 0 : userInfo.coinRechargeRemain + userInfo.coinGiveRemain + userInfo.coinTaskRemain;
    }

    public void routeLogin() {
        Activity activity = CurrentActivityHolder.getInstance().getActivity();
        // Starts the login screen from whatever activity CurrentActivityHolder reports as current.
        activity.startActivity(new Intent(activity, com.renlelia.dynamiccomic.ui.login.SDA_ComicLoginActivity.class));
    }

    private void apply() {
        token = session == null ? "" : session.accessToken;
        // uid is set only when memberId holds a Number, truncated by intValue (12.0 gives 12); any
        // other value, or no session, gives 0.
        uid = session != null && session.memberId instanceof Number ? ((Number) session.memberId).intValue() : 0;
        // coins and giftCoins mirror only the recharged and given balances, not task coins.
        coins = userInfo == null ? 0 : userInfo.coinRechargeRemain;
        giftCoins = userInfo == null ? 0 : userInfo.coinGiveRemain;
    }

    /**
     * Linear scan returning the first entry with a matching drama_id; a null list or no match
     * gives null.
     */
    private static SDA_DramaBean find(List<SDA_DramaBean> list, int dramaId) {
        if (list != null) {
            for (SDA_DramaBean bean : list) {
                if (bean.drama_id == dramaId) {
                    return bean;
                }
            }
        }
        return null;
    }

    private static SDA_UserRelateResults emptyRelate() {
        SDA_UserRelateResults results = new SDA_UserRelateResults();
        results.recentList = new ArrayList<>();
        results.addictionList = new ArrayList<>();
        return results;
    }

    private static void post(int what, Object obj) {
        // Message.obtain takes a message from Android's pool; subscribers receive the Message
        // itself and read what and obj.
        Message message = Message.obtain();
        message.what = what;
        message.obj = obj;
        EventBus.getDefault().post(message);
    }
}
