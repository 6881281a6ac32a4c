/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method becomes a request once
 * Retrofit builds an implementation and the returned RxJava Single is subscribed. There are two
 * families of calls. Paths under /index mostly use GET with string query maps. Paths under /api
 * use POST but still carry every parameter in the query string, as Object values sent in their
 * string form. Most results are parsed into model package types by the configured converter, while
 * a few return the raw ResponseBody. Methods with an absolute URL ignore the base URL, and all
 * others resolve against it.
 */
package app.api;

import com.google.gson.JsonObject;
import com.pellatra.base.bean.BasePackageBean;
import com.pellatra.base.bean.model.chapter.BookChapterContentResultPackage;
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
import com.pellatra.base.bean.model.packges.BaseBlockListPackage;
import com.pellatra.base.bean.model.packges.BaseBlockSetResultPackage;
import com.pellatra.base.bean.model.packges.BaseCommentListPackage;
import com.pellatra.base.bean.model.packges.BaseCuidPackage;
import com.pellatra.base.bean.model.packges.BaseDiscoverAllPackage;
import com.pellatra.base.bean.model.packges.BaseDiscoverMenuPackage;
import com.pellatra.base.bean.model.packges.BaseDiscoverMorePackage;
import com.pellatra.base.bean.model.packges.BasePublishCommentPackage;
import com.pellatra.base.bean.model.packges.BaseRegisterRewardPackage;
import com.pellatra.base.bean.model.packges.BaseRewardListPackage;
import com.pellatra.base.bean.model.packges.BaseSendRewardPackage;
import com.pellatra.base.bean.model.packges.BaseSplashAdvertPackage;
import com.pellatra.base.bean.model.packges.BookAutoPayTaskPackage;
import com.pellatra.base.bean.model.packges.BookBuyMultiPackage;
import com.pellatra.base.bean.model.packges.BookBuySinglePackage;
import com.pellatra.base.bean.model.packges.BookChapterPackage;
import com.pellatra.base.bean.model.packges.BookCommentDetailPackage;
import com.pellatra.base.bean.model.packges.BookDetailInfoPackge;
import com.pellatra.base.bean.model.packges.BookEndRecPackage;
import com.pellatra.base.bean.model.packges.BookInfoRecommendPackage;
import com.pellatra.base.bean.model.packges.BookMoreBuyInfoPackage;
import com.pellatra.base.bean.model.packges.BookShelfBooksUpdatePackage;
import com.pellatra.base.bean.model.packges.BookShelfDownloadPackage;
import com.pellatra.base.bean.model.packges.CommentLikePackage;
import com.pellatra.base.bean.model.packges.NA_AdmobRewardPackge;
import com.pellatra.base.bean.model.packges.NA_DoSgnPackge;
import com.pellatra.base.bean.model.packges.NA_GetTaskRewardPackge;
import com.pellatra.base.bean.model.packges.NA_SignInfoPackge;
import com.pellatra.base.bean.model.packges.NA_TaskListPackge;
import com.pellatra.base.bean.model.packges.ProblemDetailPackage;
import com.pellatra.base.bean.model.packges.ProblemListPackage;
import com.pellatra.base.bean.model.packges.RechargeInfoListPackage;
import com.pellatra.base.bean.model.packges.RechargeUploadOrderPackage;
import com.pellatra.base.bean.model.packges.RechrageCreateOrderPackage;
import com.pellatra.base.bean.model.packges.SearchRecPackage;
import com.pellatra.base.bean.model.packges.SearchResultPackage;
import com.pellatra.base.bean.model.packges.UserAllTasksPackage;
import com.pellatra.base.bean.model.packges.UserBillPackage;
import com.pellatra.base.bean.model.packges.UserChapterUnclockPackage;
import com.pellatra.base.bean.model.packges.UserDeleteReadRecordPackage;
import com.pellatra.base.bean.model.packges.UserDiscountTaskRewardPackage;
import com.pellatra.base.bean.model.packges.UserInfoModifyPackage;
import com.pellatra.base.bean.model.packges.UserInfoPackage;
import com.pellatra.base.bean.model.packges.UserLoginPackage;
import com.pellatra.base.bean.model.packges.UserMessageDetailPackage;
import com.pellatra.base.bean.model.packges.UserMessageListPackage;
import com.pellatra.base.bean.model.packges.UserReadRecordPackage;
import com.pellatra.base.bean.model.packges.UserReadingTimeTaskRewardPackage;
import com.pellatra.base.bean.model.packges.UserRecevieTaskRewardPackage;

