package com.renlelia.dynamiccomic;

public final class R {
  public static final class attr {
    private attr() {}

    public static int RadiusImageView = 2130903040;

    public static int arc_direction = 2130903098;

    public static int arc_end_color = 2130903099;

    public static int arc_height = 2130903100;

    public static int arc_start_color = 2130903101;

    public static int banner_default_image = 2130903144;

    public static int bg_day_color = 2130903161;

    public static int bg_day_drawable = 2130903162;

    public static int bg_night_color = 2130903163;

    public static int bg_night_drawable = 2130903164;

    public static int blur = 2130903166;

    public static int border_color = 2130903170;

    public static int border_width = 2130903171;

    public static int collapsedLines = 2130903303;

    public static int collapsedText = 2130903305;

    public static int corner_radius = 2130903415;

    public static int currentItemPosition = 2130903423;

    public static int delay_time = 2130903447;

    public static int dotSize = 2130903463;

    public static int dotsBottomMargin = 2130903464;

    public static int endYear = 2130903503;

    public static int expandedText = 2130903520;

    public static int eyeClose = 2130903537;

    public static int eyeOpen = 2130903538;

    public static int font_path = 2130903600;

    public static int funcType = 2130903605;

    public static int halfVisibleItemCount = 2130903621;

    public static int horizontalSpacing = 2130903684;

    public static int indicatorText = 2130903709;

    public static int indicatorTextColor = 2130903710;

    public static int indicatorTextSize = 2130903711;

    public static int indicator_drawable_selected = 2130903713;

    public static int indicator_drawable_unselected = 2130903714;

    public static int indicator_height = 2130903715;

    public static int indicator_margin = 2130903716;

    public static int indicator_padding = 2130903717;

    public static int indicator_width = 2130903718;

    public static int is_auto_play = 2130903725;

    public static int is_circle = 2130903726;

    public static int is_loop = 2130903727;

    public static int is_oval = 2130903728;

    public static int is_touch_select_mode_enabled = 2130903729;

    public static int itemHeightSpace = 2130903733;

    public static int itemIcon = 2130903736;

    public static int itemMaximumWidthText = 2130903741;

    public static int itemTextColor = 2130903761;

    public static int itemTextSize = 2130903762;

    public static int itemTip = 2130903763;

    public static int itemTitle = 2130903764;

    public static int itemType = 2130903765;

    public static int itemWidthSpace = 2130903767;

    public static int leftDrawableHeight = 2130903851;

    public static int leftDrawableWidth = 2130903852;

    public static int left_color = 2130903854;

    public static int left_show_image = 2130903855;

    public static int left_size = 2130903856;

    public static int left_src = 2130903857;

    public static int left_text = 2130903858;

    public static int lineargradientColor = 2130903866;

    public static int lineargradientDirectionType = 2130903867;

    public static int lineargradientWeight = 2130903868;

    public static int marginBetweenDots = 2130903888;

    public static int maxHeight = 2130903944;

    public static int maxNumber = 2130903947;

    public static int middle_color = 2130903956;

    public static int middle_size = 2130903957;

    public static int middle_text = 2130903958;

    public static int normalDotSrc = 2130904032;

    public static int nrb_rating = 2130904033;

    public static int nrb_ratingStatus = 2130904034;

    public static int nrb_starEmptyResource = 2130904035;

    public static int nrb_starFullResource = 2130904036;

    public static int nrb_starHalfResource = 2130904037;

    public static int nrb_starImageHeight = 2130904038;

    public static int nrb_starImagePadding = 2130904039;

    public static int nrb_starImageWidth = 2130904040;

    public static int nrb_starTotal = 2130904041;

    public static int paddingLeft = 2130904057;

    public static int paddingRight = 2130904059;

    public static int page_left_margin = 2130904065;

    public static int page_right_margin = 2130904066;

    public static int rBottomLeftRadius = 2130904106;

    public static int rBottomRadius = 2130904107;

    public static int rBottomRightRadius = 2130904108;

    public static int rLeftRadius = 2130904109;

    public static int rRadius = 2130904110;

    public static int rRightRadius = 2130904111;

    public static int rStrokeColor = 2130904112;

    public static int rStrokeWidth = 2130904113;

    public static int rTopLeftRadius = 2130904114;

    public static int rTopRadius = 2130904115;

    public static int rTopRightRadius = 2130904116;

    public static int rightDrawableHeight = 2130904135;

    public static int rightDrawableWidth = 2130904136;

    public static int right_color = 2130904138;

    public static int right_show_image = 2130904139;

    public static int right_size = 2130904140;

    public static int right_src = 2130904141;

    public static int right_text = 2130904142;

    public static int rl_bg_day_color = 2130904144;

    public static int rl_bg_day_drawable = 2130904145;

    public static int rl_bg_night_color = 2130904146;

    public static int rl_bg_night_drawable = 2130904147;

    public static int scroll_time = 2130904156;

    public static int selectDotSrc = 2130904162;

    public static int selectedTextColor = 2130904165;

    public static int selectedTextSize = 2130904166;

    public static int selected_border_color = 2130904167;

    public static int selected_border_width = 2130904168;

    public static int selected_mask_color = 2130904169;

    public static int show_divider = 2130904195;

    public static int size = 2130904206;

    public static int spread_center_color = 2130904217;

    public static int spread_delay_milliseconds = 2130904218;

    public static int spread_distance = 2130904219;

    public static int spread_max_radius = 2130904220;

    public static int spread_radius = 2130904221;

    public static int spread_spread_color = 2130904222;

    public static int startYear = 2130904238;

    public static int strokeWidth = 2130904253;

    public static int subTitle = 2130904255;

    public static int suffixColor = 2130904266;

    public static int textGradual = 2130904357;

    public static int text_day_color = 2130904372;

    public static int text_night_color = 2130904373;

    public static int title_background = 2130904422;

    public static int title_height = 2130904423;

    public static int title_textcolor = 2130904424;

    public static int title_textsize = 2130904425;

    public static int verticalSpacing = 2130904508;

    public static int wheelCurtain = 2130904523;

    public static int wheelCurtainBorder = 2130904524;

    public static int wheelCurtainBorderColor = 2130904525;

    public static int wheelCurtainColor = 2130904526;

    public static int wheelCyclic = 2130904527;

    public static int zoomInSelectedItem = 2130904541;
  }

  public static final class bool {
    private bool() {}

    public static int allow_cleartext = 2130968578;
  }

  public static final class color {
    private color() {}

    public static int color_4DFFFFFF = 2131034182;

    public static int color_E53431 = 2131034202;

    public static int divider_grey = 2131034270;

    public static int sda_drama_comic_drama_episode_select_dialog_item_number_color = 2131034998;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_sda_drama_comic_dialog_recharge_selector = 2131165317;

    public static int bg_sda_drama_comic_dialog_vip_selector = 2131165318;

    public static int bg_sda_drama_comic_feed_back_clicked_bg_selector = 2131165319;

    public static int bg_sda_drama_comic_recharge_selector = 2131165320;

    public static int bg_sda_drama_comic_sign_bg_selector = 2131165321;

    public static int bg_sda_drama_comic_sign_kcoin_selector = 2131165322;

    public static int bg_sda_drama_comic_sign_kcoin_tv_selector = 2131165323;

    public static int bg_sda_drama_comic_sign_task_btn_selector = 2131165324;

    public static int bg_sda_drama_comic_sign_tv_selector = 2131165325;

    public static int bg_sda_drama_comic_vip_selector = 2131165326;

    public static int bg_sda_task_complete_select = 2131165331;

    public static int bg_sds_drama_detail_related_shape = 2131165333;

    public static int checkbox_selector = 2131165346;

    public static int default_user_logo = 2131165353;

    public static int drawable_custom_edit_radiobutton = 2131165360;

    public static int drawable_sda_drama_comic_dialog_vip_ic_selector = 2131165361;

    public static int drawable_sda_drama_list_detail_addition_selector = 2131165362;

    public static int drawable_sda_drama_text_more_selector = 2131165363;

    public static int ic_arrow_red = 2131165366;

    public static int ic_back_white = 2131165367;

    public static int ic_comic_arrow_right = 2131165376;

    public static int ic_comic_divider = 2131165377;

    public static int ic_comic_left_back = 2131165378;

    public static int ic_comic_setting_item_bg = 2131165379;

    public static int ic_comic_setting_item_radius_bg = 2131165380;

    public static int ic_comic_setting_top_bg = 2131165381;

    public static int ic_comic_switch_thumb = 2131165382;

    public static int ic_comic_switch_track = 2131165383;

    public static int ic_dots_more = 2131165385;

    public static int ic_main_rec_history_flow_bg = 2131165391;

    public static int ic_sda_comic_btn_bg = 2131165399;

    public static int ic_sda_comic_delete_btn_bg = 2131165400;

