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

import ef.g0_2;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import yb.k0_2;

/**
 * Paths that begin with "/" resolve from the root of the base URL's host, so any path segment in
 * the base URL is dropped. The /index and /api calls therefore share one host and differ only by
 * path.
 */
public interface ApiService {

    /**
     * The absolute URL in the annotation overrides the base URL, so this call always reaches its
     * own host, whatever base the Retrofit instance was built with. The map is sent in the query
     * string even though the method is POST. A null key or value in the map makes Retrofit throw
     * IllegalArgumentException before any request is sent.
     */
    @POST("https://mini.novel.example/api/fastCommon/nologin/getEnvDomain")
    k0_2<SDA_AlvaLixEnvConfigPackage> envDomain(@QueryMap HashMap<String, Object> params);


    /**
     * For every /index GET call, each map entry becomes one query parameter. A null key or value
     * throws IllegalArgumentException when the call is built, so callers must leave out absent
     * values instead of putting null.
     */
    @GET("/index/login/login")
    public k0_2<UserLoginPackage> login(@QueryMap HashMap<String, String> params);

    @GET("/index/index/index")
    public k0_2<BaseDiscoverAllPackage> indexHome(@QueryMap HashMap<String, String> params);

    @GET("/index/index/recmore")
    public k0_2<BaseDiscoverMorePackage> recMore(@QueryMap HashMap<String, String> params);

    @GET("/index/index/menu")
    public k0_2<BaseDiscoverMenuPackage> discoverMenu(@QueryMap HashMap<String, String> params);

    @GET("/index/user/delete_read_history")
    public k0_2<UserDeleteReadRecordPackage> deleteReadHistory(@QueryMap HashMap<String, String> params);

    @GET("/index/sign/do_sign_new")
    public k0_2<NA_DoSgnPackge> signDoNew(@QueryMap HashMap<String, String> params);

    @GET("/index/appsflyer/cuid")
    public k0_2<BaseCuidPackage> appsflyerCuid(@QueryMap HashMap<String, String> params);

    @GET("/index/recommend/advert_recommend")
    public k0_2<BaseSplashAdvertPackage> advertRecommend(@QueryMap HashMap<String, String> params);

    @GET("/index/recommend/bookend_recommend")
    public k0_2<BookEndRecPackage> bookEndRecommend(@QueryMap HashMap<String, String> params);

    @GET("/index/search/result")
    public k0_2<SearchResultPackage> searchResult(@QueryMap HashMap<String, String> params);
    @GET("/index/search/recommend")
    public k0_2<SearchRecPackage> searchRecommend(@QueryMap HashMap<String, String> params);
    @GET("/index/work/content")
    public k0_2<BookChapterContentResultPackage> workContent(@QueryMap HashMap<String, String> params);
    @GET("/index/work/catalog")
    public k0_2<BookChapterPackage> workCatalog(@QueryMap HashMap<String, String> params);
    @GET("/index/consume/pay_single_cont")
    public k0_2<BookBuySinglePackage> paySingleContent(@QueryMap HashMap<String, String> params);
    @GET("/index/consume/pay_multi_page")
    public k0_2<BookMoreBuyInfoPackage> payMultiPage(@QueryMap HashMap<String, String> params);

    @GET("/index/work/info")
    public k0_2<BookDetailInfoPackge> workInfo(@QueryMap HashMap<String, String> params);

    @GET("/index/recommend/detail_recommend")
    public k0_2<BookInfoRecommendPackage> detailRecommend(@QueryMap HashMap<String, String> params);

    @GET("/index/user/blockuser")
    public k0_2<BaseBlockSetResultPackage> blockUser(@QueryMap HashMap<String, String> params);
    @GET("/index/user/get_user_block_list")
    public k0_2<BaseBlockListPackage> userBlockList(@QueryMap HashMap<String, String> params);

    /**
     * This method and uploadShareAgain have the same verb, path and result type, so at the HTTP
     * level they send identical requests.
     */
    @GET("/index/report/upload_share")
    public k0_2<BasePackageBean> uploadShare(@QueryMap HashMap<String, String> params);

    @GET("/index/report/upload_share")
    public k0_2<BasePackageBean> uploadShareAgain(@QueryMap HashMap<String, String> params);

    /**
     * This method and manageWorkCommentAgain have the same verb, path and result type, so the
     * server cannot tell which one sent a request.
     */
    @GET("/index/comment/work_comment_manage")
    public k0_2<BasePackageBean> manageWorkComment(@QueryMap HashMap<String, String> params);

    @GET("/index/comment/work_comment_manage")
    public k0_2<BasePackageBean> manageWorkCommentAgain(@QueryMap HashMap<String, String> params);

    @GET("/index/comment/add_score_comment")
    public k0_2<BasePublishCommentPackage> addScoreComment(@QueryMap HashMap<String, String> params);