import okhttp3.ResponseBody;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import io.reactivex.Single;

/**
 * Returning Single needs an RxJava 2 call adapter registered on the Retrofit instance. Each
 * subscription issues a fresh request, and a network failure or a non-2xx status reaches the
 * subscriber as an error rather than a value. Query and field maps reject a null map or a null
 * value with IllegalArgumentException, so entries without a value have to be left out of the map.
 */
public interface ApiService {

    /**
     * The absolute URL overrides the base URL of the Retrofit instance, so this call always
     * reaches the same host whatever base URL is configured. Its Object values are written into
     * the query through their string form, so for example an Integer 3 is sent as "3".
     */
    @POST("https://mini.novel.example/api/fastCommon/nologin/getEnvDomain")
    Single<SDA_AlvaLixEnvConfigPackage> envDomain(@QueryMap HashMap<String, Object> params);


    /**
     * A path beginning with a slash keeps only the scheme and host of the base URL and drops its
     * path. For example, a base URL ending in /v1/ still produces a request to /index/login/login,
     * not /v1/index/login/login.
     */
    @GET("/index/login/login")
    public Single<UserLoginPackage> login(@QueryMap HashMap<String, String> params);

    @GET("/index/index/index")
    public Single<BaseDiscoverAllPackage> indexHome(@QueryMap HashMap<String, String> params);

    @GET("/index/index/recmore")
    public Single<BaseDiscoverMorePackage> recMore(@QueryMap HashMap<String, String> params);

    @GET("/index/index/menu")
    public Single<BaseDiscoverMenuPackage> discoverMenu(@QueryMap HashMap<String, String> params);

    /**
     * Although this call removes data, it is a GET like its neighbours, and every parameter
     * travels in the URL. Retrofit percent-encodes each key and value because the map is not
     * marked as already encoded.
     */
    @GET("/index/user/delete_read_history")
    public Single<UserDeleteReadRecordPackage> deleteReadHistory(@QueryMap HashMap<String, String> params);

    @GET("/index/sign/do_sign_new")
    public Single<NA_DoSgnPackge> signDoNew(@QueryMap HashMap<String, String> params);

    @GET("/index/appsflyer/cuid")
    public Single<BaseCuidPackage> appsflyerCuid(@QueryMap HashMap<String, String> params);

    @GET("/index/recommend/advert_recommend")
    public Single<BaseSplashAdvertPackage> advertRecommend(@QueryMap HashMap<String, String> params);

    @GET("/index/recommend/bookend_recommend")
    public Single<BookEndRecPackage> bookEndRecommend(@QueryMap HashMap<String, String> params);

    /**
     * Search text placed in the map is percent-encoded by Retrofit, so spaces or non-ASCII
     * characters go in as they are. Encoding them beforehand would encode the percent signs a
     * second time, turning %20 into %2520.
     */
    @GET("/index/search/result")
    public Single<SearchResultPackage> searchResult(@QueryMap HashMap<String, String> params);
    @GET("/index/search/recommend")
    public Single<SearchRecPackage> searchRecommend(@QueryMap HashMap<String, String> params);
    @GET("/index/work/content")
    public Single<BookChapterContentResultPackage> workContent(@QueryMap HashMap<String, String> params);
    @GET("/index/work/catalog")
    public Single<BookChapterPackage> workCatalog(@QueryMap HashMap<String, String> params);
    /**
     * pay_single_cont, pay_multi_page and pay_multi_cont are separate requests with separate
     * result types. Nothing in this interface keeps an order between them or passes data from one
     * to another.
     */
    @GET("/index/consume/pay_single_cont")
    public Single<BookBuySinglePackage> paySingleContent(@QueryMap HashMap<String, String> params);
    @GET("/index/consume/pay_multi_page")
    public Single<BookMoreBuyInfoPackage> payMultiPage(@QueryMap HashMap<String, String> params);

    @GET("/index/work/info")
    public Single<BookDetailInfoPackge> workInfo(@QueryMap HashMap<String, String> params);

    @GET("/index/recommend/detail_recommend")
    public Single<BookInfoRecommendPackage> detailRecommend(@QueryMap HashMap<String, String> params);

    @GET("/index/user/blockuser")
    public Single<BaseBlockSetResultPackage> blockUser(@QueryMap HashMap<String, String> params);
    @GET("/index/user/get_user_block_list")
    public Single<BaseBlockListPackage> userBlockList(@QueryMap HashMap<String, String> params);