    public static int ic_sda_comic_disable_radius_btn_bg_dp25 = 2131165401;

    public static int ic_sda_comic_drama_list_rec_bg_dp8 = 2131165402;

    public static int ic_sda_comic_fine_rec_item_row_w_bg = 2131165403;

    public static int ic_sda_comic_free_radius_btn_bg = 2131165404;

    public static int ic_sda_comic_fuli_free_notice_bg = 2131165405;

    public static int ic_sda_comic_fuli_left_radius_btn_bg = 2131165406;

    public static int ic_sda_comic_fuli_rechrage_solid_bg = 2131165407;

    public static int ic_sda_comic_fuli_white_radius_bg_dp14 = 2131165408;

    public static int ic_sda_comic_my_question_notice_bg = 2131165409;

    public static int ic_sda_comic_play_speed_f2f2f2_bg_dp4 = 2131165410;

    public static int ic_sda_comic_play_speed_tv_bg_dp4 = 2131165411;

    public static int ic_sda_comic_radius_f7f7f7_bg_dp4 = 2131165412;

    public static int ic_sda_comic_sign_radius_has_signed_btn_bg_dp14 = 2131165413;

    public static int ic_sda_comic_sign_radius_signed_bg_dp6 = 2131165414;

    public static int ic_sda_comic_sign_radius_signed_bottom_bg_dp6 = 2131165415;

    public static int ic_sda_comic_sign_radius_unsign_bg_dp6 = 2131165416;

    public static int ic_sda_comic_sign_radius_unsign_bottom_bg_dp6 = 2131165417;

    public static int ic_sda_comic_tab_indicator = 2131165418;

    public static int ic_sda_comic_tab_radius_btn_bg_dp25 = 2131165419;

    public static int ic_sda_comic_tab_radius_btn_bg_dp6 = 2131165420;

    public static int ic_sda_comic_tab_radius_btn_bg_gray_dp21 = 2131165421;

    public static int ic_sda_comic_tab_rec_item_bg = 2131165422;

    public static int ic_sda_comic_user_center_more_bg = 2131165423;

    public static int ic_sda_comic_user_money_bg = 2131165424;

    public static int ic_sda_drama_comic_dialog_recharge_tag_bg = 2131165425;

    public static int ic_sda_drama_comic_dialog_recharge_tag_bg_selector = 2131165426;

    public static int ic_sda_drama_comic_push_fuli = 2131165427;

    public static int ic_sda_drama_comic_push_new = 2131165428;

    public static int ic_sda_drama_comic_push_top = 2131165429;

    public static int ic_sda_drama_comic_question_solution = 2131165430;

    public static int ic_sda_drama_comic_question_unsolution = 2131165431;

    public static int ic_sda_drama_comic_recharge_tag_bg = 2131165432;

    public static int ic_sda_drama_comic_sign_golden_icon = 2131165433;

    public static int ic_sda_drama_comic_sign_ungolden_icon = 2131165434;

    public static int ic_sda_drama_comic_vip_private_bg = 2131165435;

    public static int ic_sda_drama_comic_vip_tag_bg = 2131165436;

    public static int ic_sda_drama_comic_yound_setting_top = 2131165437;

    public static int ic_sda_drama_play_detail_serise_clocked = 2131165440;

    public static int ic_sda_drama_play_share = 2131165441;

    public static int ic_sda_drama_play_unclock = 2131165442;

    public static int ic_sda_radio_button_selector = 2131165454;

    public static int ic_search_bar_bg = 2131165462;

    public static int ic_search_btn_bg = 2131165464;

    public static int ic_section_title_left = 2131165465;

    public static int ic_tabbar_selected_bg = 2131165466;

    public static int ic_user_center_more_bg = 2131165467;

    public static int ic_user_task_days_bg = 2131165471;

    public static int icon_bg_black_rewords = 2131165472;

    public static int icon_font_splash = 2131165476;

    public static int icon_gain_coin = 2131165477;

    public static int icon_gift_1 = 2131165478;

    public static int icon_header_default = 2131165480;

    public static int icon_logo = 2131165484;

    public static int icon_red_dot = 2131165491;

    public static int icon_splash_logo = 2131165492;

    public static int icon_user_about = 2131165493;

    public static int icon_user_feedback = 2131165494;

    public static int icon_user_records = 2131165495;

    public static int icon_user_settings = 2131165496;

    public static int icon_user_vip = 2131165497;

    public static int mine_center_money_bg = 2131165525;

    public static int mine_center_money_logo = 2131165526;

    public static int mine_center_more_ic_chongzhi = 2131165527;

    public static int mine_center_more_ic_fuli = 2131165528;

    public static int mine_center_more_ic_guankan = 2131165529;

    public static int mine_center_more_ic_kefu = 2131165530;

    public static int mine_center_more_ic_lianbo = 2131165531;

    public static int mine_center_more_ic_shoucang = 2131165532;

    public static int mine_center_more_ic_xiaofei = 2131165533;

    public static int mine_top_logo = 2131165534;

    public static int nav_binge_checked = 2131165639;

    public static int nav_binge_uncheck = 2131165640;

    public static int nav_comic_setting_checked = 2131165641;

    public static int nav_comic_setting_fine_checked = 2131165642;

    public static int nav_comic_setting_fine_uncheck = 2131165643;

    public static int nav_comic_setting_uncheck = 2131165644;

    public static int nav_drama_checked = 2131165645;

    public static int nav_drama_uncheck = 2131165646;

    public static int nav_mine_checked = 2131165647;

    public static int nav_mine_uncheck = 2131165648;

    public static int nav_new_rec_checked = 2131165649;

    public static int nav_new_rec_uncheck = 2131165650;

    public static int nav_recommend_checked = 2131165651;

    public static int nav_recommend_uncheck = 2131165652;

    public static int pic_splash = 2131165677;

    public static int sda_comic_addiction_edit = 2131165685;

    public static int sda_comic_common_close = 2131165686;

    public static int sda_comic_common_right_arrow_white = 2131165687;

    public static int sda_comic_free_k_top_icon = 2131165688;

    public static int sda_comic_fuli_free_time_notice = 2131165689;

    public static int sda_comic_fuli_top_bg = 2131165690;

    public static int sda_comic_gray_more_arrow = 2131165691;

    public static int sda_comic_gray_more_arrow_down = 2131165692;

    public static int sda_comic_gray_more_arrow_up = 2131165693;

    public static int sda_comic_gray_wallet_icon = 2131165694;

    public static int sda_comic_home_user_top_bg = 2131165695;

    public static int sda_comic_k_money_icon = 2131165696;

    public static int sda_comic_mine_vip_bg = 2131165697;

    public static int sda_comic_navi_left_back_white = 2131165699;

    public static int sda_comic_phone_check = 2131165700;

    public static int sda_comic_phone_error = 2131165701;

    public static int sda_comic_tab_top_right_more = 2131165702;

    public static int sda_comic_tab_top_right_more_gray = 2131165703;

    public static int sda_comic_tag_bg_selector = 2131165704;

    public static int sda_comic_tag_corlor_selector = 2131165705;

    public static int sda_comic_task_new_desktop = 2131165706;

    public static int sda_comic_task_new_login = 2131165707;

    public static int sda_comic_task_new_save_desktop = 2131165708;

    public static int sda_comic_user_default_logo = 2131165709;

    public static int sda_comic_user_more_about = 2131165710;

    public static int sda_comic_user_more_feedback = 2131165711;

    public static int sda_comic_user_more_recharge = 2131165712;

    public static int sda_comic_user_more_setting = 2131165713;

    public static int sda_comic_user_right_arrow = 2131165714;

    public static int sda_comic_user_right_help = 2131165715;

    public static int sda_drama_comic_detail_episode_select_dialog_item_bg_selector = 2131165716;

    public static int sda_drama_comic_detail_episode_select_dialog_item_number_color = 2131165717;

    public static int sda_drama_comic_dialog_close_ic = 2131165718;

    public static int sda_drama_comic_dialog_task_complete_bg = 2131165719;

    public static int sda_drama_comic_dialog_task_signed_bg = 2131165720;

    public static int sda_drama_comic_dialog_vip_selected_ic = 2131165721;

    public static int sda_drama_comic_dialog_vip_unselect_ic = 2131165722;

    public static int sda_drama_comic_drama_episode_select_dialog_item_bg_selector = 2131165723;

    public static int sda_drama_comic_drama_list_detail_top_bg = 2131165724;

    public static int sda_drama_comic_drama_list_item_left = 2131165725;

    public static int sda_drama_comic_friend = 2131165726;

    public static int sda_drama_comic_pay_type_alipay = 2131165727;

    public static int sda_drama_comic_pay_type_wxpay = 2131165728;

    public static int sda_drama_comic_rank_no_1 = 2131165730;

    public static int sda_drama_comic_rank_no_2 = 2131165731;

