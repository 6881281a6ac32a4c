/*
 * Wraps the app's backend endpoints as RxJava Singles over a Retrofit ApiService. Most request
 * methods build an org.json body from their arguments and pass it, with the endpoint path and
 * true, to ApiSigner.buildParams. The resulting map goes to the matching ApiService method, and
 * the reply is mapped through a static identity function of the same response type; insertPoint
 * instead turns its JSON into a Gson JsonObject and sends it directly. One shared object from
 * getInstance holds the service, the access token and the last device id; setBaseUrl swaps the
 * Retrofit and service, and setAccessToken keeps the token in memory and in preferences. Bodies
 * are built when a method is called, not when its Single is subscribed, and a JSONException while
 * building is printed while the request still goes out with the fields already set.
 */
package app.api;

import app.bookcache.DeviceIdProvider;
import app.bookcache.Logger;
import app.bookcache.PrefUtils;
import app.bookcache.TimeFormatter;

import android.os.Build;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.drama.SDA_ConsumerRecordPackage;
import com.pellatra.base.bean.model.drama.SDA_DeviceLoginPackage;
import com.pellatra.base.bean.model.drama.SDA_DramaKFreeRechargeListPackage;
import com.pellatra.base.bean.model.drama.SDA_DramaPhoneLoginPackage;
import com.pellatra.base.bean.model.drama.SDA_DramaRecPackage;
import com.pellatra.base.bean.model.drama.SDA_DramaSmsCodePackage;
import com.pellatra.base.bean.model.drama.SDA_DramaTaskInfoPackage;
import com.pellatra.base.bean.model.drama.SDA_RechargeRecordPackage;
import com.pellatra.base.bean.model.drama.SDA_UserInfoPackage;
import com.pellatra.base.bean.model.drama.SDA_UserRelatePackage;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixEnvConfigPackage;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixFeeModelsPackage;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixHomeDramaListDetailRecPackage;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixHomeDramaListRecPackage;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixMainRecTagItemListPackage;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixMainRecTagsPackage;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixPrepayAppPackage;
import com.pellatra.base.bean.model.drama.comic.SDA_AlvaLixRechargeOrderPackage;
import com.pellatra.base.bean.model.drama.comic.SDA_DramaHelpQuestionDetailPackage;
import com.pellatra.base.bean.model.drama.comic.SDA_DramaHelpQuestionListPackage;
import com.pellatra.base.bean.model.drama.comic.SDA_DramaUserFeedbackListPackage;
import com.pellatra.novelappbase.ui.BaseNovelAppApplication;

import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;

import io.reactivex.Single;

public class NovelRemoteRepository {

    public static final String REPOSITORY_TAG = "NovelStarRemoteRepository";
    /**
     * Replaced together with retrofit by setBaseUrl. Each request method reads it when called, so
     * a Single built before a base URL change stays bound to the service it was created from.
     */
    public ApiService apiService;
    public Retrofit retrofit;
    /**
     * Shared object returned by getInstance. The constructor is public, so an object made with new
     * is separate from this one and keeps its own token, deeplink and device id.
     */
    public static NovelRemoteRepository instance;
    /**
     * Starts empty and is read by insertPoint through the shared instance. No method in this class
     * assigns it; it is a public field.
     */
    public String deeplink = "";
    /**
     * Assigned in this class only through setAccessToken, which also writes it to preferences;
     * starts empty until the constructor loads the stored value.
     */
    public String accessToken = "";
    /**
     * Overwritten with DeviceIdProvider.getDeviceId() by fetchOpenidByCode, loginOut and
     * insertPointApp while they build their bodies, so it holds the id used by the latest of those
     * calls.
     */
    public String deviceId = "";

    /**
     * Lazily creates the shared object: the outer null check skips the lock once the object
     * exists, and the inner check inside the class lock makes sure two threads racing on the first
     * call create only one object.
     */
    public static NovelRemoteRepository getInstance() {
        if (instance == null) {
            synchronized (NovelRemoteRepository.class) {
                if (instance == null) {
                    instance = new NovelRemoteRepository();
                }
            }
        }

        return instance;
    }

    public NovelRemoteRepository() {
        // Takes whatever Retrofit RemoteHelper currently holds, so the base URL in effect at
        // construction decides where requests go until setBaseUrl is called.
        retrofit = RemoteHelper.getInstance().getRetrofit();
        apiService = retrofit.create(ApiService.class);
        // Restores the token saved by an earlier setAccessToken. Passing it through setAccessToken
        // ignores a null result and writes a non-null value back under the same preference key.
        String token = PrefUtils.getString(BaseNovelAppApplication.getContext(),"accessToken");
        this.setAccessToken(token);
    }



    // Identity mappers applied to each response stream.
    public static SDA_AlvaLixEnvConfigPackage unwrapEnvConfig(SDA_AlvaLixEnvConfigPackage pkg) throws Exception {
        return pkg;
    }