    /**
     * uploadShare and uploadShareAgain declare the same path, verb, parameter type and result
     * type, so they produce identical requests. The server cannot tell which of the two methods
     * was called.
     */
    @GET("/index/report/upload_share")
    public Single<BasePackageBean> uploadShare(@QueryMap HashMap<String, String> params);

    @GET("/index/report/upload_share")
    public Single<BasePackageBean> uploadShareAgain(@QueryMap HashMap<String, String> params);

    /**
     * Same situation as the share upload pair: manageWorkComment and manageWorkCommentAgain map to
     * one path and build requests that cannot be told apart.
     */
    @GET("/index/comment/work_comment_manage")
    public Single<BasePackageBean> manageWorkComment(@QueryMap HashMap<String, String> params);

    @GET("/index/comment/work_comment_manage")
    public Single<BasePackageBean> manageWorkCommentAgain(@QueryMap HashMap<String, String> params);

    /**
     * Comment text and score go into the query string of a GET, so their length counts toward the
     * URL. The same holds for addWorkComment further down.
     */
    @GET("/index/comment/add_score_comment")
    public Single<BasePublishCommentPackage> addScoreComment(@QueryMap HashMap<String, String> params);

    @GET("/index/report/update_read")
    public Single<BasePackageBean> updateRead(@QueryMap HashMap<String, String> params);

    @GET("/index/user/index")
    public Single<UserInfoPackage> userIndex(@QueryMap HashMap<String, String> params);

    @GET("/index/activity/get_register_activity")
    public Single<BaseRegisterRewardPackage> registerActivity(@QueryMap HashMap<String, String> params);

    @GET("/index/system/get_problem_list")
    public Single<ProblemListPackage> problemList(@QueryMap HashMap<String, String> params);

    @GET("/index/system/get_problem_answer")
    public Single<ProblemDetailPackage> problemAnswer(@QueryMap HashMap<String, String> params);

    /**
     * Feedback content also travels in the URL through the query map, with the same encoding and
     * length behaviour as the comment calls.
     */
    @GET("/index/system/feed_back")
    public Single<BasePackageBean> feedBack(@QueryMap HashMap<String, String> params);

    @GET("/index/user/user_history")
    public Single<UserReadRecordPackage> userHistory(@QueryMap HashMap<String, String> params);

    @GET("/index/user/modify_profile")
    public Single<UserInfoModifyPackage> modifyProfile(@QueryMap HashMap<String, String> params);

    @GET("/index/consume/user_expend")
    public Single<UserBillPackage> userExpend(@QueryMap HashMap<String, String> params);

    @GET("/index/comment/work_comment_report")
    public Single<BasePackageBean> workCommentReport(@QueryMap HashMap<String,String> params);

    @GET("/index/user/msg_list")
    public Single<UserMessageDetailPackage> userMessageDetail(@QueryMap HashMap<String, String> params);
    @GET("/index/user/system_msg")
    public Single<UserMessageListPackage> systemMessage(@QueryMap HashMap<String, String> params);

    @GET("/index/shelf/shelfupdate")
    public Single<BookShelfDownloadPackage> shelfUpdate(@QueryMap HashMap<String, String> params);
    @FormUrlEncoded
    @POST("/index/shelf/synchronize")
    public Single<BasePackageBean> shelfSynchronize(@FieldMap HashMap<String, String> params);
    @GET("/index/shelf/book_update")
    public Single<BookShelfBooksUpdatePackage> shelfBookUpdate(@QueryMap HashMap<String, String> params);

    /**
     * autoPayTask and fetchAutoPayTask target the same path with the same result type, so the two
     * methods behave the same.
     */
    @GET("/index/task/get_auto_task")
    public Single<BookAutoPayTaskPackage> autoPayTask(@QueryMap HashMap<String, String> params);
    @GET("/index/task/get_auto_task")
    public Single<BookAutoPayTaskPackage> fetchAutoPayTask(@QueryMap HashMap<String, String> params);

    @GET("/index/comment/work_comment_list")
    public Single<BaseCommentListPackage> workCommentList(@QueryMap HashMap<String, String> params);
    @GET("/index/comment/hot_comment_list")
    public Single<BaseCommentListPackage> hotCommentList(@QueryMap HashMap<String, String> params);
    @GET("/index/comment/work_comment_detail")
    public Single<BookCommentDetailPackage> workCommentDetail(@QueryMap HashMap<String, String> params);
    @GET("/index/comment/add_work_comment")
    public Single<BasePublishCommentPackage> addWorkComment(@QueryMap HashMap<String, String> params);