    public static int sda_drama_comic_rank_no_3 = 2131165732;

    public static int sda_drama_comic_rec_finge_icon = 2131165733;

    public static int sda_drama_comic_rec_hot_icon = 2131165734;

    public static int sda_drama_comic_reward_k_coin = 2131165735;

    public static int sda_drama_comic_splash_background = 2131165736;

    public static int sda_drama_comic_splash_bg = 2131165737;

    public static int sda_drama_comic_splash_buttom = 2131165738;

    public static int sda_drama_comic_splash_center = 2131165739;

    public static int sda_drama_comic_vip_member_btn_left = 2131165740;

    public static int sda_drama_comic_vip_member_ic = 2131165741;

    public static int sda_drama_comic_vip_more_free = 2131165742;

    public static int sda_drama_comic_vip_more_hd = 2131165743;

    public static int sda_drama_comic_vip_more_noad = 2131165744;

    public static int sda_drama_comic_vip_more_private = 2131165745;

    public static int sda_drama_comic_vip_private_ic = 2131165746;

    public static int sda_drama_comic_wx = 2131165747;

    public static int sda_drama_detail_chase_white = 2131165748;

    public static int sda_drama_detail_lock = 2131165749;

    public static int sda_drama_list_detail_addiction_ed = 2131165750;

    public static int sda_drama_list_detail_addiction_un = 2131165751;

    public static int sda_drama_list_detail_addition_tag = 2131165752;

    public static int sda_drama_list_detail_play_now = 2131165753;

    public static int sda_main_rec_section_title_left = 2131165755;

    public static int sda_main_rec_section_title_right = 2131165756;

    public static int sda_main_rec_top_bg = 2131165757;

    public static int sda_search_icon = 2131165760;

    public static int search_rank_hot_bg = 2131165761;

    public static int shape_main_rec_bottom_tag_bg = 2131165768;

    public static int shape_main_rec_top_tag_bg = 2131165769;

    public static int shape_white_14 = 2131165773;
  }

  public static final class id_2 {
    private id_2() {}

    public static int Disable = 2131230733;

    public static int Enable = 2131230734;

    public static int IV_cancel = 2131230736;

    public static int IV_sign_item1 = 2131230737;

    public static int IV_sign_item2 = 2131230738;

    public static int IV_sign_item3 = 2131230739;

    public static int IV_sign_item4 = 2131230740;

    public static int IV_sign_item5 = 2131230741;

    public static int IV_sign_item6 = 2131230742;

    public static int IV_sign_item7 = 2131230743;

    public static int TV_sign_day_item1 = 2131230761;

    public static int TV_sign_day_item2 = 2131230762;

    public static int TV_sign_day_item3 = 2131230763;

    public static int TV_sign_day_item4 = 2131230764;

    public static int TV_sign_day_item5 = 2131230765;

    public static int TV_sign_day_item6 = 2131230766;

    public static int TV_sign_day_item7 = 2131230767;

    public static int TV_sign_gold_item1 = 2131230768;

    public static int TV_sign_gold_item2 = 2131230769;

    public static int TV_sign_gold_item3 = 2131230770;

    public static int TV_sign_gold_item4 = 2131230771;

    public static int TV_sign_gold_item5 = 2131230772;

    public static int TV_sign_gold_item6 = 2131230773;

    public static int TV_sign_gold_item7 = 2131230774;

    public static int a = 2131230775;

    public static int about_us_recyclerview = 2131230776;

    public static int about_us_title_TV = 2131230777;

    public static int achieve_task_recyclerview = 2131230813;

    public static int actions = 2131230837;

    public static int add_addication_btn = 2131230844;

    public static int add_addiction_BTN = 2131230845;

    public static int add_feed_desc_ET = 2131230846;

    public static int add_feed_phone_ET = 2131230847;

    public static int addiction_more_IV = 2131230848;

    public static int addition_TV = 2131230849;

    public static int agree = 2131230850;

    public static int alipay_pay_LL = 2131230854;

    public static int alipay_pay_checkBox = 2131230855;

    public static int alipay_pay_vip_checkBox = 2131230856;

    public static int b = 2131230878;

    public static int back_IV = 2131230880;

    public static int bottomBar = 2131230898;

    public static int bottomBarCardSelectEpisode = 2131230899;

    public static int bt_login = 2131230907;

    public static int btn_get_code = 2131230909;

    public static int btn_login = 2131230910;

    public static int c = 2131230916;

    public static int canClear = 2131230919;

    public static int canWatchPwd = 2131230920;

    public static int cancel = 2131230921;

    public static int cancel_edit_tv = 2131230924;

    public static int cancel_manage_tv = 2131230925;

    public static int change_login_btn = 2131230938;

    public static int clear_cache_btn = 2131230947;

    public static int close = 2131230952;

    public static int close_fuli_iv = 2131230953;

    public static int close_tags_iv = 2131230954;

    public static int coin_all_TV = 2131230956;

    public static int collectIcon = 2131230960;

    public static int collectNum = 2131230961;

    public static int collectView = 2131230962;

    public static int community_container_tab_container = 2131230969;

    public static int consumer_imageview = 2131230974;

    public static int consumer_kcoin_TV = 2131230975;

    public static int consumer_seriseNum_TV = 2131230976;

    public static int consumer_time_TV = 2131230977;

    public static int consumer_title_TV = 2131230978;

    public static int container = 2131230979;

    public static int content_LL = 2131230983;

    public static int continuePlayMoreButton = 2131230985;

    public static int continuePlayMoreDesc = 2131230986;

    public static int continuePlayMoreView = 2131230987;

    public static int country_num_tv = 2131230994;

    public static int cover_IV = 2131230997;

    public static int d = 2131231006;

    public static int daily_task_ll = 2131231007;

    public static int dayliy_task_recyclerview = 2131231014;

    public static int desc = 2131231023;

    public static int desc_TV = 2131231024;

    public static int desc_arrow_TV = 2131231025;

    public static int desc_num_tv = 2131231026;

    public static int detail_rec_RV = 2131231033;

    public static int detail_related_rv = 2131231034;

    public static int detail_seris_num_TL = 2131231035;

    public static int detail_seris_num_VP = 2131231036;

    public static int detail_tag_textView = 2131231037;

    public static int detail_title_TV = 2131231038;

    public static int disable_login_view = 2131231047;

    public static int divider = 2131231050;

    public static int down = 2131231052;

    public static int drama_imageview = 2131231061;

    public static int drama_list_RV = 2131231062;

    public static int drama_list_rec_RV = 2131231063;

    public static int drama_list_title_TV = 2131231064;

    public static int drama_record_recyclerview = 2131231065;

    public static int edit_shawdow_bg = 2131231074;

    public static int edit_shawdow_check_IV = 2131231075;

    public static int edit_top_LL = 2131231077;

    public static int enter_check_box = 2131231085;

    public static int et1 = 2131231088;

    public static int et2 = 2131231089;

    public static int et3 = 2131231090;

    public static int et4 = 2131231091;

    public static int et_code = 2131231092;

    public static int et_phone = 2131231093;

    public static int et_search = 2131231094;

    public static int exit_login_btn = 2131231096;

    public static int feed_tags_flowlayout = 2131231101;

    public static int finge_count_TV = 2131231106;

    public static int finge_edit_TV = 2131231107;

    public static int finge_tl_CommonTabLayout = 2131231108;

    public static int finge_viewPager = 2131231109;

    public static int fl_vip = 2131231116;

    public static int follow_imageview = 2131231120;

    public static int follow_seriseNum_TV = 2131231121;

    public static int follow_seriseUpdate_TV = 2131231122;

    public static int follow_title_TV = 2131231123;

    public static int fragment_buttom_view = 2131231125;

    public static int free_TV = 2131231127;

    public static int free_coin_FL = 2131231128;

    public static int free_money_TV = 2131231129;

    public static int free_rules_TV = 2131231130;

    public static int fuli_ShadowLayout = 2131231132;

    public static int fuli_agreet_btn = 2131231133;

    public static int fuli_guzhe_tv = 2131231134;

    public static int fuli_history_tv = 2131231135;

    public static int fuli_nestedscrollview = 2131231136;

    public static int fuli_recharge_tv = 2131231137;

    public static int fuli_sign_btn = 2131231138;

    public static int give_TV = 2131231143;

    public static int give_rules_TV = 2131231144;

    public static int goodSearchRecyclerView = 2131231147;

    public static int goto_play_btn = 2131231148;

    public static int has_signed_TV = 2131231154;

    public static int has_signed_title_TV = 2131231155;

    public static int head = 2131231156;

    public static int help_cancel_btn = 2131231160;

    public static int help_feedback_btn = 2131231161;

    public static int help_greet_btn = 2131231162;

    public static int help_item_RecyclerView = 2131231163;

    public static int help_my_btn = 2131231164;

    public static int help_question_TV = 2131231165;

