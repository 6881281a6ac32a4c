package com.bytedance.volc.voddemo.impl;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int vevod_slide_in_bottom = 2130772038;

        public static int vevod_slide_in_right = 2130772039;

        public static int vevod_slide_out_bottom = 2130772040;

        public static int vevod_slide_out_right = 2130772041;
    }

    public static final class color {
        private color() {}

        public static int vevod_mini_drama_episode_select_dialog_item_number_color = 2131035028;

        public static int vevod_mini_drama_main_tab_indicator_dark = 2131035029;

        public static int vevod_mini_drama_main_tab_indicator_light = 2131035030;

        public static int vevod_mini_drama_main_tab_text_color_dark = 2131035031;

        public static int vevod_mini_drama_main_tab_text_color_light = 2131035032;
    }

    public static final class dimen {
        private dimen() {}

        public static int vevod_dimen_actionbar_size = 2131100465;
    }

    public static final class drawable {
        private drawable() {}

        public static int ic_launcher_foreground = 2131165387;

        public static int sda_mini_drama_video_collect_selector = 2131165758;

        public static int sda_mini_drama_video_zhuju_selector = 2131165759;

        public static int vevod_actionbar_back = 2131165781;

        public static int vevod_ic_avatar_bg = 2131165792;

        public static int vevod_main_header_bg = 2131165796;

        public static int vevod_main_list_icon_arrow = 2131165797;

        public static int vevod_main_list_item_mini_drama_ic = 2131165798;

        public static int vevod_main_list_item_settings = 2131165799;

        public static int vevod_main_scene_list_item_feed_ic = 2131165800;

        public static int vevod_main_scene_list_item_long_ic = 2131165801;

        public static int vevod_main_scene_list_item_short_ic = 2131165802;

        /**
         * 进度条bar样式
         */
        public static int vevod_mini_drama_bottom_progress_bar_layer_seekbar_track_material = 2131165803;

        public static int vevod_mini_drama_episode_payment_dialog_bg = 2131165804;

        public static int vevod_mini_drama_episode_payment_money_ic = 2131165805;

        public static int vevod_mini_drama_episode_select_dialog_bg = 2131165806;

        public static int vevod_mini_drama_episode_select_dialog_item_locked = 2131165808;

        public static int vevod_mini_drama_episode_select_dialog_item_playing_ic = 2131165809;

        public static int vevod_mini_drama_recommend_video_continue_play_more_ic = 2131165810;

        public static int vevod_mini_drama_screen_record_alert_ic = 2131165811;

        public static int vevod_mini_drama_theater_grid_item_cover_shadow = 2131165812;

        public static int vevod_mini_drama_theater_grid_item_play_count = 2131165813;

        public static int vevod_mini_drama_top_shadow = 2131165814;

        /**
         * 底部卡片背景
         */
        public static int vevod_mini_drama_video_bottom_bar_card_bg = 2131165815;

        /**
         * 底部卡片中间倍速指示图标
         */
        public static int vevod_mini_drama_video_bottom_card_speed_ic = 2131165816;

        public static int vevod_mini_drama_video_collect = 2131165817;

        public static int vevod_mini_drama_video_collect_selected = 2131165818;

        /**
         * 收藏按钮Selector样式
         */
        public static int vevod_mini_drama_video_collect_selector = 2131165819;

        /**
         * 继续播放更多按钮背景
         */
        public static int vevod_mini_drama_video_continue_play_more_btn_bg = 2131165820;

        public static int vevod_mini_drama_video_episode_select_card_arrow = 2131165821;

        public static int vevod_mini_drama_video_like = 2131165822;

        /**
         * 点赞按钮
         */
        public static int vevod_mini_drama_video_like_selected = 2131165823;

        public static int vevod_mini_drama_video_like_selector = 2131165824;

        public static int vevod_mini_drama_video_select_episode_card_bg = 2131165825;

        public static int vevod_mini_drma_episode_payment_btn_bg_selector = 2131165827;

        public static int vevod_mini_drma_episode_select_dialog_item_bg_selector = 2131165828;

        public static int vevod_short_video_ad_ic_bg = 2131165873;

        public static int vevod_short_video_ad_video_button_bg = 2131165874;

        public static int vevod_short_video_ad_video_layer_bg = 2131165875;
    }

    public static final class id_2 {
        private id_2() {}

        public static int actionBack = 2131230815;

        public static int actionBar = 2131230816;

        public static int actions = 2131230837;

        public static int ad_button = 2131230839;

        public static int ad_content = 2131230840;

        public static int ad_ic = 2131230841;

        public static int ad_title = 2131230842;

        public static int bottomBar = 2131230898;

        public static int bottomBarCardSelectEpisode = 2131230899;

        public static int bottomBarCardSpeedIndicator = 2131230900;

        public static int cancel = 2131230921;

        public static int card = 2131230927;

        public static int close = 2131230952;

        public static int collectIcon = 2131230960;

        public static int collectNum = 2131230961;

        public static int collectView = 2131230962;

        public static int container = 2131230979;

        public static int continuePlayMoreButton = 2131230985;

        public static int continuePlayMoreDesc = 2131230986;

        public static int continuePlayMoreView = 2131230987;

        public static int cover = 2131230996;

        /**
         * 进度条当前时间
         */
        public static int currentProgress = 2131231000;

        public static int debugTool = 2131231015;

        public static int desc = 2131231023;

        public static int divider = 2131231050;

        public static int drama_imageview = 2131231061;

        /**
         * 进度条总时间
         */
        public static int duration = 2131231067;

        public static int epison_recyclerView = 2131231086;

        public static int image = 2131231201;

        public static int indexNumView = 2131231208;

        public static int indexView = 2131231209;

        public static int infoCards = 2131231211;

        public static int input = 2131231212;

        public static int likeIcon = 2131231259;

        public static int likeNum = 2131231260;

        /**
         * 点赞按钮
         */
        public static int likeView = 2131231261;

        public static int lockFL = 2131231340;

        public static int lockView = 2131231341;

        public static int mediaSeekBar = 2131231374;

        public static int pay = 2131231495;

        public static int playCount = 2131231507;

        public static int playingView = 2131231509;

        public static int price = 2131231516;

        public static int recyclerView = 2131231579;

        public static int sda_comic_title_tv = 2131231627;

        public static int selectEpisodeDesc = 2131231652;

        public static int seriNumrecyclerView = 2131231659;

        public static int shortVideoSceneView = 2131231670;

        public static int speedArrow = 2131231693;

        public static int speedDesc = 2131231695;

        public static int sub_title = 2131231721;

        public static int swipeRefreshLayout = 2131231727;

        public static int tabLayout = 2131231729;

        public static int title = 2131231782;

        public static int toolbar = 2131231789;

        public static int transitionView = 2131231799;

        public static int videoView = 2131231860;

        public static int videoViewContainer = 2131231861;

        public static int viewPager = 2131231863;

        public static int viewPager2 = 2131231864;
    }

    public static final class layout {
        private layout() {}

        public static int sda_drama_episode_num_dialog_item = 2131427582;

        public static int sda_select_epesion_fragment = 2131427584;

        public static int sda_vevod_mini_drama_episode_pay_dialog_fragment = 2131427585;

        public static int sda_vevod_mini_drama_episode_select_dialog_fragment = 2131427586;

        public static int sda_vevod_mini_drama_episode_select_dialog_item = 2131427587;

        public static int sda_vevod_mini_drama_recommend_video_continue_play_more_card = 2131427588;

        /**
         * 迷你剧控制视图
         */
        public static int sda_vevod_mini_drama_video_layer = 2131427589;

        public static int vevod_detail_video_fragment = 2131427595;

        public static int vevod_feed_video_fragment = 2131427598;

        public static int vevod_fullscreen_video_fragment = 2131427602;

        public static int vevod_layout_toolbar = 2131427603;

        public static int vevod_long_video_item = 2131427606;

        public static int vevod_long_video_item_group_title = 2131427607;

        public static int vevod_long_video_item_header = 2131427608;

        public static int vevod_long_video_item_header_item = 2131427609;

        public static int vevod_main_fragment = 2131427610;

        public static int vevod_main_fragment_item = 2131427611;

        public static int vevod_mini_drama_detail_video_activity = 2131427613;

        public static int vevod_mini_drama_detail_video_fragment = 2131427614;

        public static int vevod_mini_drama_episode_pay_dialog_fragment = 2131427615;

        public static int vevod_mini_drama_episode_select_dialog_fragment = 2131427616;

        public static int vevod_mini_drama_episode_select_dialog_item = 2131427617;

        public static int vevod_mini_drama_main_activity = 2131427618;

        public static int vevod_mini_drama_recommend_video_continue_play_more_card = 2131427619;

        public static int vevod_mini_drama_recommend_video_fragment = 2131427620;

        public static int vevod_mini_drama_theater_fragment = 2131427621;

        public static int vevod_mini_drama_theater_grid_item = 2131427622;

        public static int vevod_mini_drama_video_bottom_progressbar_layer = 2131427623;

        public static int vevod_mini_drama_video_bottom_select_episode_card = 2131427624;

        public static int vevod_mini_drama_video_bottom_speed_card = 2131427625;

        /**
         * 迷你剧控制视图
         */
        public static int vevod_mini_drama_video_layer = 2131427626;

        public static int vevod_mini_drama_video_time_progress_dialog = 2131427627;

        public static int vevod_sample_source = 2131427632;

        public static int vevod_sample_video_activity = 2131427633;

        public static int vevod_settings_activity = 2131427634;

        public static int vevod_short_video_ad_video_layer_mock = 2131427643;

        public static int vevod_short_video_fragment = 2131427644;

        public static int vevod_short_video_multi_type_fragment = 2131427646;

        public static int vevod_video_activity = 2131427653;
    }

    public static final class string {
        private string() {}

        public static int vevod_app_name = 2131624374;

        public static int vevod_detail_video = 2131624375;

        public static int vevod_feed_video = 2131624376;

        public static int vevod_feed_video_with_desc = 2131624378;

        public static int vevod_home = 2131624379;

        public static int vevod_long_video = 2131624380;

        public static int vevod_long_video_title_hot_shows = 2131624381;

        public static int vevod_long_video_title_recommend_for_you = 2131624382;

        public static int vevod_long_video_title_today_recommend = 2131624383;

        public static int vevod_mini_drama = 2131624386;

        public static int vevod_mini_drama_detail_video_episode_number_desc = 2131624387;

        public static int vevod_mini_drama_episode_select_dialog_title_desc = 2131624388;

        public static int vevod_mini_drama_main_tab_title_recommend = 2131624389;

        public static int vevod_mini_drama_main_tab_title_theater = 2131624390;

        public static int vevod_mini_drama_pay_success_start_playback = 2131624391;

        public static int vevod_mini_drama_paying = 2131624392;

        public static int vevod_mini_drama_play_next_drama_hint = 2131624393;

        public static int vevod_mini_drama_recommend_video_continue_play_more_btn_text = 2131624394;

        public static int vevod_mini_drama_theater_grid_item_total_desc = 2131624395;

        public static int vevod_mini_drama_unlock_operation_error = 2131624396;

        public static int vevod_mini_drama_video_detail_select_episode_number_desc = 2131624397;

        /**
         * 迷你剧底部信息
         */
        public static int vevod_mini_drama_video_layer_bottom_desc = 2131624398;

        /**
         * 继续播放更多信息描述
         */
        public static int vevod_mini_drama_video_layer_continue_play_more_desc = 2131624399;

        public static int vevod_mock_short_video_ad_layer_ad = 2131624400;

        public static int vevod_mock_short_video_ad_layer_button_text = 2131624401;

        public static int vevod_mock_short_video_ad_layer_content = 2131624402;

        public static int vevod_mock_short_video_ad_layer_title = 2131624403;

        public static int vevod_settings = 2131624425;

        public static int vevod_settings_activity_title = 2131624426;

        public static int vevod_short_video = 2131624427;

        public static int vevod_short_video_multi_type_with_desc = 2131624428;

        public static int vevod_short_video_with_desc = 2131624429;

        /**
         * 底部卡片中间倍速指示文字
         */
        public static int vevod_video_bottom_bar_card_speed_desc = 2131624442;

        public static int vevod_vod_solutions = 2131624443;
    }

    public static final class style {
        private style() {}

        public static int VEVodAppTabLayout = 2131690235;

        public static int VEVodAppTabTextAppearance = 2131690236;

        public static int VEVodAppTheme = 2131690237;

        public static int VEVodAppTheme_AppBarOverlay = 2131690238;

        public static int VEVodAppTheme_BottomSheetDialog_EpisodeSelector = 2131690239;

        public static int VEVodAppTheme_BottomSheetDialog_EpisodeSelector_Animation = 2131690240;

        public static int VEVodAppTheme_PopupOverlay = 2131690241;
    }
}
