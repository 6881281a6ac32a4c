/*
 * Holds the request targets that network code builds URLs from: relative endpoint paths, loosely
 * grouped by feature, plus a few absolute base URLs and one absolute endpoint. Every member is an
 * interface field, so it is implicitly public, static and final. Each value is a compile-time
 * String constant, which the Java compiler copies into every class that reads it, so a changed
 * value reaches a caller only after that caller is recompiled. Every relative path begins with
 * "/", and the base URLs differ in whether they end with one, which decides how a base and a path
 * join.
 */
package app.config;

/**
 * Endpoint paths and base URLs.
 */
public interface ApiPaths {

    /**
     * Callers use the field name, which a refactoring tool can rename freely, but the quoted
     * string is what gets requested; editing it changes the target for every reader of the field.
     */
    String memberFeeModelPath = "/api/member/getMemberFeeModel";
    String sendGiftPackPath = "/index/user/send_gift_pack";
    String giftPackagePath = "/index/user/gift_package";
    String signIndexPath = "/index/sign/index";
    /**
     * This and doSignNewPath further down share the last segment "do_sign_new" but sit under
     * /index/sign and /index/task, so they are two different routes.
     */
    String signDoSignNewPath = "/index/sign/do_sign_new";
    String shelfUpdatePath = "/index/shelf/shelfupdate";
    String userInfoPath = "/api/member/getUserInfo";
    String userRelatePath = "/api/member/getUserRelate";
    String memberConsumeListPath = "/api/member/getMemberConsumeList";
    String signRulePath = "/sc/system/sign_rule";
    String loginDestroyPath = "/api/app/loginDestory";
    String logoutPath = "/api/app/nologin/loginOut";
    String addAddictionPath = "/api/member/addAddiction";
    String addRecentPath = "/api/member/addRecent";
    String stopAddictionPath = "/api/member/stopAddiction";

    String dramaListPath = "/api/fastDrama/getList";
    String dramaPath = "/api/fastDrama/getDrama";
    String dramaRankingsPath = "/api/fastDrama/getDramaRankings";
    String playlistListPath = "/api/fastMiniPlaylist/getList";
    String playlistDetailPath = "/api/fastMiniPlaylist/getDetail";
    String scPayMultiPagePath = "/sc/index/pay_multi_page";
    String consumePayMultiPagePath = "/index/consume/pay_multi_page";
    String rechargePath = "/index/user/recharge";
    String unlockDramaPath = "/api/fastMemberUnlockDrama/unlockDrama";

    String searchResultPath = "/index/search/result";
    String searchRecommendPath = "/index/search/recommend";

    String appUpdateWorkPath = "/index/work/app_update_work";

    String workContentPath = "/index/work/content";
    String workCatalogPath = "/index/work/catalog";
    String workInfoPath = "/index/work/info";
    String freeDownPath = "/index/work/free_down";
    /**
     * payDopayPath, payDopayV2Path and the /sc variant paypalDopayPath are separate routes; none
     * of them is a prefix of another.
     */
    String payDopayPath = "/index/pay/dopay";
    String payDopayV2Path = "/index/pay/dopay_v2";
    String payMultiContPath = "/index/consume/pay_multi_cont";

    /**
     * The route here is under /sc; monthlyIndexAltPath further down is /index/monthly/index, a
     * different route, so the two fields cannot stand in for each other.
     */
    String monthlyIndexPath = "/sc/monthly/index";
    String paypalDopayPath = "/sc/order/paypal_dopay";
    String payMonthlyPath = "/sc/monthly/pay_monthly";

    String fastHelpComplainListPath = "/api/help/getFastHelpComplainList";
    String fastHelpComplainDetailPath = "/api/help/getFastHelpComplainDetail";
    String insertFastHelpComplainPath = "/api/help/insertFastHelpComplain";