    public static int help_solution_TV = 2131231166;

    public static int help_solution_title_TV = 2131231167;

    public static int help_title_TV = 2131231168;

    public static int help_type_RecyclerView = 2131231169;

    public static int help_type_title_TV = 2131231170;

    public static int history_close_TV = 2131231173;

    public static int history_flowLayout = 2131231174;

    public static int history_flow_FL = 2131231175;

    public static int history_imageView = 2131231176;

    public static int history_imageview = 2131231177;

    public static int history_item_btn = 2131231178;

    public static int history_more_IV = 2131231179;

    public static int history_recycleview = 2131231180;

    public static int history_seriseNum_TV = 2131231181;

    public static int history_titleTV = 2131231182;

    public static int history_title_TV = 2131231183;

    public static int home_tab_bg_FL = 2131231186;

    public static int home_tab_line_FL = 2131231187;

    public static int hotSearchKeyLayout = 2131231192;

    public static int hotSearchWorkLayout = 2131231193;

    public static int hot_count_TV = 2131231194;

    public static int id_flowlayout = 2131231197;

    public static int img_back = 2131231204;

    public static int indexView = 2131231209;

    public static int infoCards = 2131231211;

    public static int item1 = 2131231218;

    public static int item1_title = 2131231219;

    public static int item2_title = 2131231220;

    public static int item3 = 2131231221;

    public static int item3_title = 2131231222;

    public static int item4 = 2131231223;

    public static int item5 = 2131231224;

    public static int iv_bar_back = 2131231227;

    public static int iv_bookShelf = 2131231228;

    public static int iv_discover = 2131231231;

    public static int iv_mine = 2131231232;

    public static int iv_newRec = 2131231233;

    public static int iv_phone_status = 2131231234;

    public static int iv_profile = 2131231235;

    public static int iv_rec_history = 2131231236;

    public static int kcoin_TV = 2131231241;

    public static int kcoin_history_viewPager = 2131231242;

    public static int kcoin_tl_CommonTabLayout = 2131231243;

    public static int layout_agree = 2131231246;

    public static int likeIcon = 2131231259;

    public static int likeNum = 2131231260;

    public static int likeView = 2131231261;

    public static int ll_achieve_task = 2131231268;

    public static int ll_bookShelf = 2131231276;

    public static int ll_comic_reclayout = 2131231282;

    public static int ll_discover = 2131231283;

    public static int ll_editBottom = 2131231284;

    public static int ll_finge = 2131231286;

    public static int ll_history = 2131231288;

    public static int ll_kcoin_history = 2131231290;

    public static int ll_login = 2131231292;

    public static int ll_login_bg = 2131231293;

    public static int ll_manage = 2131231294;

    public static int ll_money = 2131231296;

    public static int ll_more_about_us = 2131231297;

    public static int ll_more_chongzhi = 2131231300;

    public static int ll_more_fuli = 2131231301;

    public static int ll_more_guankan = 2131231302;

    public static int ll_more_help = 2131231303;

    public static int ll_more_kefu = 2131231304;

    public static int ll_more_lianbo = 2131231305;

    public static int ll_more_setting = 2131231306;

    public static int ll_more_shoucang = 2131231307;

    public static int ll_more_xiaofei = 2131231308;

    public static int ll_newRec = 2131231309;

    public static int ll_profile = 2131231310;

    public static int ll_rec_history = 2131231311;

    public static int ll_recharge_btn = 2131231312;

    public static int ll_reclayout = 2131231313;

    public static int ll_reward_board = 2131231315;

    public static int ll_searchtop = 2131231316;

    public static int ll_sign_item1 = 2131231318;

    public static int ll_sign_item2 = 2131231319;

    public static int ll_sign_item3 = 2131231320;

    public static int ll_sign_item4 = 2131231321;

    public static int ll_sign_item5 = 2131231322;

    public static int ll_sign_item6 = 2131231323;

    public static int ll_sign_item7 = 2131231324;

    public static int ll_usercenter = 2131231327;

    public static int ll_vip = 2131231328;

    public static int loadFooter = 2131231330;

    public static int lockFL = 2131231340;

    public static int lockView = 2131231341;

    public static int mCoinRemain_TV = 2131231344;

    public static int main = 2131231345;

    public static int mainHolderRecyclerView = 2131231346;

    public static int mainRec_continuePlayMoreButton = 2131231347;

    public static int mainViewPager = 2131231348;

    public static int mine_CL = 2131231380;

    public static int mine_addiction_rc = 2131231381;

    public static int mine_history_rc = 2131231382;

    public static int mine_tl_CommonTabLayout = 2131231383;

    public static int model_TV = 2131231385;

    public static int more_TV = 2131231399;

    public static int more_tag_IV = 2131231400;

    public static int my_switch = 2131231431;

    public static int newRec_ShadowLayout = 2131231445;

    public static int new_play_unclock_LL = 2131231446;

    public static int new_task_ll = 2131231447;

    public static int new_task_recyclerview = 2131231448;

    public static int noDataLayout_1 = 2131231450;

    public static int noDataLayout_2 = 2131231451;

    public static int no_more_tv = 2131231456;

    public static int normal = 2131231458;

    public static int open_vip_TV = 2131231480;

    public static int pay_btn_LL = 2131231496;

    public static int pay_btn_TV = 2131231497;

    public static int pay_type_LL = 2131231498;

    public static int pay_vip_btn_LL = 2131231499;

    public static int pay_vip_btn_TV = 2131231500;

    public static int play_now_TV = 2131231508;

    public static int playingView = 2131231509;

    public static int profile_reddot = 2131231518;

    public static int push1_switch = 2131231523;

    public static int push2_switch = 2131231524;

    public static int question_time_TV = 2131231527;

    public static int radio_selectAll = 2131231529;

    public static int radio_select_item = 2131231530;

    public static int rank_NO_TV = 2131231531;

    public static int rank_imageview = 2131231532;

    public static int rank_rec_imageview = 2131231533;

    public static int rc_binge = 2131231535;

    public static int rc_history = 2131231536;

    public static int rc_home_recyclerview = 2131231537;

    public static int recRecyclerView = 2131231538;

    public static int rec_H_title = 2131231539;

    public static int rec_IV = 2131231540;

    public static int rec_banner = 2131231541;

    public static int rec_banner_imageview = 2131231542;

    public static int rec_bottom_tag = 2131231543;

    public static int rec_bottom_tag1 = 2131231544;

    public static int rec_bottom_tag2 = 2131231545;

    public static int rec_desc_TV = 2131231546;

    public static int rec_fl = 2131231547;

    public static int rec_freshHeader = 2131231548;

    public static int rec_from_TV = 2131231549;

    public static int rec_goto_home_BTN = 2131231550;

    public static int rec_imageview = 2131231551;

    public static int rec_loadFooter = 2131231552;

    public static int rec_refreshLayout = 2131231553;

    public static int rec_tag_textView = 2131231554;

    public static int rec_tags_TV = 2131231555;

    public static int rec_title = 2131231556;

    public static int rec_title_TV = 2131231557;

    public static int rec_tl_CommonTabLayout = 2131231558;

    public static int rec_top_tag = 2131231559;

    public static int rec_viewPager = 2131231560;

    public static int recharge_check_box = 2131231561;

    public static int recharge_dialog_check_box = 2131231562;

    public static int recharge_give_TV = 2131231563;

    public static int recharge_kcoin_TV = 2131231564;

    public static int recharge_price_TV = 2131231565;

    public static int recharge_tag_TV = 2131231566;

    public static int recharge_vip_check_box = 2131231567;

    public static int recommendLayout = 2131231568;

    public static int record_coin_TV = 2131231569;

    public static int record_freshHeader = 2131231570;

    public static int record_loadFooter = 2131231571;

    public static int record_recycleview = 2131231572;

    public static int record_refreshLayout = 2131231573;

    public static int record_status_TV = 2131231574;

    public static int record_time_TV = 2131231575;

    public static int record_title_TV = 2131231576;

    public static int recyclerFrameLayout = 2131231578;

    public static int recyclerView = 2131231579;

    public static int recyclerViewTags = 2131231580;

    public static int refreshLayout = 2131231582;

    public static int related_bottom_tag1 = 2131231583;

    public static int related_bottom_tag2 = 2131231584;

    public static int related_imageview = 2131231585;

    public static int related_title = 2131231586;

    public static int related_top_tag = 2131231587;

    public static int remove_btn = 2131231588;

    public static int resultRecyclerView = 2131231591;

    public static int rl_mine_ll = 2131231606;

    public static int scrollLayout = 2131231622;

    public static int sda_FL_vip_item = 2131231625;

    public static int sda_bg_ll_vip_item = 2131231626;

    public static int sda_comic_title_tv = 2131231627;

    public static int sda_drama_recharge_ll = 2131231628;

    public static int sda_ll_history = 2131231629;

