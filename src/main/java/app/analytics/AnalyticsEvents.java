/*
 * Holds the string keys of analytics events as public constants, each a lower-case snake_case
 * name, grouped by area: first open and login, app launch, content loading and playback,
 * pay-button clicks, order creation, unit page views and payment success. Nothing here computes
 * anything; callers only read the values.
 */
package app.analytics;

public class AnalyticsEvents {

    public static final String userFirstOpenEvent = "user_first_open";
    // 登录事件
    public static final String userLoginEvent = "user_login";

    public static final String appLaunchFixEvent = "app_launch_fix";
    // 启动应用（自然量）
    public static final String appLaunchNaturalEvent = "app_launch_natural";


    public static final String contentLoadOperaEvent = "content_load_opera";
    public static final String contentLoadRecEvent = "content_load_rec";
    // 视频播放量
    public static final String contentPlayStartEvent = "content_play_start";
    public static final String contentPlayEndEvent = "content_play_end";

    public static final String payButtonClickPlayEvent = "pay_button_click_play";

    public static final String payButtonClickUnitEvent = "pay_button_click_unit";

    // 请求订单量
    public static final String orderCreateEvent = "order_create";

    public static final String unitPageViewEvent = "unit_page_view";

    // 支付成功
    public static final String paySuccessEvent = "pay_success";
}