    public static SDA_DeviceLoginPackage unwrapDeviceLogin(SDA_DeviceLoginPackage pkg) throws Exception {
        return pkg;
    }

    public static BasePackageBean unwrapClickValid(BasePackageBean pkg) throws Exception {
        return pkg;
    }

    public static SDA_DramaUserFeedbackListPackage unwrapComplainList(SDA_DramaUserFeedbackListPackage pkg) throws Exception {
        return pkg;
    }


    public static SDA_DramaHelpQuestionDetailPackage unwrapAnswer(SDA_DramaHelpQuestionDetailPackage pkg) throws Exception {
        return pkg;
    }

    public static BasePackageBean unwrapInsertComplain(BasePackageBean pkg) throws Exception {
        return pkg;
    }

    public static SDA_DramaHelpQuestionListPackage unwrapQuestionList(SDA_DramaHelpQuestionListPackage pkg) throws Exception {
        return pkg;
    }

    public static SDA_DramaRecPackage unwrapRecDrama(SDA_DramaRecPackage pkg) throws Exception {
        return pkg;
    }

    /**
     * ResponseBody passes through untouched, so the subscriber must read and close it itself;
     * OkHttp bodies are one-shot streams.
     */
    public static ResponseBody unwrapDrama(ResponseBody pkg) throws Exception {
        return pkg;
    }




    public static SDA_DramaPhoneLoginPackage unwrapLogoutDestroy(SDA_DramaPhoneLoginPackage pkg) throws Exception {
        return pkg;
    }

    public static SDA_DramaPhoneLoginPackage unwrapLoginOut(SDA_DramaPhoneLoginPackage pkg) throws Exception {
        return pkg;
    }

    public static SDA_DramaPhoneLoginPackage unwrapLoginByPhone(SDA_DramaPhoneLoginPackage pkg) throws Exception {
        return pkg;
    }

    public static SDA_AlvaLixMainRecTagItemListPackage unwrapBoutiqueItems(SDA_AlvaLixMainRecTagItemListPackage pkg) throws Exception {
        return  pkg;
    }

    public static  SDA_AlvaLixMainRecTagItemListPackage unwrapRankings(SDA_AlvaLixMainRecTagItemListPackage pkg) throws Exception {
        return pkg;
    }

    public static SDA_AlvaLixHomeDramaListRecPackage unwrapPlaylist(SDA_AlvaLixHomeDramaListRecPackage pkg) throws Exception {
        return pkg;
    }

    public static SDA_AlvaLixHomeDramaListDetailRecPackage unwrapPlaylistDetail(SDA_AlvaLixHomeDramaListDetailRecPackage pkg) throws Exception {
        return pkg;
    }

    public static  SDA_AlvaLixMainRecTagsPackage unwrapTags(SDA_AlvaLixMainRecTagsPackage pkg) throws Exception {
        return pkg;
    }

    public static  SDA_AlvaLixMainRecTagItemListPackage unwrapDramaList(SDA_AlvaLixMainRecTagItemListPackage pkg) throws Exception {
        return pkg;
    }

    public static SDA_DramaHelpQuestionDetailPackage unwrapComplainDetail(SDA_DramaHelpQuestionDetailPackage pkg) throws Exception {
        return pkg;
    }

    public static BasePackageBean unwrapAddAddiction(BasePackageBean pkg) throws Exception {
        return pkg;
    }

    public static BasePackageBean unwrapAddRecent(BasePackageBean pkg) throws Exception {
        return pkg;
    }

    public static SDA_AlvaLixFeeModelsPackage unwrapFeeModels(SDA_AlvaLixFeeModelsPackage pkg) throws Exception {
        return pkg;
    }

    public static SDA_AlvaLixPrepayAppPackage unwrapPrepayApp(SDA_AlvaLixPrepayAppPackage pkg) throws Exception {
        return pkg;
    }

    public static SDA_AlvaLixRechargeOrderPackage unwrapRechargeOrder(SDA_AlvaLixRechargeOrderPackage pkg) throws Exception {
        return pkg;
    }

    public static BasePackageBean unwrapStopAddiction(BasePackageBean pkg) throws Exception {
        return pkg;
    }

    public static BasePackageBean unwrapFinishTask(BasePackageBean pkg) throws Exception {
        return pkg;
    }


    public static SDA_DramaKFreeRechargeListPackage unwrapFreeRechargeList(SDA_DramaKFreeRechargeListPackage pkg) throws Exception {
        return pkg;
    }


    /**
     * Takes the task-info type but returns it as BasePackageBean, which compiles only because
     * SDA_DramaTaskInfoPackage is a BasePackageBean; callers of fetchPrize see only the base
     * fields without a cast.
     */
    public static BasePackageBean unwrapPrize(SDA_DramaTaskInfoPackage pkg) throws Exception {
        return pkg;
    }