    public static int sda_ll_vip_item = 2131231630;

    public static int sda_recyclerView1 = 2131231633;

    public static int sda_recyclerView2 = 2131231634;

    public static int sda_vip_recyclerView = 2131231635;

    public static int searchRankRecyclerView = 2131231637;

    public static int search_btn = 2131231640;

    public static int second_titleBar = 2131231649;

    public static int selectEpisodeDesc = 2131231652;

    public static int select_all_TV = 2131231653;

    public static int select_num_tv = 2131231655;

    public static int selected_view = 2131231657;

    public static int seriNumrecyclerView = 2131231659;

    public static int serise_num_TV = 2131231660;

    public static int share_wx_btn_TV = 2131231665;

    public static int share_wxcircle_btn_TV = 2131231666;

    public static int shelf_ShadowLayout = 2131231669;

    public static int shortVideoSceneView = 2131231670;

    public static int speed_1_btn = 2131231696;

    public static int speed_2_btn = 2131231697;

    public static int speed_3_btn = 2131231698;

    public static int srv_user_center = 2131231708;

    public static int tabLayout = 2131231729;

    public static int tag_RV = 2131231734;

    public static int tags_TV = 2131231748;

    public static int task_agreet_btn = 2131231749;

    public static int task_desc_TV = 2131231750;

    public static int task_free_coin_TV = 2131231751;

    public static int task_item_btn = 2131231752;

    public static int task_mark_IV = 2131231753;

    public static int task_recyclerview = 2131231755;

    public static int task_reward_TV = 2131231756;

    public static int task_title_TV = 2131231757;

    public static int time_TV = 2131231779;

    public static int title = 2131231782;

    public static int title_TV = 2131231785;

    public static int toolbar = 2131231789;

    public static int toolbar_FL = 2131231790;

    public static int top_frameLayout = 2131231794;

    public static int tv_bookShelf = 2131231812;

    public static int tv_discover = 2131231818;

    public static int tv_introduce = 2131231822;

    public static int tv_item_task_btn = 2131231823;

    public static int tv_item_task_coin = 2131231824;

    public static int tv_item_task_des = 2131231825;

    public static int tv_item_task_title = 2131231826;

    public static int tv_mine = 2131231828;

    public static int tv_newRec = 2131231829;

    public static int tv_profile = 2131231832;

    public static int tv_rec_history = 2131231833;

    public static int tv_title = 2131231835;

    public static int tx_user_id = 2131231837;

    public static int tx_user_name = 2131231838;

    public static int unclock_FL = 2131231840;

    public static int unclock_price_TV = 2131231842;

    public static int unselect_view = 2131231845;

    public static int up = 2131231846;

    public static int user_and_privacy = 2131231850;

    public static int user_setting_item2 = 2131231851;

    public static int user_young_rules_TV = 2131231852;

    public static int version_TV = 2131231856;

    public static int viewMinePager = 2131231862;

    public static int viewPager = 2131231863;

    public static int view_reddot = 2131231871;

    public static int vip_desc_TV = 2131231877;

    public static int vip_endTime_TV = 2131231878;

    public static int vip_price_TV = 2131231879;

    public static int vip_select_IV = 2131231880;

    public static int vip_tag_TV = 2131231881;

    public static int vip_title_TV = 2131231882;

    public static int wode_ShadowLayout = 2131231893;

    public static int wxpay_pay_LL = 2131231899;

    public static int wxpay_pay_checkBox = 2131231900;

    public static int wxpay_pay_vip_checkBox = 2131231901;

    public static int young_password_btn = 2131231904;

    public static int young_setting_btn = 2131231905;

    public static int zuiju_ShadowLayout = 2131231906;
  }

  public static final class layout {
    private layout() {}

    public static int activity_sda_comic_kcoin_main = 2131427359;

    public static int activity_sda_comic_login = 2131427360;

    public static int activity_sda_drama_comic_about_us = 2131427361;

    public static int activity_sda_drama_comic_contanct_us = 2131427362;

    public static int activity_sda_drama_comic_detail = 2131427363;

    public static int activity_sda_drama_comic_detail_play_video = 2131427364;

    public static int activity_sda_drama_comic_drama_list_rec_detail = 2131427365;

    public static int activity_sda_drama_comic_feed_back = 2131427366;

    public static int activity_sda_drama_comic_help_detail = 2131427367;

    public static int activity_sda_drama_comic_my_feed_back = 2131427368;

    public static int activity_sda_drama_comic_my_feed_back_detail = 2131427369;

    public static int activity_sda_drama_comic_push_click = 2131427370;

    public static int activity_sda_drama_comic_recharge = 2131427371;

    public static int activity_sda_drama_comic_send_feed_back = 2131427372;

    public static int activity_sda_drama_comic_user_setting = 2131427373;

    public static int activity_sda_drama_comic_young_home_main = 2131427374;

    public static int activity_sda_drama_comic_young_password = 2131427375;

    public static int activity_sda_drama_comic_young_setting = 2131427376;

    public static int activity_sda_dramc_comic_vip = 2131427377;

    public static int activity_sda_home_main = 2131427378;

    public static int activity_sda_search = 2131427381;

    public static int activity_sda_splash = 2131427382;

    public static int activity_sda_user_comsumer_records = 2131427383;

    public static int activity_sda_user_history = 2131427384;

    public static int activity_sda_user_recharge_records = 2131427385;

    public static int activity_sda_user_task_center = 2131427386;

    public static int activity_wxentry = 2131427388;

    public static int dialog_fuli_rules_layout = 2131427414;

    public static int dialog_home_comic_finge_edit_layout = 2131427415;

    public static int dialog_home_rec_tags_layout = 2131427416;

    public static int dialog_play_share_layout = 2131427417;

    public static int dialog_play_speed_setting_layout = 2131427418;

    public static int dialog_sda_drama_comic_play_end_rec_layout = 2131427419;

    public static int dialog_sda_drama_comic_play_new_episode_pay_layout = 2131427420;

    public static int dialog_sda_drama_comic_privacy_protect_layout = 2131427421;

    public static int dialog_sda_drama_comic_push_rules_layout = 2131427422;

    public static int dialog_sda_drama_comic_task_complate_layout = 2131427423;

    public static int dialog_sda_drama_comic_task_sign_complate_layout = 2131427424;

    public static int dialog_sda_drama_comic_unlock_chapter_recharge_layout = 2131427425;

    public static int enter_app_custom_dialog = 2131427426;

    public static int fragment_sda__main_user = 2131427427;

    public static int fragment_sda_comic_main_finge_item = 2131427428;

    public static int fragment_sda_comic_main_fuli = 2131427429;

    public static int fragment_sda_comic_main_home = 2131427430;

    public static int fragment_sda_comic_main_home_drama_list_rec = 2131427431;

    public static int fragment_sda_comic_main_home_finge = 2131427432;

    public static int fragment_sda_comic_main_home_finge_follow = 2131427433;

    public static int fragment_sda_comic_main_home_new_rec = 2131427434;

    public static int fragment_sda_comic_main_home_rec = 2131427435;

    public static int fragment_sda_comic_main_rec_item = 2131427436;

    public static int fragment_sda_comic_main_user = 2131427437;

    public static int fragment_sda_drama_comic_coin_item = 2131427438;

    public static int fragment_sda_main_finge = 2131427439;

    public static int fragment_sda_main_rec = 2131427440;

    public static int item_binge_follow = 2131427443;

    public static int item_binge_history = 2131427444;

    public static int item_comic_about_us = 2131427445;

    public static int item_comic_drama_list_detail_rec_item_layout = 2131427446;

    public static int item_comic_fine_rec_item_layout_row_w_light = 2131427447;

    public static int item_comic_help_question = 2131427448;

    public static int item_comic_help_question_type = 2131427449;

    public static int item_comic_hot_rank_rec_item_layout_light = 2131427450;

    public static int item_comic_mine_history_item_layout_light = 2131427451;

    public static int item_comic_rec_drama_list_item_layout_night = 2131427452;

    public static int item_comic_rec_item_layout_edit_light = 2131427453;

    public static int item_comic_rec_item_layout_light = 2131427454;

    public static int item_comic_rec_item_layout_night = 2131427455;

    public static int item_comic_rec_tag_layout = 2131427456;

    public static int item_detail_related_layout = 2131427457;

    public static int item_main_rec_banner_item_layout = 2131427458;

    public static int item_main_rec_banner_layout = 2131427459;

    public static int item_main_rec_horizol_item_layout = 2131427460;

    public static int item_main_rec_horizol_layout = 2131427461;

    public static int item_my_complain_record = 2131427463;

    public static int item_rec_image_text = 2131427466;

    public static int item_rewards_task = 2131427467;

    public static int item_sda_comic_user_task_center_dayly = 2131427468;

    public static int item_sda_comic_user_task_center_new = 2131427469;