    @GET("/index/comment/work_comment_like")
    public Single<CommentLikePackage> workCommentLike(@QueryMap HashMap<String,String> params);

    /**
     * allTasks and myTask request the same path but ask the converter for different types. The
     * same response body is read as UserAllTasksPackage or as NA_TaskListPackge, depending on
     * which method is called.
     */
    @GET("/index/task/my_task")
    public Single<UserAllTasksPackage> allTasks(@QueryMap HashMap<String, String> params);
    @GET("/index/task/my_task")
    public Single<NA_TaskListPackge> myTask(@QueryMap HashMap<String, String> params);


    /**
     * receiveTaskReward and discountTaskReward share this path in the same way. The reply is
     * parsed into UserRecevieTaskRewardPackage or UserDiscountTaskRewardPackage according to the
     * method used.
     */
    @GET("/index/task/receive_task_reward")
    public Single<UserRecevieTaskRewardPackage> receiveTaskReward(@QueryMap HashMap<String, String> params);


    @GET("/index/task/receive_task_reward")
    public Single<UserDiscountTaskRewardPackage> discountTaskReward(@QueryMap HashMap<String, String> params);



    @GET("/index/report/read_time")
    public Single<UserReadingTimeTaskRewardPackage> readTime(@QueryMap HashMap<String, String> params);

    @GET("/index/sign/index")
    public Single<NA_SignInfoPackge> signIndex(@QueryMap HashMap<String, String> params);


    /**
     * Recharge goes through three paths here: payIndexV3 and dopay are GET requests with query
     * maps, while payNotify posts form fields. None of them shares state with the others inside
     * this interface.
     */
    @GET("/index/pay/index_v3")
    public Single<RechargeInfoListPackage> payIndexV3(@QueryMap HashMap<String, String> params);


    @GET("/index/pay/dopay_v2")
    public Single<RechrageCreateOrderPackage> dopay(@QueryMap HashMap<String, String> params);

    /**
     * The fixed segments /t/1/t1/1 are part of the route, not parameters. Changing them changes
     * the endpoint, and the data itself goes in the form body.
     */
    @FormUrlEncoded
    @POST("/index/pay/notify/t/1/t1/1")
    public Single<RechargeUploadOrderPackage> payNotify(@FieldMap HashMap<String, String> params);

    /**
     * Form-encoded like payNotify, so the reward fields travel in the request body rather than the
     * URL.
     */
    @FormUrlEncoded
    @POST("/index/admob/notify")
    public Single<NA_AdmobRewardPackge> admobNotify(@FieldMap HashMap<String, String> params);

    @GET("/index/audio/getconsumerecord")
    public Single<NA_GetTaskRewardPackge> consumeRecordAudio_na(@QueryMap HashMap<String, String> params);

    @GET("/index/work/award_list")
    public Single<BaseRewardListPackage> awardList(@QueryMap HashMap<String, String> params);

    @GET("/index/consume/do_award")
    public Single<BaseSendRewardPackage> doAward(@QueryMap HashMap<String, String> params);

    @GET("/index/consume/pay_multi_cont")
    public Single<BookBuyMultiPackage> payMultiContent(@QueryMap HashMap<String, String> params);

    @GET("/index/consume/work_expend")
    public Single<UserChapterUnclockPackage> workExpend(@QueryMap HashMap<String, String> params);

    /**
     * A raw ResponseBody must be read fully or closed by the subscriber, otherwise the underlying
     * connection is not released. No converter parses it, so any structure has to be read by hand.
     */
    @GET("/index/test/sign_check")
    public Single<ResponseBody> signCheck(@QueryMap HashMap<String, Object> params);

    @GET
    public Single<ResponseBody> fetchUrl(@Url String golbaUrl);

    @POST("/api/app/nologin/getOpenidByCode")
    public Single<SDA_DeviceLoginPackage> openidByCode(@QueryMap HashMap<String, Object> params);