    String privacyPolicyPath = "/api/fastText/nologin/text/app_privacy_policy_mtjc";
    String userAgreementPath = "/api/fastText/nologin/text/app_user_agreement_mtjc";
    String envDomainPath = "/api/fastCommon/nologin/getEnvDomain";
    /**
     * Unlike the fields around it, this already carries scheme and host, the same host as
     * miniBaseUrl. Adding a base URL in front would give a string with two hosts in it.
     */
    String thirdSharePath = "https://drama.example/api/fastText/nologin/text/app_third_share";
    String sendSmsPath = "/api/fastCommon/sendSms";
    String loginByPhonePath = "/api/app/nologin/loginByPhone";
    String openidByCodePath = "/api/app/nologin/getOpenidByCode";

    String indexMenuPath = "/index/index/menu";
    String indexPath = "/index/index/index";
    String recMorePath = "/index/index/recmore";
    String trendingPath = "/index/index/trending";
    String libraryPath = "/index/index/library";
    String tagPath = "/index/index/tag";
    String projectListPath = "/index/index/project_list";
    String admobNotifyPath = "/index/admob/notify";
    String admobIndexPath = "/index/admob/index";
    String prepayAppPath = "/api/upay/prepayApp";
    String rechargeListPath = "/api/fastMemberRecharge/getList";
    String fastMemberTaskRechargeListPath = "/api/task/getFastMemberTaskRechargeList";
    String fastHelpQuestionListPath = "/api/help/getFastHelpQuestionList";
    String answerPath = "/api/help/getAnswer";
    String clickValidPath = "/api/help/clickValid";
    String paySingleWorkPath = "/index/consume/pay_single_work";

    String checkOrderPath = "/index/pay/checkorder";

    /**
     * advertRecommendAltPath holds this exact literal. Java interns identical string literals, so
     * both fields refer to one String object and == between them is true; changing one field still
     * leaves the other unchanged.
     */
    String advertRecommendPath = "/index/recommend/advert_recommend";
    String paySingleContPath = "/index/consume/pay_single_cont";
    String vouchersPath = "/sc/system/vouchers";
    String voucherListPath = "/index/voucher/list";
    String voucherExchangePath = "/index/voucher/exchange";
    String willExpireVoucherPath = "/index/consume/will_expire_voucher";
    String sortFilterPath = "/index/work/sort_filter";
    String sortFilterListPath = "/index/work/sort_filter_list";

    String deviceLoginPath = "/index/login_v102/device_login";
    String wxLoginPath = "/index/login_v101/wx_login";
    String wbLoginPath = "/index/login_v101/wb_login";
    String qqBindPath = "/index/login_v102/qq_bind";
    String wxBindPath = "/index/login_v102/wx_bind";
    String wbBindPath = "/index/login_v102/wb_bind";
    String mobileLoginPath = "/index/login_v101/mobile_login";
    String mobileBindPath = "/index/login_v102/mobile_bind";
    String bindMobilePath = "/index/login_v101/bind_mobile";
    String smsCodePath = "/index/public/sms_code";

    String myTaskStatusPath = "/index/task/my_task_status";
    String rankTypePath = "/index/rank/rank_type";

    String systemMsgPath = "/index/user/system_msg";
    String msgListPath = "/index/user/msg_list";
    String newMsgListPath = "/index/user/new_msg_list";
    String userIndexPath = "/index/user/index";
    String financePath = "/index/user/finance";
    String modifyProfilePath = "/index/user/modify_profile";
    String userHistoryPath = "/index/user/user_history";
    String userBlockListPath = "/index/user/get_user_block_list";

    String dramaTagsPath = "/api/fastDrama/getTags";
    String sortListPath = "/index/work/sort_list";
    String insertPointAppPath = "/api/monitor/nologin/insertPointApp";
    String boutiqueListPath = "/api/fastDrama/getBoutiqueList";