    public static int item_sda_drama_comic_detail_episode_select_dialog_item = 2131427470;

    public static int item_sda_drama_comic_dialog_recharge_good_item = 2131427471;

    public static int item_sda_drama_comic_dialog_vip_member_item = 2131427472;

    public static int item_sda_drama_comic_drama_list_rec = 2131427473;

    public static int item_sda_drama_comic_recharge_good_item = 2131427474;

    public static int item_sda_drama_comic_vip_member_item = 2131427475;

    public static int item_sda_drama_tag_layout = 2131427476;

    public static int item_search_rec_rank = 2131427480;

    public static int item_user_consumer_record = 2131427481;

    public static int item_user_recharge_record = 2131427482;

    public static int item_user_task_center = 2131427483;

    public static int sda_drama_comic_drama_episode_select_dialog_fragment = 2131427572;

    public static int sda_drama_comic_drama_episode_select_dialog_fragment_light = 2131427573;

    public static int sda_drama_comic_drama_episode_select_dialog_item = 2131427574;

    public static int sda_drama_comic_drama_episode_select_dialog_item_light = 2131427575;

    public static int sda_drama_comic_main_rec_video_fragment = 2131427576;

    public static int sda_drama_comic_play_detail_video_fragment = 2131427577;

    public static int sda_drama_comic_play_main_rec_drama_video_layer = 2131427578;

    public static int sda_drama_comic_play_vevod_mini_drama_video_layer = 2131427579;

    public static int sda_drama_comic_play_video_bottom_select_episode_card = 2131427580;

    public static int sda_drama_comic_play_video_continue_play_more_card = 2131427581;

    public static int toast_sda_drama_comic_task_reward_layout = 2131427594;
  }

  public static final class string {
    private string() {}

    public static int anim_click_tag_key_translation_z = 2131623971;

    public static int binge_center_title = 2131623983;

    public static int btn_agree_enter = 2131624008;

    public static int btn_exit = 2131624009;

    public static int btn_remove_addiction = 2131624010;

    public static int click_more_once_exit = 2131624034;

    public static int comic_app_name = 2131624039;

    public static int dialog_enter_app_info = 2131624066;

    public static int dialog_enter_app_title = 2131624067;

    public static int dialog_enter_app_user_privacy = 2131624068;

    public static int facebook_app_id = 2131624083;

    public static int facebook_client_token = 2131624084;

    public static int fb_login_protocol_scheme = 2131624087;

    public static int good_drama_title = 2131624095;

    public static int hello_blank_fragment = 2131624101;

    public static int home_activity_binge = 2131624105;

    public static int home_activity_drama = 2131624106;

    public static int home_activity_mine = 2131624107;

    public static int home_activity_new_rec = 2131624108;

    public static int home_activity_recommend = 2131624109;

    public static int home_comic_activity_recommend = 2131624110;

    public static int home_comic_activity_setting = 2131624111;

    public static int login_view_title = 2131624146;

    public static int map_1 = 2131624165;

    public static int map_10 = 2131624166;

    public static int map_2 = 2131624167;

    public static int map_3 = 2131624168;

    public static int map_3_5 = 2131624169;

    public static int map_4 = 2131624170;

    public static int map_5 = 2131624171;

    public static int map_6 = 2131624172;

    public static int map_7 = 2131624173;

    public static int map_8 = 2131624174;

    public static int map_9 = 2131624175;

    public static int search_history = 2131624324;

    public static int search_hit = 2131624325;

    public static int search_rank_title = 2131624327;

    public static int search_title = 2131624328;

    public static int user_center_title = 2131624372;

    public static int vevod_app_name = 2131624374;
  }

  public static final class style {
    private style() {}

    public static int ActivityTheme = 2131689472;

    public static int ComicTabTextStyle = 2131689765;

    public static int ComicTranslucentTheme = 2131689766;

    public static int SplashTheme = 2131689886;

    public static int SplashTheme2 = 2131689887;

    public static int TabTextStyle = 2131689888;

    public static int TranslucentTheme = 2131690234;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] AutoRollBanner = { 2130903463, 2130903464, 2130903888, 2130904032, 2130904162 };

    public static int AutoRollBanner_dotSize = 0;

    public static int AutoRollBanner_dotsBottomMargin = 1;

    public static int AutoRollBanner_marginBetweenDots = 2;

    public static int AutoRollBanner_normalDotSrc = 3;

    public static int AutoRollBanner_selectDotSrc = 4;

    public static int[] Banner = { 2130903098, 2130903099, 2130903100, 2130903101, 2130903144, 2130903447,
            2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718, 2130903725, 2130903727,
            2130904065, 2130904066, 2130904156, 2130904422, 2130904423, 2130904424, 2130904425 };

    public static int Banner_arc_direction = 0;

    public static int Banner_arc_end_color = 1;

    public static int Banner_arc_height = 2;

    public static int Banner_arc_start_color = 3;

    public static int Banner_banner_default_image = 4;

    public static int Banner_delay_time = 5;

    public static int Banner_indicator_drawable_selected = 6;

    public static int Banner_indicator_drawable_unselected = 7;

    public static int Banner_indicator_height = 8;

    public static int Banner_indicator_margin = 9;

    public static int Banner_indicator_padding = 10;

    public static int Banner_indicator_width = 11;

    public static int Banner_is_auto_play = 12;

    public static int Banner_is_loop = 13;

    public static int Banner_page_left_margin = 14;

    public static int Banner_page_right_margin = 15;

    public static int Banner_scroll_time = 16;

    public static int Banner_title_background = 17;

    public static int Banner_title_height = 18;

    public static int Banner_title_textcolor = 19;

    public static int Banner_title_textsize = 20;

    public static int[] BoyiItemView = { 2130903736, 2130903763, 2130903764, 2130903765, 2130904057, 2130904059,
            2130904255 };

    public static int BoyiItemView_itemIcon = 0;

    public static int BoyiItemView_itemTip = 1;

    public static int BoyiItemView_itemTitle = 2;

    public static int BoyiItemView_itemType = 3;

    public static int BoyiItemView_paddingLeft = 4;

    public static int BoyiItemView_paddingRight = 5;

    public static int BoyiItemView_subTitle = 6;

    public static int[] CollapsibleTextView = { 2130903303, 2130903305, 2130903520, 2130904266 };

    public static int CollapsibleTextView_collapsedLines = 0;

    public static int CollapsibleTextView_collapsedText = 1;

    public static int CollapsibleTextView_expandedText = 2;

    public static int CollapsibleTextView_suffixColor = 3;

    public static int[] DatePicker = { 2130903621, 2130903733, 2130903761, 2130903762, 2130903767, 2130904165,
            2130904166, 2130904357, 2130904523, 2130904524, 2130904525, 2130904526, 2130904527, 2130904541 };

    public static int DatePicker_halfVisibleItemCount = 0;

    public static int DatePicker_itemHeightSpace = 1;

    public static int DatePicker_itemTextColor = 2;

    public static int DatePicker_itemTextSize = 3;

    public static int DatePicker_itemWidthSpace = 4;

    public static int DatePicker_selectedTextColor = 5;

    public static int DatePicker_selectedTextSize = 6;

    public static int DatePicker_textGradual = 7;

    public static int DatePicker_wheelCurtain = 8;

    public static int DatePicker_wheelCurtainBorder = 9;

    public static int DatePicker_wheelCurtainBorderColor = 10;

    public static int DatePicker_wheelCurtainColor = 11;

    public static int DatePicker_wheelCyclic = 12;

    public static int DatePicker_zoomInSelectedItem = 13;

    public static int[] FlowLayout = { 16842927, 16843091, 2130903684, 2130903754, 2130903864, 2130903947,
            2130904508 };

    public static int FlowLayout_android_gravity = 0;

    public static int FlowLayout_android_maxLines = 1;

    public static int FlowLayout_horizontalSpacing = 2;

    public static int FlowLayout_itemSpacing = 3;

    public static int FlowLayout_lineSpacing = 4;

    public static int FlowLayout_maxNumber = 5;

    public static int FlowLayout_verticalSpacing = 6;

    public static int[] HourAndMinutePicker = { 2130903621, 2130903733, 2130903761, 2130903762, 2130903767,
            2130904165, 2130904166, 2130904357, 2130904523, 2130904524, 2130904525, 2130904526, 2130904527,
            2130904541 };

    public static int HourAndMinutePicker_halfVisibleItemCount = 0;

    public static int HourAndMinutePicker_itemHeightSpace = 1;

    public static int HourAndMinutePicker_itemTextColor = 2;

    public static int HourAndMinutePicker_itemTextSize = 3;

    public static int HourAndMinutePicker_itemWidthSpace = 4;

    public static int HourAndMinutePicker_selectedTextColor = 5;

    public static int HourAndMinutePicker_selectedTextSize = 6;

    public static int HourAndMinutePicker_textGradual = 7;