    /**
     * loginByPhone, loginDestroy and loginOut all decode their reply as
     * SDA_DramaPhoneLoginPackage, so one model type carries the result of logging in, account
     * removal and logout.
     */
    @POST("/api/app/nologin/loginByPhone")
    public Single<SDA_DramaPhoneLoginPackage> loginByPhone(@QueryMap HashMap<String, Object> params);
    @POST("/api/help/insertFastHelpComplain")
    public Single<BasePackageBean> insertHelpComplain(@QueryMap HashMap<String, Object> params);
    @POST("/api/app/loginDestory")
    public Single<SDA_DramaPhoneLoginPackage> loginDestroy(@QueryMap HashMap<String, Object> params);

    @POST("/api/app/nologin/loginOut")
    public Single<SDA_DramaPhoneLoginPackage> loginOut(@QueryMap HashMap<String, Object> params);

    /**
     * The reply is parsed as SDA_DramaSmsCodePackage. Whether a phone login follows is not
     * enforced here, since loginByPhone takes its own independent map.
     */
    @POST("/api/fastCommon/sendSms")
    public Single<SDA_DramaSmsCodePackage> sendSms(@QueryMap HashMap<String, Object> params);

    /**
     * The help calls differ only in path and result type. fastHelpComplainDetail and helpAnswer
     * share SDA_DramaHelpQuestionDetailPackage, so one model serves both a complaint detail and a
     * question's answer.
     */
    @POST("/api/help/getFastHelpComplainList")
    public Single<SDA_DramaUserFeedbackListPackage> fastHelpComplainList(@QueryMap HashMap<String, Object> params);

    @POST("/api/help/getFastHelpComplainDetail")
    public Single<SDA_DramaHelpQuestionDetailPackage> fastHelpComplainDetail(@QueryMap HashMap<String, Object> params);

    @POST("/api/help/getFastHelpQuestionList")
    public Single<SDA_DramaHelpQuestionListPackage> helpQuestionList(@QueryMap HashMap<String, Object> params);

    @POST("/api/help/getAnswer")
    public Single<SDA_DramaHelpQuestionDetailPackage> helpAnswer(@QueryMap HashMap<String, Object> params);

    @POST("/api/help/clickValid")
    public Single<BasePackageBean> helpClickValid(@QueryMap HashMap<String, Object> params);

    /**
     * getTags returns the tag set, while getList, getBoutiqueList and getDramaRankings all parse
     * into SDA_AlvaLixMainRecTagItemListPackage. This lets one item-list type serve several drama
     * listings.
     */
    @POST("/api/fastDrama/getTags")
    public Single<SDA_AlvaLixMainRecTagsPackage> dramaTags(@QueryMap HashMap<String, Object> params);

    @POST("/api/fastDrama/getList")
    public Single<SDA_AlvaLixMainRecTagItemListPackage> dramaList(@QueryMap HashMap<String, Object> params);

    /**
     * dramaBoutiqueList and boutiqueListRaw hit the same path. The first lets the converter parse
     * the result, and the second hands back the unparsed ResponseBody for the subscriber to read
     * and close.
     */
    @POST("/api/fastDrama/getBoutiqueList")
    public Single<SDA_AlvaLixMainRecTagItemListPackage> dramaBoutiqueList(@QueryMap HashMap<String, Object> params);

    @POST("/api/fastDrama/getBoutiqueList")
    public Single<ResponseBody> boutiqueListRaw(@QueryMap HashMap<String, Object> params);

    @POST("/api/fastDrama/getRecDrama")
    public Single<SDA_DramaRecPackage> recDrama(@QueryMap HashMap<String, Object> params);

    /**
     * The result type here is Single<ResponseBody> rather than a model package, the same as the other calls
     * declared this way.
     */
    @POST("/api/fastDrama/getDrama")
    public Single<ResponseBody> getDrama(@QueryMap HashMap<String, Object> params);

    /**
     * userRelate and userInfo are separate member queries with their own result types. Neither
     * depends on the other having been called.
     */
    @POST("/api/member/getUserRelate")
    public Single<SDA_UserRelatePackage> userRelate(@QueryMap HashMap<String, Object> params);

    @POST("/api/member/getUserInfo")
    public Single<SDA_UserInfoPackage> userInfo(@QueryMap HashMap<String, Object> params);

    @POST("/api/member/getMemberConsumeList")
    public Single<SDA_ConsumerRecordPackage> memberConsumeList(@QueryMap HashMap<String, Object> params);