    String appsflyerCuidPath= "/index/appsflyer/cuid";
    String contentCommentListPath = "/index/comment/content_comment_list";
    String myCommentListPath = "/index/comment/my_comment_list";
    String replyMeListPath = "/index/comment/reply_me_list";
    String likeMeListPath = "/index/comment/like_me_list";
    String fansRulePath = "/sc/system/fans_rule";
    String miniBaseUrl = "https://drama.example";
    String addScoreCommentPath = "/index/comment/add_score_comment";
    String appH5BaseUrl = "https://webview.example/";
    String addWorkCommentPath = "/index/comment/add_work_comment";
    String myVipGradePath = "/sc/system/my_vip_grade";
    String myGradePath = "/sc/system/my_grade";
    String activeRulePath = "/sc/system/active_rule";
    String inviteIndexPath = "/sc/invite/index";
    /**
     * Ends in "/app/", so with a leading-slash path it has the same double-slash result as
     * appH5BaseUrl.
     */
    String authorWebBaseUrl = "https://writer-portal.example/app/";
    String hotCommentListPath = "/index/comment/hot_comment_list";
    /**
     * Everything after "#" is a URL fragment, which browsers keep on the client and do not send in
     * the HTTP request. Text appended to this base therefore only selects a client-side route; the
     * server receives just "/app/".
     */
    String authorApiBaseUrl = "https://writer-service.example/app/#/";
    String workCommentDetailPath = "/index/comment/work_comment_detail";
    /**
     * Has a trailing slash like appH5BaseUrl, so the same joining rule applies.
     */
    String csBaseUrl = "https://support-center.example/";
    String workCommentLikePath = "/index/comment/work_comment_like";
    /**
     * No trailing slash, like miniBaseUrl, so it joins a leading-slash path with one separator.
     */
    String trackingBaseUrl = "https://tracking.example";
    String workCommentListPath = "/index/comment/work_comment_list";
    String workCommentManagePath = "/index/comment/work_comment_manage";
    String workCommentBanPath = "/index/comment/work_comment_ban";
    String workCommentReportPath = "/index/comment/work_comment_report";
    String hotContentListPath = "/index/comment/hot_content_list";
    /**
     * Unlike most paths here, this one has neither an /index, /api nor /sc first segment.
     */
    String w2aDataPath = "/huntmobi/w2a_data";

    String shelfSynchronizePath = "/index/shelf/synchronize";
    String shelfSetPushPath = "/index/shelf/setpush";
    String consumeRecordListPath = "/index/consume/record";
    String userExpendPath = "/index/consume/user_expend";
    String workExpendPath = "/index/consume/work_expend";

    String userFeedOptionsPath = "/index/system/user_feed_options";
    String versionParamPath = "/index/system/version_param";
    String setPushPath = "/index/system/set_push";
    String pushInfoPath = "/index/system/push_info";
    String payIndexPath = "/index/pay/index";
    String crossSiteLoginPath = "/index/login/cross_site_login";

    String awardListPath = "/index/work/award_list";

    String loginPath = "/index/login/login";
    String fansListPath = "/index/rank/fans_list";
    String popupIndexPath = "/index/popup/index";
    String blockUserPath = "/index/user/blockuser";
    /**
     * This field and the three Alt fields below hold the same literal. They are independent
     * constants, so editing one does not change the others, and comparing them by value cannot
     * tell them apart.
     */
    String consumeRecordPath = "/index/audio/getconsumerecord";
    String consumeRecordAlt1Path = "/index/audio/getconsumerecord";
    String consumeRecordAlt2Path = "/index/audio/getconsumerecord";
    String consumeRecordAlt3Path = "/index/audio/getconsumerecord";
    String doAwardPath = "/index/consume/do_award";
    String feedBackPath = "/index/system/feed_back";
    String feedBackOptionsPath = "/index/system/feed_back_options";
    String recDramaPath = "/api/fastDrama/getRecDrama";
    String firstRecommendPath = "/index/recommend/first_recommend";
    String readTimePath = "/index/report/read_time";
    /**
     * Same value as readTimePath above; the two share one interned String.
     */
    String readTimeAltPath = "/index/report/read_time";
    String forceUpdatePath = "/index/system/force_update";