    public static int HourAndMinutePicker_wheelCurtain = 8;

    public static int HourAndMinutePicker_wheelCurtainBorder = 9;

    public static int HourAndMinutePicker_wheelCurtainBorderColor = 10;

    public static int HourAndMinutePicker_wheelCurtainColor = 11;

    public static int HourAndMinutePicker_wheelCyclic = 12;

    public static int HourAndMinutePicker_zoomInSelectedItem = 13;

    public static int[] LoadingView = { 16843173, 2130904206 };

    public static int LoadingView_android_color = 0;

    public static int LoadingView_size = 1;

    public static int[] MaxRecyclerView = { 2130903944 };

    public static int MaxRecyclerView_maxHeight = 0;

    public static int[] MonthPicker = {  };

    public static int[] MyBoldTextView = { 2130904253 };

    public static int MyBoldTextView_strokeWidth = 0;

    public static int[] MyFontTextView = { 2130903600 };

    public static int MyFontTextView_font_path = 0;

    public static int[] NiceRatingBar = { 2130904033, 2130904034, 2130904035, 2130904036, 2130904037, 2130904038,
            2130904039, 2130904040, 2130904041 };

    public static int NiceRatingBar_nrb_rating = 0;

    public static int NiceRatingBar_nrb_ratingStatus = 1;

    public static int NiceRatingBar_nrb_starEmptyResource = 2;

    public static int NiceRatingBar_nrb_starFullResource = 3;

    public static int NiceRatingBar_nrb_starHalfResource = 4;

    public static int NiceRatingBar_nrb_starImageHeight = 5;

    public static int NiceRatingBar_nrb_starImagePadding = 6;

    public static int NiceRatingBar_nrb_starImageWidth = 7;

    public static int NiceRatingBar_nrb_starTotal = 8;

    public static int[] NightOrDayLinearLayout = { 2130903161, 2130903162, 2130903163, 2130903164 };

    public static int NightOrDayLinearLayout_bg_day_color = 0;

    public static int NightOrDayLinearLayout_bg_day_drawable = 1;

    public static int NightOrDayLinearLayout_bg_night_color = 2;

    public static int NightOrDayLinearLayout_bg_night_drawable = 3;

    public static int[] NightOrDayRelativeLayout = { 2130904144, 2130904145, 2130904146, 2130904147 };

    public static int NightOrDayRelativeLayout_rl_bg_day_color = 0;

    public static int NightOrDayRelativeLayout_rl_bg_day_drawable = 1;

    public static int NightOrDayRelativeLayout_rl_bg_night_color = 2;

    public static int NightOrDayRelativeLayout_rl_bg_night_drawable = 3;

    public static int[] NightOrDayTextView = { 2130904372, 2130904373 };

    public static int NightOrDayTextView_text_day_color = 0;

    public static int NightOrDayTextView_text_night_color = 1;

    public static int[] PowerEditText = { 2130903537, 2130903538, 2130903605, 2130903851, 2130903852, 2130904135,
            2130904136 };

    public static int PowerEditText_eyeClose = 0;

    public static int PowerEditText_eyeOpen = 1;

    public static int PowerEditText_funcType = 2;

    public static int PowerEditText_leftDrawableHeight = 3;

    public static int PowerEditText_leftDrawableWidth = 4;

    public static int PowerEditText_rightDrawableHeight = 5;

    public static int PowerEditText_rightDrawableWidth = 6;

    public static int[] RadiusImageView = { 2130903170, 2130903171, 2130903415, 2130903726, 2130903728, 2130903729,
            2130904167, 2130904168, 2130904169 };

    public static int RadiusImageView_border_color = 0;

    public static int RadiusImageView_border_width = 1;

    public static int RadiusImageView_corner_radius = 2;

    public static int RadiusImageView_is_circle = 3;

    public static int RadiusImageView_is_oval = 4;

    public static int RadiusImageView_is_touch_select_mode_enabled = 5;

    public static int RadiusImageView_selected_border_color = 6;

    public static int RadiusImageView_selected_border_width = 7;

    public static int RadiusImageView_selected_mask_color = 8;

    public static int[] RoundCorner = { 2130903166, 2130903866, 2130903867, 2130903868, 2130904106, 2130904107,
            2130904108, 2130904109, 2130904110, 2130904111, 2130904112, 2130904113, 2130904114, 2130904115,
            2130904116 };

    public static int RoundCorner_blur = 0;

    public static int RoundCorner_lineargradientColor = 1;

    public static int RoundCorner_lineargradientDirectionType = 2;

    public static int RoundCorner_lineargradientWeight = 3;

    public static int RoundCorner_rBottomLeftRadius = 4;

    public static int RoundCorner_rBottomRadius = 5;

    public static int RoundCorner_rBottomRightRadius = 6;

    public static int RoundCorner_rLeftRadius = 7;

    public static int RoundCorner_rRadius = 8;

    public static int RoundCorner_rRightRadius = 9;

    public static int RoundCorner_rStrokeColor = 10;

    public static int RoundCorner_rStrokeWidth = 11;

    public static int RoundCorner_rTopLeftRadius = 12;

    public static int RoundCorner_rTopRadius = 13;

    public static int RoundCorner_rTopRightRadius = 14;

    public static int[] RoundedButton = { 2130903166, 2130903866, 2130903867, 2130903868, 2130904106, 2130904107,
            2130904108, 2130904109, 2130904110, 2130904111, 2130904112, 2130904113, 2130904114, 2130904115,
            2130904116 };

    public static int RoundedButton_blur = 0;

    public static int RoundedButton_lineargradientColor = 1;

    public static int RoundedButton_lineargradientDirectionType = 2;

    public static int RoundedButton_lineargradientWeight = 3;

    public static int RoundedButton_rBottomLeftRadius = 4;

    public static int RoundedButton_rBottomRadius = 5;

    public static int RoundedButton_rBottomRightRadius = 6;

    public static int RoundedButton_rLeftRadius = 7;

    public static int RoundedButton_rRadius = 8;

    public static int RoundedButton_rRightRadius = 9;

    public static int RoundedButton_rStrokeColor = 10;

    public static int RoundedButton_rStrokeWidth = 11;

    public static int RoundedButton_rTopLeftRadius = 12;

    public static int RoundedButton_rTopRadius = 13;

    public static int RoundedButton_rTopRightRadius = 14;

    public static int[] RoundedEditText = { 2130904106, 2130904107, 2130904108, 2130904109, 2130904110,
            2130904111, 2130904112, 2130904113, 2130904114, 2130904115, 2130904116 };

    public static int RoundedEditText_rBottomLeftRadius = 0;

    public static int RoundedEditText_rBottomRadius = 1;

    public static int RoundedEditText_rBottomRightRadius = 2;

    public static int RoundedEditText_rLeftRadius = 3;

    public static int RoundedEditText_rRadius = 4;

    public static int RoundedEditText_rRightRadius = 5;

    public static int RoundedEditText_rStrokeColor = 6;

    public static int RoundedEditText_rStrokeWidth = 7;

    public static int RoundedEditText_rTopLeftRadius = 8;

    public static int RoundedEditText_rTopRadius = 9;

    public static int RoundedEditText_rTopRightRadius = 10;

    public static int[] RoundedFrameLayout = { 2130903166, 2130903866, 2130903867, 2130903868, 2130904106,
            2130904107, 2130904108, 2130904109, 2130904110, 2130904111, 2130904112, 2130904113, 2130904114,
            2130904115, 2130904116 };

    public static int RoundedFrameLayout_blur = 0;

    public static int RoundedFrameLayout_lineargradientColor = 1;

    public static int RoundedFrameLayout_lineargradientDirectionType = 2;

    public static int RoundedFrameLayout_lineargradientWeight = 3;

    public static int RoundedFrameLayout_rBottomLeftRadius = 4;

    public static int RoundedFrameLayout_rBottomRadius = 5;

    public static int RoundedFrameLayout_rBottomRightRadius = 6;

    public static int RoundedFrameLayout_rLeftRadius = 7;

    public static int RoundedFrameLayout_rRadius = 8;

    public static int RoundedFrameLayout_rRightRadius = 9;

    public static int RoundedFrameLayout_rStrokeColor = 10;

    public static int RoundedFrameLayout_rStrokeWidth = 11;

    public static int RoundedFrameLayout_rTopLeftRadius = 12;

    public static int RoundedFrameLayout_rTopRadius = 13;

    public static int RoundedFrameLayout_rTopRightRadius = 14;

    public static int[] RoundedImageView = { 2130903166, 2130903866, 2130903867, 2130903868, 2130904106,
            2130904107, 2130904108, 2130904109, 2130904110, 2130904111, 2130904112, 2130904113, 2130904114,
            2130904115, 2130904116 };

    public static int RoundedImageView_blur = 0;

    public static int RoundedImageView_lineargradientColor = 1;