    /**
     * rechargeRecordList reads past recharges, while rechargeAdd and prepayApp build a new
     * payment. Whatever links an order to its prepay request has to be copied into the second map
     * by the caller, because these methods share no state.
     */
    @POST("/api/fastMemberRecharge/getList")
    public Single<SDA_RechargeRecordPackage> rechargeRecordList(@QueryMap HashMap<String, Object> params);
    @POST("/api/fastMemberRecharge/rechargeAdd")
    public Single<SDA_AlvaLixRechargeOrderPackage> rechargeAdd(@QueryMap HashMap<String, Object> params);

    @POST("/api/upay/prepayApp")
    public Single<SDA_AlvaLixPrepayAppPackage> prepayApp(@QueryMap HashMap<String, Object> params);

    /**
     * updateYoungFlag, addAddiction, stopAddiction and addRecent all reply with the plain
     * BasePackageBean, so only the fields of that base type are parsed from their responses.
     */
    @POST("/api/member/updateYoungFlag")
    public Single<BasePackageBean> updateYoungFlag(@QueryMap HashMap<String, Object> params);

    @POST("/api/member/addAddiction")
    public Single<BasePackageBean> addAddiction(@QueryMap HashMap<String, Object> params);

    @POST("/api/member/stopAddiction")
    public Single<BasePackageBean> stopAddiction(@QueryMap HashMap<String, Object> params);

    @POST("/api/member/addRecent")
    public Single<BasePackageBean> addRecent(@QueryMap HashMap<String, Object> params);

    /**
     * The fee model request sends its selectors in the query string like every other /api call, as
     * Object values turned into text.
     */
    @POST("/api/member/getMemberFeeModel")
    public Single<SDA_AlvaLixFeeModelsPackage> memberFeeModel(@QueryMap HashMap<String, Object> params);

    /**
     * memberTaskInfo and taskPrize parse into the same SDA_DramaTaskInfoPackage, so a prize
     * request is read as task information.
     */
    @POST("/api/task/getMemberTaskInfo")
    public Single<SDA_DramaTaskInfoPackage> memberTaskInfo(@QueryMap HashMap<String, Object> params);

    @POST("/api/task/getPrize")
    public Single<SDA_DramaTaskInfoPackage> taskPrize(@QueryMap HashMap<String, Object> params);

    @POST("/api/task/getFastMemberTaskRechargeList")
    public Single<SDA_DramaKFreeRechargeListPackage> fastMemberTaskRechargeList(@QueryMap HashMap<String, Object> params);

    /**
     * goTaskAction and finishTaskAction are independent requests. Any rule that a task is started
     * before it is finished is not kept by this interface.
     */
    @POST("/api/task/goTaskAction")
    public Single<BasePackageBean> goTaskAction(@QueryMap HashMap<String, Object> params);

    @POST("/api/task/finishTaskAction")
    public Single<BasePackageBean> finishTaskAction(@QueryMap HashMap<String, Object> params);
    @POST("/api/fastDrama/getDramaRankings")
    public Single<SDA_AlvaLixMainRecTagItemListPackage> dramaRankings(@QueryMap HashMap<String, Object> params);

    /**
     * The playlist list and the playlist detail are separate requests with separate result types.
     */
    @POST("/api/fastMiniPlaylist/getList")
    public Single<SDA_AlvaLixHomeDramaListRecPackage> miniPlaylistList(@QueryMap HashMap<String, Object> params);

    @POST("/api/fastMiniPlaylist/getDetail")
    public Single<SDA_AlvaLixHomeDramaListDetailRecPackage> miniPlaylistDetail(@QueryMap HashMap<String, Object> params);

    /**
     * The result type is Single<ResponseBody>, the same as getDrama.
     */
    @POST("/api/fastMiniSetting/getDetail")
    public Single<ResponseBody> miniSettingDetail(@QueryMap HashMap<String, Object> params);

    /**
     * The unlock reply is parsed only as BasePackageBean, so any unlock detail beyond the base
     * fields is not read into a model.
     */
    @POST("/api/fastMemberUnlockDrama/unlockDrama")
    public Single<BasePackageBean> unlockDrama(@QueryMap HashMap<String, Object> params);

    /**
     * The nologin segment matches the other calls named that way. Parameters go in the query
     * string with an empty POST body, like the rest of the /api group.
     */
    @POST("/api/monitor/nologin/insertPointApp")
    public Single<BasePackageBean> insertPoint(@QueryMap HashMap<String, Object> params);

    @POST("https://event.tracker.example//huntmobi/w2a_data")
    public Single<BasePackageBean> uploadTrackingData(@Body JsonObject jsonObject);

}