    String miniSettingDetailPath = "/api/fastMiniSetting/getDetail";
    /**
     * A separate route from payIndexPath (/index/pay/index), not a parameter on it.
     */
    String payIndexV3Path = "/index/pay/index_v3";
    String automaticPath = "/sc/system/novaAutomatic";
    String primeServicePath = "/sc/system/novaPrimeService";
    /**
     * The "/t/1/t1/1" tail is part of the fixed literal rather than appended at call time.
     * payNotify12Path therefore needs its own field with its own tail, and monthlyNotifyPath
     * carries a shorter "/t/1" tail on another route.
     */
    String payNotifyPath = "/index/pay/notify/t/1/t1/1";
    String payNotify12Path = "/index/pay/notify/t/12/t1/12";
    String wxPayPath = "/index/recharge/wxpay";
    String wxMonthPayPath = "/index/recharge/wx_monthpay";
    String rankListPath = "/index/rank/rank_list";
    String bookUpdatePath = "/index/shelf/book_update";
    String monthlyDopayPath = "/index/monthly/dopay";
    String monthlyNotifyPath = "/index/monthly/notify/t/1";
    String monthlyRecordPath = "/index/monthly/record";
    String monthlyCostPath = "/index/consume/monthly_cost";
    /**
     * Compare monthlyIndexPath, which points at /sc/monthly/index; this one is the /index route.
     */
    String monthlyIndexAltPath = "/index/monthly/index";

    String autoTaskPath = "/index/task/get_auto_task";
    String detailRecommendPath = "/index/recommend/detail_recommend";
    String signCheckPath = "/index/test/sign_check";
    String registerActivityPath = "/index/activity/get_register_activity";
    String addCoinPath = "/index/activity/add_coin";
    String bookendRecommendPath = "/index/recommend/bookend_recommend";
    /**
     * Same literal as bookendRecommendPath above.
     */
    String bookendRecommendAltPath = "/index/recommend/bookend_recommend";
    String myTaskPath = "/index/task/my_task";
    /**
     * myTaskPath and its two Alt fields all hold "/index/task/my_task", so a request built from
     * any of them reaches the same route.
     */
    String myTaskAlt1Path = "/index/task/my_task";
    String myTaskAlt2Path = "/index/task/my_task";
    String advertRecommendAltPath = "/index/recommend/advert_recommend";
    String readRecommendPath = "/index/recommend/read_recommend";
    String signInfoNewPath = "/index/task/sign_info_new";
    String doSignNewPath = "/index/task/do_sign_new";
    String goTaskActionPath = "/api/task/goTaskAction";
    String finishTaskActionPath = "/api/task/finishTaskAction";
    String receiveTaskRewardPath = "/index/task/receive_task_reward";
    /**
     * Both Alt fields match receiveTaskRewardPath exactly.
     */
    String receiveTaskRewardAlt1Path = "/index/task/receive_task_reward";
    String receiveTaskRewardAlt2Path = "/index/task/receive_task_reward";
    String prizePath = "/api/task/getPrize";
    String memberTaskInfoPath = "/api/task/getMemberTaskInfo";
    String updateReadPath = "/index/report/update_read";
    String uploadSharePath = "/index/report/upload_share";
    /**
     * Identical to uploadSharePath above.
     */
    String uploadShareAltPath = "/index/report/upload_share";
    String signRecommendPath = "/index/sign_recommend";
    String reportScPath = "/index/report/sc";
    String shelfReportPath = "/index/report/shelf";

    String shelfRecommendPath = "/index/recommend/shelf_recommend";
    String rechargeAddPath = "/api/fastMemberRecharge/rechargeAdd";
    String updateYoungFlagPath = "/api/member/updateYoungFlag";
    String payDialogPath = "/sc/order/paydialog";

    String orderIndexPath = "/sc/order/index";

    String deleteReadHistoryPath = "/index/user/delete_read_history";

    String operationPositionPath = "/index/recharge/operation_position";
    String getMonthExperiencePath = "/index/monthly/get_month_experience";

    /**
     * Same string as systemMsgPath, near the top of the user block. Code that receives either
     * field cannot distinguish them by value.
     */
    String systemMsgYPath = "/index/user/system_msg";
    String problemListPath = "/index/system/get_problem_list";
    String problemAnswerPath = "/index/system/get_problem_answer";
}