    public static int RoundedImageView_lineargradientDirectionType = 2;

    public static int RoundedImageView_lineargradientWeight = 3;

    public static int RoundedImageView_rBottomLeftRadius = 4;

    public static int RoundedImageView_rBottomRadius = 5;

    public static int RoundedImageView_rBottomRightRadius = 6;

    public static int RoundedImageView_rLeftRadius = 7;

    public static int RoundedImageView_rRadius = 8;

    public static int RoundedImageView_rRightRadius = 9;

    public static int RoundedImageView_rStrokeColor = 10;

    public static int RoundedImageView_rStrokeWidth = 11;

    public static int RoundedImageView_rTopLeftRadius = 12;

    public static int RoundedImageView_rTopRadius = 13;

    public static int RoundedImageView_rTopRightRadius = 14;

    public static int[] RoundedLinearLayout = { 2130903166, 2130903866, 2130903867, 2130903868, 2130904106,
            2130904107, 2130904108, 2130904109, 2130904110, 2130904111, 2130904112, 2130904113, 2130904114,
            2130904115, 2130904116 };

    public static int RoundedLinearLayout_blur = 0;

    public static int RoundedLinearLayout_lineargradientColor = 1;

    public static int RoundedLinearLayout_lineargradientDirectionType = 2;

    public static int RoundedLinearLayout_lineargradientWeight = 3;

    public static int RoundedLinearLayout_rBottomLeftRadius = 4;

    public static int RoundedLinearLayout_rBottomRadius = 5;

    public static int RoundedLinearLayout_rBottomRightRadius = 6;

    public static int RoundedLinearLayout_rLeftRadius = 7;

    public static int RoundedLinearLayout_rRadius = 8;

    public static int RoundedLinearLayout_rRightRadius = 9;

    public static int RoundedLinearLayout_rStrokeColor = 10;

    public static int RoundedLinearLayout_rStrokeWidth = 11;

    public static int RoundedLinearLayout_rTopLeftRadius = 12;

    public static int RoundedLinearLayout_rTopRadius = 13;

    public static int RoundedLinearLayout_rTopRightRadius = 14;

    public static int[] RoundedRelativeLayout = { 2130903166, 2130903866, 2130903867, 2130903868, 2130904106,
            2130904107, 2130904108, 2130904109, 2130904110, 2130904111, 2130904112, 2130904113, 2130904114,
            2130904115, 2130904116 };

    public static int RoundedRelativeLayout_blur = 0;

    public static int RoundedRelativeLayout_lineargradientColor = 1;

    public static int RoundedRelativeLayout_lineargradientDirectionType = 2;

    public static int RoundedRelativeLayout_lineargradientWeight = 3;

    public static int RoundedRelativeLayout_rBottomLeftRadius = 4;

    public static int RoundedRelativeLayout_rBottomRadius = 5;

    public static int RoundedRelativeLayout_rBottomRightRadius = 6;

    public static int RoundedRelativeLayout_rLeftRadius = 7;

    public static int RoundedRelativeLayout_rRadius = 8;

    public static int RoundedRelativeLayout_rRightRadius = 9;

    public static int RoundedRelativeLayout_rStrokeColor = 10;

    public static int RoundedRelativeLayout_rStrokeWidth = 11;

    public static int RoundedRelativeLayout_rTopLeftRadius = 12;

    public static int RoundedRelativeLayout_rTopRadius = 13;

    public static int RoundedRelativeLayout_rTopRightRadius = 14;

    public static int[] RoundedTextView = { 2130903166, 2130903866, 2130903867, 2130903868, 2130904106,
            2130904107, 2130904108, 2130904109, 2130904110, 2130904111, 2130904112, 2130904113, 2130904114,
            2130904115, 2130904116 };

    public static int RoundedTextView_blur = 0;

    public static int RoundedTextView_lineargradientColor = 1;

    public static int RoundedTextView_lineargradientDirectionType = 2;

    public static int RoundedTextView_lineargradientWeight = 3;

    public static int RoundedTextView_rBottomLeftRadius = 4;

    public static int RoundedTextView_rBottomRadius = 5;

    public static int RoundedTextView_rBottomRightRadius = 6;

    public static int RoundedTextView_rLeftRadius = 7;

    public static int RoundedTextView_rRadius = 8;

    public static int RoundedTextView_rRightRadius = 9;

    public static int RoundedTextView_rStrokeColor = 10;

    public static int RoundedTextView_rStrokeWidth = 11;

    public static int RoundedTextView_rTopLeftRadius = 12;

    public static int RoundedTextView_rTopRadius = 13;

    public static int RoundedTextView_rTopRightRadius = 14;

    public static int[] RoundedView = { 2130903166, 2130903866, 2130903867, 2130903868, 2130904106, 2130904107,
            2130904108, 2130904109, 2130904110, 2130904111, 2130904112, 2130904113, 2130904114, 2130904115,
            2130904116 };

    public static int RoundedView_blur = 0;

    public static int RoundedView_lineargradientColor = 1;

    public static int RoundedView_lineargradientDirectionType = 2;

    public static int RoundedView_lineargradientWeight = 3;

    public static int RoundedView_rBottomLeftRadius = 4;

    public static int RoundedView_rBottomRadius = 5;

    public static int RoundedView_rBottomRightRadius = 6;

    public static int RoundedView_rLeftRadius = 7;

    public static int RoundedView_rRadius = 8;

    public static int RoundedView_rRightRadius = 9;

    public static int RoundedView_rStrokeColor = 10;

    public static int RoundedView_rStrokeWidth = 11;

    public static int RoundedView_rTopLeftRadius = 12;

    public static int RoundedView_rTopRadius = 13;

    public static int RoundedView_rTopRightRadius = 14;

    public static int[] SpreadView = { 2130904217, 2130904218, 2130904219, 2130904220, 2130904221, 2130904222 };

    public static int SpreadView_spread_center_color = 0;

    public static int SpreadView_spread_delay_milliseconds = 1;

    public static int SpreadView_spread_distance = 2;

    public static int SpreadView_spread_max_radius = 3;

    public static int SpreadView_spread_radius = 4;

    public static int SpreadView_spread_spread_color = 5;

    public static int[] TitleBar = { 2130903854, 2130903855, 2130903856, 2130903857, 2130903858, 2130903956,
            2130903957, 2130903958, 2130904138, 2130904139, 2130904140, 2130904141, 2130904142, 2130904195 };

    public static int TitleBar_left_color = 0;

    public static int TitleBar_left_show_image = 1;

    public static int TitleBar_left_size = 2;

    public static int TitleBar_left_src = 3;

    public static int TitleBar_left_text = 4;

    public static int TitleBar_middle_color = 5;

    public static int TitleBar_middle_size = 6;

    public static int TitleBar_middle_text = 7;

    public static int TitleBar_right_color = 8;

    public static int TitleBar_right_show_image = 9;

    public static int TitleBar_right_size = 10;

    public static int TitleBar_right_src = 11;

    public static int TitleBar_right_text = 12;

    public static int TitleBar_show_divider = 13;

    public static int[] WheelPicker = { 2130903423, 2130903621, 2130903709, 2130903710, 2130903711, 2130903733,
            2130903741, 2130903761, 2130903762, 2130903767, 2130904165, 2130904166, 2130904357, 2130904523,
            2130904524, 2130904525, 2130904526, 2130904527, 2130904541 };

    public static int WheelPicker_currentItemPosition = 0;

    public static int WheelPicker_halfVisibleItemCount = 1;

    public static int WheelPicker_indicatorText = 2;

    public static int WheelPicker_indicatorTextColor = 3;

    public static int WheelPicker_indicatorTextSize = 4;

    public static int WheelPicker_itemHeightSpace = 5;

    public static int WheelPicker_itemMaximumWidthText = 6;

    public static int WheelPicker_itemTextColor = 7;

    public static int WheelPicker_itemTextSize = 8;

    public static int WheelPicker_itemWidthSpace = 9;

    public static int WheelPicker_selectedTextColor = 10;

    public static int WheelPicker_selectedTextSize = 11;

    public static int WheelPicker_textGradual = 12;

    public static int WheelPicker_wheelCurtain = 13;

    public static int WheelPicker_wheelCurtainBorder = 14;

    public static int WheelPicker_wheelCurtainBorderColor = 15;

    public static int WheelPicker_wheelCurtainColor = 16;

    public static int WheelPicker_wheelCyclic = 17;

    public static int WheelPicker_zoomInSelectedItem = 18;

    public static int[] YearPicker = { 2130903503, 2130904238 };

    public static int YearPicker_endYear = 0;

    public static int YearPicker_startYear = 1;
  }

  public static final class xml {
    private xml() {}

    public static int file_paths = 2131820544;

    public static int network_security_config = 2131820545;

    public static int network_security_config_debug = 2131820546;

    public static int network_security_config_release = 2131820547;
  }
}