    public static SDA_DramaTaskInfoPackage unwrapTaskInfo(SDA_DramaTaskInfoPackage pkg) throws Exception {
        return pkg;
    }

    public static BasePackageBean unwrapGoTask(BasePackageBean pkg) throws Exception {
        return pkg;
    }


    public static BasePackageBean unwrapUnlockDrama(BasePackageBean pkg) throws Exception {
        return pkg;
    }

    public static BasePackageBean unwrapUpdateYoungFlag(BasePackageBean pkg) throws Exception {
        return pkg;
    }


    /**
     * Same widening as unwrapPrize, used by fetchTaskInfoBase so the task-info endpoint can be
     * consumed as a plain BasePackageBean.
     */
    public static BasePackageBean unwrapTaskInfoBase(SDA_DramaTaskInfoPackage pkg) throws Exception {
        return pkg;
    }


    public static SDA_ConsumerRecordPackage unwrapConsumeRecords(SDA_ConsumerRecordPackage pkg) throws Exception {
        return pkg;
    }

    public static SDA_UserInfoPackage unwrapUserInfo(SDA_UserInfoPackage pkg) throws Exception {
        return pkg;
    }

    public static SDA_RechargeRecordPackage unwrapRechargeRecords(SDA_RechargeRecordPackage pkg) throws Exception {
        return pkg;
    }

    public static SDA_UserRelatePackage unwrapUserRelate(SDA_UserRelatePackage pkg) throws Exception {
        return pkg;
    }

    public static ResponseBody unwrapBoutiqueDrama(ResponseBody pkg) throws Exception {
        return pkg;
    }

    public static ResponseBody unwrapMiniSetting(ResponseBody pkg) throws Exception {
        return pkg;
    }



    public static SDA_DramaSmsCodePackage unwrapSmsCode(SDA_DramaSmsCodePackage pkg) throws Exception {
        return pkg;
    }



    public static BasePackageBean unwrapInsertPoint(BasePackageBean pkg) throws Exception {
        return pkg;
    }

    public static BasePackageBean unwrapInsertPointApp(BasePackageBean pkg) throws Exception {
        return pkg;
    }




    /**
     * Sends an empty body; the version argument is not added to the request.
     */
    public Single<SDA_UserRelatePackage> fetchUserRelate(String version) {
        JSONObject origin = new JSONObject();
        HashMap<String, Object> params = ApiSigner.buildParams("/api/member/getUserRelate", origin, true);
        Single<SDA_UserRelatePackage> observable = apiService.userRelate(params);
        return observable.map(NovelRemoteRepository::unwrapUserRelate);
    }

    /**
     * A null url leaves everything unchanged. Otherwise the URL is saved, RemoteHelper is updated,
     * and the Retrofit and ApiService are rebuilt in that order, because getRetrofit is read after
     * setBaseUrl and the new service must come from the new Retrofit.
     */
    public void setBaseUrl(String url) {
        if (url != null) {
            // Stored under this preference key so the chosen host survives restarts; this class
            // writes the key but does not read it back.
            PrefUtils.putString(BaseNovelAppApplication.getContext(),"IS_HOST_ENV_DRMAMAS", url);
            RemoteHelper.getInstance().setBaseUrl(url);
            retrofit = RemoteHelper.getInstance().getRetrofit();
            apiService = retrofit.create(ApiService.class);
        }
    }


// 短剧精品
    public Single<ResponseBody> fetchBoutiqueDrama() {
        JSONObject origin = new JSONObject();
       HashMap<String, Object> params = ApiSigner.buildParams("/api/fastDrama/getBoutiqueList", origin, true);
        // Same path as fetchBoutiqueItems, but with no boutiqueType field, and the raw
        // ResponseBody is returned for the caller to parse.
        Single<ResponseBody> observable = apiService.boutiqueListRaw(params);
        return observable.map(NovelRemoteRepository::unwrapBoutiqueDrama);
    }

    public Single<ResponseBody> fetchMiniSetting() {
        JSONObject origin = new JSONObject();
        HashMap<String, Object> params = ApiSigner.buildParams("/api/fastMiniSetting/getDetail", origin, true);
        Single<ResponseBody> observable = apiService.miniSettingDetail(params);
        return observable.map(NovelRemoteRepository::unwrapMiniSetting);
    }