    @GET("/index/report/update_read")
    public k0_2<BasePackageBean> updateRead(@QueryMap HashMap<String, String> params);

    @GET("/index/user/index")
    public k0_2<UserInfoPackage> userIndex(@QueryMap HashMap<String, String> params);

    @GET("/index/activity/get_register_activity")
    public k0_2<BaseRegisterRewardPackage> registerActivity(@QueryMap HashMap<String, String> params);

    @GET("/index/system/get_problem_list")
    public k0_2<ProblemListPackage> problemList(@QueryMap HashMap<String, String> params);

    @GET("/index/system/get_problem_answer")
    public k0_2<ProblemDetailPackage> problemAnswer(@QueryMap HashMap<String, String> params);

    @GET("/index/system/feed_back")
    public k0_2<BasePackageBean> feedBack(@QueryMap HashMap<String, String> params);

    @GET("/index/user/user_history")
    public k0_2<UserReadRecordPackage> userHistory(@QueryMap HashMap<String, String> params);

    @GET("/index/user/modify_profile")
    public k0_2<UserInfoModifyPackage> modifyProfile(@QueryMap HashMap<String, String> params);

    @GET("/index/consume/user_expend")
    public k0_2<UserBillPackage> userExpend(@QueryMap HashMap<String, String> params);

    @GET("/index/comment/work_comment_report")
    public k0_2<BasePackageBean> workCommentReport(@QueryMap HashMap<String,String> params);

    @GET("/index/user/msg_list")
    public k0_2<UserMessageDetailPackage> userMessageDetail(@QueryMap HashMap<String, String> params);
    @GET("/index/user/system_msg")
    public k0_2<UserMessageListPackage> systemMessage(@QueryMap HashMap<String, String> params);

    @GET("/index/shelf/shelfupdate")
    public k0_2<BookShelfDownloadPackage> shelfUpdate(@QueryMap HashMap<String, String> params);
    @FormUrlEncoded
    @POST("/index/shelf/synchronize")
    public k0_2<BasePackageBean> shelfSynchronize(@FieldMap HashMap<String, String> params);
    @GET("/index/shelf/book_update")
    public k0_2<BookShelfBooksUpdatePackage> shelfBookUpdate(@QueryMap HashMap<String, String> params);

    /**
     * This method and fetchAutoPayTask are identical in verb, path and result type.
     */
    @GET("/index/task/get_auto_task")
    public k0_2<BookAutoPayTaskPackage> autoPayTask(@QueryMap HashMap<String, String> params);
    @GET("/index/task/get_auto_task")
    public k0_2<BookAutoPayTaskPackage> fetchAutoPayTask(@QueryMap HashMap<String, String> params);

    @GET("/index/comment/work_comment_list")
    public k0_2<BaseCommentListPackage> workCommentList(@QueryMap HashMap<String, String> params);
    @GET("/index/comment/hot_comment_list")
    public k0_2<BaseCommentListPackage> hotCommentList(@QueryMap HashMap<String, String> params);
    @GET("/index/comment/work_comment_detail")
    public k0_2<BookCommentDetailPackage> workCommentDetail(@QueryMap HashMap<String, String> params);
    @GET("/index/comment/add_work_comment")
    public k0_2<BasePublishCommentPackage> addWorkComment(@QueryMap HashMap<String, String> params);

    @GET("/index/comment/work_comment_like")
    public k0_2<CommentLikePackage> workCommentLike(@QueryMap HashMap<String,String> params);

    /**
     * This method and myTask call the same endpoint but parse the reply into different model
     * classes. A change in the reply shape affects both, and each model only sees the fields it
     * declares.
     */
    @GET("/index/task/my_task")
    public k0_2<UserAllTasksPackage> allTasks(@QueryMap HashMap<String, String> params);
    @GET("/index/task/my_task")
    public k0_2<NA_TaskListPackge> myTask(@QueryMap HashMap<String, String> params);


    /**
     * This method shares its endpoint with discountTaskReward, and the two parse the same reply
     * into different model classes.
     */
    @GET("/index/task/receive_task_reward")
    public k0_2<UserRecevieTaskRewardPackage> receiveTaskReward(@QueryMap HashMap<String, String> params);


    @GET("/index/task/receive_task_reward")
    public k0_2<UserDiscountTaskRewardPackage> discountTaskReward(@QueryMap HashMap<String, String> params);



    @GET("/index/report/read_time")
    public k0_2<UserReadingTimeTaskRewardPackage> readTime(@QueryMap HashMap<String, String> params);

    @GET("/index/sign/index")
    public k0_2<NA_SignInfoPackge> signIndex(@QueryMap HashMap<String, String> params);


    @GET("/index/pay/index_v3")
    public k0_2<RechargeInfoListPackage> payIndexV3(@QueryMap HashMap<String, String> params);


    @GET("/index/pay/dopay_v2")
    public k0_2<RechrageCreateOrderPackage> dopay(@QueryMap HashMap<String, String> params);

    /**
     * This uses the same form-encoded body as shelfSynchronize. The segments after /notify are
     * fixed parts of the path and are sent exactly as written.
     */
    @FormUrlEncoded
    @POST("/index/pay/notify/t/1/t1/1")
    public k0_2<RechargeUploadOrderPackage> payNotify(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("/index/admob/notify")
    public k0_2<NA_AdmobRewardPackge> admobNotify(@FieldMap HashMap<String, String> params);

    @GET("/index/audio/getconsumerecord")
    public k0_2<NA_GetTaskRewardPackge> consumeRecordAudio_na(@QueryMap HashMap<String, String> params);

    @GET("/index/work/award_list")
    public k0_2<BaseRewardListPackage> awardList(@QueryMap HashMap<String, String> params);

    @GET("/index/consume/do_award")
    public k0_2<BaseSendRewardPackage> doAward(@QueryMap HashMap<String, String> params);

    @GET("/index/consume/pay_multi_cont")
    public k0_2<BookBuyMultiPackage> payMultiContent(@QueryMap HashMap<String, String> params);

    @GET("/index/consume/work_expend")
    public k0_2<UserChapterUnclockPackage> workExpend(@QueryMap HashMap<String, String> params);

    /**
     * Values in an Object map are turned into query text by the string converter, which falls back
     * to toString(). A value whose toString() is not the wire format the server expects is sent as
     * it stands.
     */
    @GET("/index/test/sign_check")
    public k0_2<g0_2> signCheck(@QueryMap HashMap<String, Object> params);

    @GET
    public k0_2<g0_2> fetchUrl(@Url String golbaUrl);

    @POST("/api/app/nologin/getOpenidByCode")
    public k0_2<SDA_DeviceLoginPackage> openidByCode(@QueryMap HashMap<String, Object> params);

    @POST("/api/app/nologin/loginByPhone")
    public k0_2<SDA_DramaPhoneLoginPackage> loginByPhone(@QueryMap HashMap<String, Object> params);
    @POST("/api/help/insertFastHelpComplain")
    public k0_2<BasePackageBean> insertHelpComplain(@QueryMap HashMap<String, Object> params);
    @POST("/api/app/loginDestory")
    public k0_2<SDA_DramaPhoneLoginPackage> loginDestroy(@QueryMap HashMap<String, Object> params);

    @POST("/api/app/nologin/loginOut")
    public k0_2<SDA_DramaPhoneLoginPackage> loginOut(@QueryMap HashMap<String, Object> params);

    @POST("/api/fastCommon/sendSms")
    public k0_2<SDA_DramaSmsCodePackage> sendSms(@QueryMap HashMap<String, Object> params);

    @POST("/api/help/getFastHelpComplainList")
    public k0_2<SDA_DramaUserFeedbackListPackage> fastHelpComplainList(@QueryMap HashMap<String, Object> params);

    @POST("/api/help/getFastHelpComplainDetail")
    public k0_2<SDA_DramaHelpQuestionDetailPackage> fastHelpComplainDetail(@QueryMap HashMap<String, Object> params);

    @POST("/api/help/getFastHelpQuestionList")
    public k0_2<SDA_DramaHelpQuestionListPackage> helpQuestionList(@QueryMap HashMap<String, Object> params);

    @POST("/api/help/getAnswer")
    public k0_2<SDA_DramaHelpQuestionDetailPackage> helpAnswer(@QueryMap HashMap<String, Object> params);

    @POST("/api/help/clickValid")
    public k0_2<BasePackageBean> helpClickValid(@QueryMap HashMap<String, Object> params);

    @POST("/api/fastDrama/getTags")
    public k0_2<SDA_AlvaLixMainRecTagsPackage> dramaTags(@QueryMap HashMap<String, Object> params);

    @POST("/api/fastDrama/getList")
    public k0_2<SDA_AlvaLixMainRecTagItemListPackage> dramaList(@QueryMap HashMap<String, Object> params);

    @POST("/api/fastDrama/getBoutiqueList")
    public k0_2<SDA_AlvaLixMainRecTagItemListPackage> dramaBoutiqueList(@QueryMap HashMap<String, Object> params);

    /**
     * This method calls the same endpoint as dramaBoutiqueList but declares a different result
     * type, so the reply is not parsed into the list package.
     */
    @POST("/api/fastDrama/getBoutiqueList")
    public k0_2<g0_2> boutiqueListRaw(@QueryMap HashMap<String, Object> params);

    @POST("/api/fastDrama/getRecDrama")
    public k0_2<SDA_DramaRecPackage> recDrama(@QueryMap HashMap<String, Object> params);

    /**
     * The result type here is k0_2<g0_2> rather than a model package, the same as the other calls
     * declared this way.
     */
    @POST("/api/fastDrama/getDrama")
    public k0_2<g0_2> getDrama(@QueryMap HashMap<String, Object> params);

    @POST("/api/member/getUserRelate")
    public k0_2<SDA_UserRelatePackage> userRelate(@QueryMap HashMap<String, Object> params);

    @POST("/api/member/getUserInfo")
    public k0_2<SDA_UserInfoPackage> userInfo(@QueryMap HashMap<String, Object> params);

    @POST("/api/member/getMemberConsumeList")
    public k0_2<SDA_ConsumerRecordPackage> memberConsumeList(@QueryMap HashMap<String, Object> params);

    @POST("/api/fastMemberRecharge/getList")
    public k0_2<SDA_RechargeRecordPackage> rechargeRecordList(@QueryMap HashMap<String, Object> params);
    /**
     * The order returned here is a different model from the one prepayApp returns. Both go through
     * /api with query-string parameters.
     */
    @POST("/api/fastMemberRecharge/rechargeAdd")
    public k0_2<SDA_AlvaLixRechargeOrderPackage> rechargeAdd(@QueryMap HashMap<String, Object> params);

    @POST("/api/upay/prepayApp")
    public k0_2<SDA_AlvaLixPrepayAppPackage> prepayApp(@QueryMap HashMap<String, Object> params);

    @POST("/api/member/updateYoungFlag")
    public k0_2<BasePackageBean> updateYoungFlag(@QueryMap HashMap<String, Object> params);

    @POST("/api/member/addAddiction")
    public k0_2<BasePackageBean> addAddiction(@QueryMap HashMap<String, Object> params);

    @POST("/api/member/stopAddiction")
    public k0_2<BasePackageBean> stopAddiction(@QueryMap HashMap<String, Object> params);

    @POST("/api/member/addRecent")
    public k0_2<BasePackageBean> addRecent(@QueryMap HashMap<String, Object> params);

    @POST("/api/member/getMemberFeeModel")
    public k0_2<SDA_AlvaLixFeeModelsPackage> memberFeeModel(@QueryMap HashMap<String, Object> params);

    @POST("/api/task/getMemberTaskInfo")
    public k0_2<SDA_DramaTaskInfoPackage> memberTaskInfo(@QueryMap HashMap<String, Object> params);

    @POST("/api/task/getPrize")
    public k0_2<SDA_DramaTaskInfoPackage> taskPrize(@QueryMap HashMap<String, Object> params);

    @POST("/api/task/getFastMemberTaskRechargeList")
    public k0_2<SDA_DramaKFreeRechargeListPackage> fastMemberTaskRechargeList(@QueryMap HashMap<String, Object> params);

    @POST("/api/task/goTaskAction")
    public k0_2<BasePackageBean> goTaskAction(@QueryMap HashMap<String, Object> params);

    @POST("/api/task/finishTaskAction")
    public k0_2<BasePackageBean> finishTaskAction(@QueryMap HashMap<String, Object> params);
    @POST("/api/fastDrama/getDramaRankings")
    public k0_2<SDA_AlvaLixMainRecTagItemListPackage> dramaRankings(@QueryMap HashMap<String, Object> params);

    @POST("/api/fastMiniPlaylist/getList")
    public k0_2<SDA_AlvaLixHomeDramaListRecPackage> miniPlaylistList(@QueryMap HashMap<String, Object> params);

    @POST("/api/fastMiniPlaylist/getDetail")
    public k0_2<SDA_AlvaLixHomeDramaListDetailRecPackage> miniPlaylistDetail(@QueryMap HashMap<String, Object> params);

    /**
     * The result type is k0_2<g0_2>, the same as getDrama.
     */
    @POST("/api/fastMiniSetting/getDetail")
    public k0_2<g0_2> miniSettingDetail(@QueryMap HashMap<String, Object> params);

    @POST("/api/fastMemberUnlockDrama/unlockDrama")
    public k0_2<BasePackageBean> unlockDrama(@QueryMap HashMap<String, Object> params);

    @POST("/api/monitor/nologin/insertPointApp")
    public k0_2<BasePackageBean> insertPoint(@QueryMap HashMap<String, Object> params);

    /**
     * This absolute URL also bypasses the base URL. The JsonObject becomes the request body
     * through whichever converter the Retrofit instance has registered for it, and nothing is
     * added to the query string.
     */
    @POST("https://event.tracker.example//huntmobi/w2a_data")
    public k0_2<BasePackageBean> uploadTrackingData(@Body JsonObject jsonObject);

}