    /**
     * The phone number is the only body field. A JSONException is not expected here, since the key
     * is a literal and the value is a String.
     */
    public Single<SDA_DramaSmsCodePackage> sendSmsCode(String phoneNumber) {
        JSONObject origin = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so a null phone number sends an
            // empty body rather than a null field.
            origin.put("phone", phoneNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = ApiSigner.buildParams("/api/fastCommon/sendSms", origin, true);
        Single<SDA_DramaSmsCodePackage> observable = apiService.sendSms(params);
        return observable.map(NovelRemoteRepository::unwrapSmsCode);
    }

    /**
     * Unlike the other senders, this one skips ApiSigner.buildParams and posts the JSON object
     * itself to uploadTrackingData.
     */
    public Single<BasePackageBean> insertPoint(JSONObject swipeInfo) {


        if (swipeInfo != null) {
            try {
                // Writes into the caller's own JSONObject, so after the call it also holds
                // app_name and deeplink, and repeated calls with the same object overwrite those
                // two keys.
                swipeInfo.put("app_name","NV");
                // Reads the deeplink from the shared instance rather than this object; the two
                // differ only when this object was made with new.
                swipeInfo.put("deeplink", NovelRemoteRepository.getInstance().getDeeplink());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // A null argument becomes an empty object, so the request still goes out, but without
        // app_name or deeplink.
        String decodeStr = swipeInfo != null ? swipeInfo.toString() : "{}";
        // Re-parses the org.json text into a Gson tree because uploadTrackingData takes a Gson
        // JsonObject. The cast holds because JSONObject.toString always yields a JSON object.
        JsonObject jo = (JsonObject) new JsonParser().parse(decodeStr);


        Single<BasePackageBean> observable = apiService.uploadTrackingData(jo);
        return observable.map(NovelRemoteRepository::unwrapInsertPoint);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getDeeplink() {
        return deeplink;
    }

    /**
     * Uses a nologin path with an empty body, so it can be called before any token exists; its
     * result is an env-config package, and setBaseUrl is the method here that switches hosts.
     */
    public Single<SDA_AlvaLixEnvConfigPackage> fetchEnvConfig() {
        JSONObject origin = new JSONObject();
        HashMap<String, Object> params = ApiSigner.buildParams("/api/fastCommon/nologin/getEnvDomain", origin, true);
        Single<SDA_AlvaLixEnvConfigPackage> observable = apiService.envDomain(params);
        return observable.map(NovelRemoteRepository::unwrapEnvConfig);
    }



    /**
     * Sends the device id as code, together with a phone description, to the nologin openid
     * endpoint; the response is a device-login package.
     */
    public Single<SDA_DeviceLoginPackage> fetchOpenidByCode() {
        JSONObject origin = new JSONObject();
        try {
            // The assignment inside the argument refreshes the deviceId field while the body is
            // built, before any request is made.
            origin.put("code", (deviceId = DeviceIdProvider.getDeviceId()));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Kept in a second try block, so a failure while adding code still lets the phone fields
        // be added.
        try {

            // Joins brand, model and OS release, for example brand "brandA", model "M1" and
            // release "14" give "brandA_M1_ANDROID 14". phoneOs is always sent as 1.
            origin.put("phoneBrand", Build.BRAND + "_" + Build.MODEL + "_ANDROID " + Build.VERSION.RELEASE);
            origin.put("phoneOs", 1);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        HashMap<String, Object> params = ApiSigner.buildParams("/api/app/nologin/getOpenidByCode", origin, true);
        Single<SDA_DeviceLoginPackage> observable = apiService.openidByCode(params);
        return observable.map(NovelRemoteRepository::unwrapDeviceLogin);
    }

    /**
     * Sends the encrypted id and the click type as the two body fields; the reply is a plain
     * BasePackageBean.
     */
    public Single<BasePackageBean> clickValid(String encryptionId, int type) {
        JSONObject origin = new JSONObject();
        try {
            origin.put("encryptionId", encryptionId);
            origin.put("clickType", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = ApiSigner.buildParams("/api/help/clickValid", origin, true);
        Single<BasePackageBean> observable = apiService.helpClickValid(params);
        return observable.map(NovelRemoteRepository::unwrapClickValid);
    }


    /**
     * Page size is fixed at 15, so page n asks the server for items n*15 onward or (n-1)*15
     * onward, depending on how the server counts pages.
     */
    public Single<SDA_DramaUserFeedbackListPackage> fetchComplainList(int page) {
        JSONObject origin = new JSONObject();
        try {
            origin.put("page", page);
            origin.put("limit", 15);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = ApiSigner.buildParams("/api/help/getFastHelpComplainList", origin, true);
        Single<SDA_DramaUserFeedbackListPackage> observable = apiService.fastHelpComplainList(params );
        return observable.map(
                NovelRemoteRepository::unwrapComplainList);
    }


    /**
     * The id is sent under encryptionId, the same key used by clickValid and fetchComplainDetail.
     */
    public Single<SDA_DramaHelpQuestionDetailPackage> fetchAnswer(String id) {
        JSONObject origin = new JSONObject();
        try {
            origin.put("encryptionId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = ApiSigner.buildParams("/api/help/getAnswer", origin, true);
        Single<SDA_DramaHelpQuestionDetailPackage> observable = apiService.helpAnswer(params );
        return observable.map(
                NovelRemoteRepository::unwrapAnswer);
    }

    /**
     * Sends contact phone, numeric feedback type and free text in one body; a null phone or text
     * drops that key, as in sendSmsCode.
     */
    public Single<BasePackageBean> insertComplain(String phone,int type,String text) {
        JSONObject origin = new JSONObject();
        try {
            origin.put("phone", phone);
            origin.put("type", type);
            origin.put("feedbackText", text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = ApiSigner.buildParams("/api/help/insertFastHelpComplain", origin, true);
        Single<BasePackageBean> observable = apiService.insertHelpComplain(params );
        return observable.map(NovelRemoteRepository::unwrapInsertComplain);
    }

    /**
     * Empty body; the whole question list comes back in one response with no paging fields sent.
     */
    public Single<SDA_DramaHelpQuestionListPackage> fetchQuestionList() {
        JSONObject origin = new JSONObject();
        HashMap<String, Object> params = ApiSigner.buildParams("/api/help/getFastHelpQuestionList", origin, true);
        Single<SDA_DramaHelpQuestionListPackage> observable = apiService.helpQuestionList(params );
        return observable.map(NovelRemoteRepository::unwrapQuestionList);
    }

    /**
     * Sends only the drama id and returns the recommendation package for it.
     */
    public Single<SDA_DramaRecPackage> fetchRecDrama(String id) {
        JSONObject origin = new JSONObject();
        try {
            origin.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = ApiSigner.buildParams("/api/fastDrama/getRecDrama", origin, true);
        Single<SDA_DramaRecPackage> observable = apiService.recDrama(params );
        return observable.map(NovelRemoteRepository::unwrapRecDrama);
    }


    /**
     * When tagRelation is false the key is left out entirely rather than sent as 0; when true it
     * is sent as 1.
     */
    public Single<ResponseBody> fetchDrama(String id, boolean tagRelation) {
        JSONObject origin = new JSONObject();
        try {
            origin.put("id", id);
            if (tagRelation) {
                origin.put("tagRelation", 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = ApiSigner.buildParams("/api/fastDrama/getDrama", origin, true);
        Single<ResponseBody> observable = apiService.getDrama(params );
        // Returns the raw body, so the caller parses it and must close it.
        return observable.map(NovelRemoteRepository::unwrapDrama);
    }


    /**
     * Empty body, and the token is not cleared here; the caller must call setAccessToken afterward
     * if the local session should end too.
     */
    public Single<SDA_DramaPhoneLoginPackage> logoutDestroy() {
        JSONObject origin = new JSONObject();

        HashMap<String, Object> params = ApiSigner.buildParams("/api/app/loginDestory", origin, true);
        Single<SDA_DramaPhoneLoginPackage> observable = apiService.loginDestroy(params );
        return observable.map(NovelRemoteRepository::unwrapLogoutDestroy);
    }

    /**
     * Sends the device id as code, like fetchOpenidByCode, and refreshes the deviceId field the
     * same way. The stored access token is left as it is; since setAccessToken ignores null, an
     * empty string is what clears it.
     */
    public Single<SDA_DramaPhoneLoginPackage> loginOut() {
        JSONObject origin = new JSONObject();

        try {

            origin.put("code", (deviceId = DeviceIdProvider.getDeviceId()));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        HashMap<String, Object> params = ApiSigner.buildParams("/api/app/nologin/loginOut", origin, true);
        Single<SDA_DramaPhoneLoginPackage> observable = apiService.loginOut(params );
        return observable.map(NovelRemoteRepository::unwrapLoginOut);
    }


    /**
     * Both phone and verifyCode go to a nologin path; the returned package is the same type that
     * loginOut and logoutDestroy return, and the token is not stored here.
     */
    public Single<SDA_DramaPhoneLoginPackage> loginByPhone(String phone, String code) {
        JSONObject origin = new JSONObject();
        try {
            origin.put("phone", phone);
            origin.put("verifyCode", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = ApiSigner.buildParams("/api/app/nologin/loginByPhone", origin, true);
        Single<SDA_DramaPhoneLoginPackage> observable = apiService.loginByPhone(params );
        return observable.map(NovelRemoteRepository::unwrapLoginByPhone);
    }

// 获取主页-tabs-拉取精品剧数据
    public Single<SDA_AlvaLixMainRecTagItemListPackage> fetchBoutiqueItems() {
        // This uses the same path as fetchBoutiqueDrama, but it also sends boutiqueType and goes
        // through dramaBoutiqueList, which yields a typed list package instead of ResponseBody.
        JSONObject origin = new JSONObject();
        try {
            // boutiqueType is always 1 here; the raw variant in fetchBoutiqueDrama sends no such
            // field.
            origin.put("boutiqueType", 1);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = ApiSigner.buildParams("/api/fastDrama/getBoutiqueList", origin, true);
        Single<SDA_AlvaLixMainRecTagItemListPackage> observable = apiService.dramaBoutiqueList(params);
        return observable.map(NovelRemoteRepository::unwrapBoutiqueItems);
    }

    // 获取主页-tabs-拉取排行榜数据
    public Single<SDA_AlvaLixMainRecTagItemListPackage> fetchRankings(int page) {
        JSONObject origin = new JSONObject();
        try {
            origin.put("page", page);
            origin.put("limit",15);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = ApiSigner.buildParams("/api/fastDrama/getDramaRankings", origin, true);
        Single<SDA_AlvaLixMainRecTagItemListPackage> observable = apiService.dramaRankings(params );
        return observable.map(NovelRemoteRepository::unwrapRankings);
    }

    // 获取主页-tabs-拉取播单数据
    public Single<SDA_AlvaLixHomeDramaListRecPackage> fetchPlaylist(int page) {
        JSONObject origin = new JSONObject();
        try {
            origin.put("page", page);
            origin.put("limit",15);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = ApiSigner.buildParams("/api/fastMiniPlaylist/getList", origin, true);
        Single<SDA_AlvaLixHomeDramaListRecPackage> observable = apiService.miniPlaylistList(params );
        return observable.map(NovelRemoteRepository::unwrapPlaylist);
    }


    /**
     * Sends the playlist id as id, not as encryptionId.
     */
    public Single<SDA_AlvaLixHomeDramaListDetailRecPackage> fetchPlaylistDetail(String id) {
        JSONObject origin = new JSONObject();
        try {
            origin.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = ApiSigner.buildParams("/api/fastMiniPlaylist/getDetail", origin, true);
        Single<SDA_AlvaLixHomeDramaListDetailRecPackage> observable = apiService.miniPlaylistDetail(params );
        return observable.map(NovelRemoteRepository::unwrapPlaylistDetail);
    }

// 获取主页-tabs-拉取分类标签
    public Single<SDA_AlvaLixMainRecTagsPackage> fetchTags() {
        JSONObject origin = new JSONObject();
        HashMap<String, Object> params = ApiSigner.buildParams("/api/fastDrama/getTags", origin, true);
        Single<SDA_AlvaLixMainRecTagsPackage> observable = apiService.dramaTags(params );
        return observable.map(NovelRemoteRepository::unwrapTags);
    }


    /**
     * Fetches one page of 15 items for a single tag.
     */
    public Single<SDA_AlvaLixMainRecTagItemListPackage> fetchDramaList(String tagId,int page) {
        JSONObject origin = new JSONObject();
        try {
            List<String> tagIds = new ArrayList<>();
            tagIds.add(tagId);
            // The one tag is wrapped in a list and joined with commas, so with one element the
            // string equals the tag id, for example "42" is sent as "42".
            origin.put("tagIds", String.join(",", tagIds));
            origin.put("page", page);
            origin.put("limit",15);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = ApiSigner.buildParams("/api/fastDrama/getList", origin, true);
        Single<SDA_AlvaLixMainRecTagItemListPackage> observable = apiService.dramaList(params );
        return observable.map(NovelRemoteRepository::unwrapDramaList);
    }

    /**
     * Returns the same detail type as fetchAnswer but from the complaint-detail path, keyed by
     * encryptionId.
     */
    public Single<SDA_DramaHelpQuestionDetailPackage> fetchComplainDetail(String id) {
        JSONObject origin = new JSONObject();
        try {
            origin.put("encryptionId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = ApiSigner.buildParams("/api/help/getFastHelpComplainDetail", origin, true);
        Single<SDA_DramaHelpQuestionDetailPackage> observable = apiService.fastHelpComplainDetail(params );
        return observable.map(
                NovelRemoteRepository::unwrapComplainDetail);
    }




    /**
     * Sends only dramaId; stopAddiction posts the same body to its own path.
     */
    public Single<BasePackageBean> addAddiction(String id) {
        JSONObject origin = new JSONObject();
        try {
            origin.put("dramaId", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = ApiSigner.buildParams("/api/member/addAddiction", origin, true);
        Single<BasePackageBean> observable = apiService.addAddiction(params );
        return observable.map(NovelRemoteRepository::unwrapAddAddiction);
    }

    /**
     * Records play progress: drama id, series id, episode number and playback position as a
     * double.
     */
    public Single<BasePackageBean> addRecent(String id,String seriesId,int seriesNum,double playSecondAccurate) {
        JSONObject origin = new JSONObject();
        try {
            origin.put("dramaId", id);
            origin.put("seriesId", seriesId);
            origin.put("seriesNum", seriesNum);
            // JSONObject rejects NaN and infinite doubles with a JSONException. The catch then
            // prints it and the request is sent with the first three fields only.
            origin.put("playSecondAccurate", playSecondAccurate);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = ApiSigner.buildParams("/api/member/addRecent", origin, true);
        Single<BasePackageBean> observable = apiService.addRecent(params );
        return observable.map(NovelRemoteRepository::unwrapAddRecent);
    }

// 获取用户费率模型
    public Single<SDA_AlvaLixFeeModelsPackage> fetchFeeModels(int n) {
        JSONObject origin = new JSONObject();
        try {
            origin.put("type", n);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = ApiSigner.buildParams("/api/member/getMemberFeeModel", origin, true);
        Single<SDA_AlvaLixFeeModelsPackage> observable = apiService.memberFeeModel(params );
        return observable.map(NovelRemoteRepository::unwrapFeeModels);
    }
// 下单
    public Single<SDA_AlvaLixPrepayAppPackage> prepayApp(String id,String feeModelEncrypId) {
        JSONObject origin = new JSONObject();
        try {
             origin.put("encryptionId", id);
            origin.put("appPayType", feeModelEncrypId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = ApiSigner.buildParams("/api/upay/prepayApp", origin, true);
        Single<SDA_AlvaLixPrepayAppPackage> observable = apiService.prepayApp(params );
        return observable.map(NovelRemoteRepository::unwrapPrepayApp);
    }

    // 充值
    public Single<SDA_AlvaLixRechargeOrderPackage> addRecharge(String id,String dramaId,String activityId,String seriesNum) {
        JSONObject origin = new JSONObject();
        try {
            origin.put("encryptionId", id);
            origin.put("dramaId", dramaId);
            origin.put("encryptionActivityId", activityId);
            // A null activity id or episode number removes that key instead of sending null.
            origin.put("seriesNum", seriesNum);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = ApiSigner.buildParams("/api/fastMemberRecharge/rechargeAdd", origin, true);
        Single<SDA_AlvaLixRechargeOrderPackage> observable = apiService.rechargeAdd(params );
        return observable.map(NovelRemoteRepository::unwrapRechargeOrder);
    }


    /**
     * Same body shape as addAddiction, with only dramaId, posted to the stop path.
     */
    public Single<BasePackageBean> stopAddiction(String id) {
        JSONObject origin = new JSONObject();
        try {
            origin.put("dramaId", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = ApiSigner.buildParams("/api/member/stopAddiction", origin, true);
        Single<BasePackageBean> observable = apiService.stopAddiction(params );
        return observable.map(NovelRemoteRepository::unwrapStopAddiction);
    }

    /**
     * markIndex is sent under the key markIdx; goTask sends an identical body to a different path.
     */
    public Single<BasePackageBean> finishTask(int taskType,int markIndex) {
        JSONObject origin = new JSONObject();
        try {
            origin.put("taskType", taskType);
            origin.put("markIdx", markIndex);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = ApiSigner.buildParams("/api/task/finishTaskAction", origin, true);
        Single<BasePackageBean> observable = apiService.finishTaskAction(params );
        return observable.map(NovelRemoteRepository::unwrapFinishTask);
    }

    /**
     * Paged at 15 per page like the other lists; the reply is the free-recharge list package.
     */
    public Single<SDA_DramaKFreeRechargeListPackage> fetchFreeRechargeList(int page) {
        JSONObject origin = new JSONObject();
        try {
            origin.put("page", page);
            origin.put("limit",15);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = ApiSigner.buildParams("/api/task/getFastMemberTaskRechargeList", origin, true);
        Single<SDA_DramaKFreeRechargeListPackage> observable = apiService.fastMemberTaskRechargeList(params );
        return observable.map(NovelRemoteRepository::unwrapFreeRechargeList);
    }



    /**
     * The service returns SDA_DramaTaskInfoPackage, and unwrapPrize widens it, so subscribers get
     * a BasePackageBean.
     */
    public Single<BasePackageBean> fetchPrize(String id) {
        JSONObject origin = new JSONObject();
        try {
            origin.put("id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = ApiSigner.buildParams("/api/task/getPrize", origin, true);
        Single<SDA_DramaTaskInfoPackage> observable = apiService.taskPrize(params );
        return observable.map(NovelRemoteRepository::unwrapPrize);
    }


    /**
     * Same path and service method as fetchTaskInfoBase; this one keeps the full task-info type.
     */
    public Single<SDA_DramaTaskInfoPackage> fetchTaskInfo( ) {
        JSONObject origin = new JSONObject();
        HashMap<String, Object> params = ApiSigner.buildParams("/api/task/getMemberTaskInfo", origin, true);
        Single<SDA_DramaTaskInfoPackage> observable = apiService.memberTaskInfo(params );
        return observable.map(NovelRemoteRepository::unwrapTaskInfo);
    }

    /**
     * Body matches finishTask, with taskType and markIdx, but it is posted to goTaskAction.
     */
    public Single<BasePackageBean> goTask(int taskType,int markIndex ) {
        JSONObject origin = new JSONObject();
        try {
            origin.put("taskType", taskType);
            origin.put("markIdx", markIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = ApiSigner.buildParams("/api/task/goTaskAction", origin, true);
        Single<BasePackageBean> observable = apiService.goTaskAction(params );
        return observable.map(NovelRemoteRepository::unwrapGoTask);
    }


    /**
     * seriesNum is sent as a JSON number, unlike addRecharge which sends it as a string.
     */
    public Single<BasePackageBean> unlockDrama(String encryptionId, int seriesNum ) {
        JSONObject origin = new JSONObject();
        try {
            origin.put("encryptionId", encryptionId);
            origin.put("seriesNum", seriesNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = ApiSigner.buildParams("/api/fastMemberUnlockDrama/unlockDrama", origin, true);
        Single<BasePackageBean> observable = apiService.unlockDrama(params );
        return observable.map(NovelRemoteRepository::unwrapUnlockDrama);
    }

    /**
     * The flag and the password are both sent in the body; a null password drops that key.
     */
    public Single<BasePackageBean> updateYoungFlag(int flag, String youngPassword ) {
        JSONObject origin = new JSONObject();
        try {
            origin.put("youngFlag", flag);
            origin.put("youngPassword", youngPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = ApiSigner.buildParams("/api/member/updateYoungFlag", origin, true);
        Single<BasePackageBean> observable = apiService.updateYoungFlag(params );
        return observable.map(NovelRemoteRepository::unwrapUpdateYoungFlag);
    }


    /**
     * Returns the task-info reply as a plain BasePackageBean, for callers that only need the base
     * fields.
     */
    public Single<BasePackageBean> fetchTaskInfoBase( ) {
        JSONObject origin = new JSONObject();
        HashMap<String, Object> params = ApiSigner.buildParams("/api/task/getMemberTaskInfo", origin, true);
        Single<SDA_DramaTaskInfoPackage> observable = apiService.memberTaskInfo(params );
        return observable.map(NovelRemoteRepository::unwrapTaskInfoBase);
    }


// 获取消费纪录
    public Single<SDA_ConsumerRecordPackage> fetchConsumeRecords(int page) {
        JSONObject origin = new JSONObject();
        try {
            origin.put("page", page);
            origin.put("limit",15);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = ApiSigner.buildParams("/api/member/getMemberConsumeList", origin, true);
        Single<SDA_ConsumerRecordPackage> observable = apiService.memberConsumeList(params );
        return observable.map(NovelRemoteRepository::unwrapConsumeRecords);
    }

    // 获取用户信息
    public Single<SDA_UserInfoPackage> fetchUserInfo(String version) {
        JSONObject origin = new JSONObject();
        HashMap<String, Object> params = ApiSigner.buildParams("/api/member/getUserInfo", origin, true);
        Single<SDA_UserInfoPackage> observable = apiService.userInfo(params );
        return observable.map(NovelRemoteRepository::unwrapUserInfo);
    }



    /**
     * Builds an event record and sends it to a nologin monitor path, so it works without a token.
     */
    public Single<BasePackageBean> insertPointApp(String type, String remark,String pageId) {
        JSONObject origin = new JSONObject();
        // Refreshes the shared deviceId field before it is added to the body, so the event and the
        // field carry the same id.
        deviceId = DeviceIdProvider.getDeviceId();
        try {
            origin.put("eventType", type);
            // The time string is taken when this method runs, not when the Single is subscribed,
            // so a delayed or repeated subscription still reports the original time.
            origin.put("eventTimeStr", TimeFormatter.getCurrentTimeString());
            origin.put("remark", remark);
            origin.put("deviceId", deviceId);
            origin.put("pageId", pageId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = ApiSigner.buildParams("/api/monitor/nologin/insertPointApp", origin, true);
        Single<BasePackageBean> observable = apiService.insertPoint(params );
        return observable.map(NovelRemoteRepository::unwrapInsertPointApp);
    }

    // 获取充值纪录
    public Single<SDA_RechargeRecordPackage> fetchRechargeRecords(int page) {
        JSONObject origin = new JSONObject();
        try {
            origin.put("page", page);
            origin.put("limit",15);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HashMap<String, Object> params = ApiSigner.buildParams("/api/fastMemberRecharge/getList", origin, true);
        Single<SDA_RechargeRecordPackage> observable = apiService.rechargeRecordList(params );
        return observable.map(NovelRemoteRepository::unwrapRechargeRecords);
    }

    /**
     * Null leaves both the field and preferences unchanged. Any other value, blank included,
     * replaces the field and is persisted under the same key the constructor reads.
     */
    public void setAccessToken(String token) {
        if (token != null) {
            this.accessToken = token;
            PrefUtils.putString(BaseNovelAppApplication.getContext(),"accessToken", token);
            // Only a non-blank token triggers the debug log of the device id; an empty string
            // still clears the stored token but logs nothing.
            if (!  this.accessToken.isBlank()  ) {
                Logger.debugTagged("alvalix_deviceid", DeviceIdProvider.getDeviceId());
            }

        }
    }

}
