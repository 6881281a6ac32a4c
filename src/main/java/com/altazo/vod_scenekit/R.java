package com.altazo.vod_scenekit;

public final class R {

    public static final class anim {

        private anim() {
        }

        public static int vevod_anim_pip_dismiss = 0x7f010044;

        public static int vevod_anim_pip_show = 0x7f010045;
    }

    public static final class color {

        private color() {
        }

        public static int vevod_more_dialog_layer_item_title_color = 0x7f050399;

        public static int vevod_play_complete_background = 0x7f05039a;

        public static int vevod_video_feed_item_header_follow_color = 0x7f05039c;
    }

    public static final class drawable {

        private drawable() {
        }

        public static int vevod_brightness_layer_brightness_ic = 0x7f070256;

        public static int vevod_brightness_volume_layer_bg = 0x7f070257;

        public static int vevod_dialog_layer_bg = 0x7f070258;

        public static int vevod_dialog_list_layer_item_bg_selector = 0x7f070259;

        public static int vevod_feed_video_item_cover_bottom_shadow = 0x7f07025a;

        public static int vevod_feed_video_item_footer_ic_collect = 0x7f07025b;

        public static int vevod_feed_video_item_footer_ic_comment = 0x7f07025c;

        public static int vevod_feed_video_item_footer_ic_like = 0x7f07025d;

        public static int vevod_feed_video_item_header_ic_three_dot_more = 0x7f07025e;

        public static int vevod_feed_video_user_volc_avatar = 0x7f07025f;

        public static int vevod_lock_layer_ic_selector = 0x7f070261;

        public static int vevod_lock_layer_lock = 0x7f070262;

        public static int vevod_lock_layer_unlock = 0x7f070263;

        public static int vevod_mini_drama_episode_select_dialog_close = 0x7f07026f;

        public static int vevod_mini_drama_video_select_episode_card_ic = 0x7f070282;

        public static int vevod_more_dialog_layer_assist_func_ic = 0x7f070285;

        public static int vevod_more_dialog_layer_audio_mode_ic = 0x7f070286;

        public static int vevod_more_dialog_layer_audio_mode_ic_selector = 0x7f070287;

        public static int vevod_more_dialog_layer_audio_mode_selected_ic = 0x7f070288;

        public static int vevod_more_dialog_layer_collect_ic = 0x7f070289;

        public static int vevod_more_dialog_layer_collect_ic_selecor = 0x7f07028a;

        public static int vevod_more_dialog_layer_collect_selected_ic = 0x7f07028b;

        public static int vevod_more_dialog_layer_danmaku_setting_ic = 0x7f07028c;

        public static int vevod_more_dialog_layer_download_disable_ic = 0x7f07028d;

        public static int vevod_more_dialog_layer_download_ic = 0x7f07028e;

        public static int vevod_more_dialog_layer_download_ic_selector = 0x7f07028f;

        public static int vevod_more_dialog_layer_downloaded_ic = 0x7f070290;

        public static int vevod_more_dialog_layer_feedback_ic = 0x7f070291;

        public static int vevod_more_dialog_layer_fullwidth_ic = 0x7f070292;

        public static int vevod_more_dialog_layer_fullwidth_ic_selector = 0x7f070293;

        public static int vevod_more_dialog_layer_fullwidth_selected_ic = 0x7f070294;

        public static int vevod_more_dialog_layer_item_loop_bg_selector = 0x7f070295;

        public static int vevod_more_dialog_layer_loop_ic = 0x7f070296;

        public static int vevod_more_dialog_layer_not_interested_ic = 0x7f070297;

        public static int vevod_more_dialog_layer_play_background_ic = 0x7f070298;

        public static int vevod_more_dialog_layer_play_background_ic_selector = 0x7f070299;

        public static int vevod_more_dialog_layer_play_background_selected_ic = 0x7f07029a;

        public static int vevod_more_dialog_layer_playback_speed_ic = 0x7f07029b;

        public static int vevod_more_dialog_layer_report_ic = 0x7f07029c;

        public static int vevod_more_dialog_layer_reward_ic = 0x7f07029d;

        public static int vevod_more_dialog_layer_share_ic = 0x7f07029e;

        public static int vevod_more_dialog_layer_super_res_ic = 0x7f07029f;

        public static int vevod_more_dialog_layer_super_res_selected_ic = 0x7f0702a0;

        public static int vevod_more_dialog_layer_super_res_selector = 0x7f0702a1;

        public static int vevod_more_dialog_layer_timer_ic = 0x7f0702a2;

        public static int vevod_more_dialog_layer_timer_ic_selector = 0x7f0702a3;

        public static int vevod_more_dialog_layer_timer_selected_ic = 0x7f0702a4;

        public static int vevod_pause_layer_play_ic = 0x7f0702a5;

        public static int vevod_play_pause_layer_fullscreen_ic_selector = 0x7f0702a6;

        public static int vevod_play_pause_layer_fullscreen_next = 0x7f0702a7;

        public static int vevod_play_pause_layer_fullscreen_pause = 0x7f0702a8;

        public static int vevod_play_pause_layer_fullscreen_play = 0x7f0702a9;

        public static int vevod_play_pause_layer_fullscreen_pre = 0x7f0702aa;

        public static int vevod_play_pause_layer_halfscreen_ic_selector = 0x7f0702ab;

        public static int vevod_play_pause_layer_halfscreen_next = 0x7f0702ac;

        public static int vevod_play_pause_layer_halfscreen_pause = 0x7f0702ad;

        public static int vevod_play_pause_layer_halfscreen_play = 0x7f0702ae;

        public static int vevod_play_pause_layer_halfscreen_pre = 0x7f0702af;

        public static int vevod_short_video_bottom_shadow = 0x7f0702b4;

        public static int vevod_time_progress_bar_layer_danmaku_off = 0x7f0702b5;

        public static int vevod_time_progress_bar_layer_danmaku_on = 0x7f0702b6;

        public static int vevod_time_progress_bar_layer_fullscreen = 0x7f0702b7;

        public static int vevod_time_progress_bar_layer_fullscreen_interact_comment = 0x7f0702b8;

        public static int vevod_time_progress_bar_layer_fullscreen_interact_comment_forbid = 0x7f0702b9;

        public static int vevod_time_progress_bar_layer_fullscreen_interact_comment_num = 0x7f0702ba;

        public static int vevod_time_progress_bar_layer_fullscreen_interact_episode = 0x7f0702bb;

        public static int vevod_time_progress_bar_layer_fullscreen_interact_like = 0x7f0702bc;

        public static int vevod_time_progress_bar_layer_fullscreen_interact_like_active = 0x7f0702bd;

        public static int vevod_time_progress_bar_layer_fullscreen_interact_like_active_num = 0x7f0702be;

        public static int vevod_time_progress_bar_layer_fullscreen_interact_like_num = 0x7f0702bf;

        public static int vevod_time_progress_bar_layer_fullscreen_interact_quality = 0x7f0702c0;

        public static int vevod_time_progress_bar_layer_fullscreen_interact_speed = 0x7f0702c1;

        public static int vevod_time_progress_bar_layer_fullscreen_interact_subtitle_closed = 0x7f0702c2;

        public static int vevod_time_progress_bar_layer_fullscreen_shadow_shape = 0x7f0702c3;

        public static int vevod_time_progress_bar_layer_halfscreen_shadow_shape = 0x7f0702c4;

        public static int vevod_tips_layer_bg_shape = 0x7f0702c5;

        public static int vevod_title_bar_layer_action_back = 0x7f0702c6;

        public static int vevod_title_bar_layer_action_more = 0x7f0702c7;

        public static int vevod_title_bar_layer_action_search = 0x7f0702c8;

        public static int vevod_title_bar_layer_action_tv_cast = 0x7f0702c9;

        public static int vevod_title_bar_layer_shadow_shape = 0x7f0702ca;

        public static int vevod_volume_layer_volume_ic = 0x7f0702cb;
    }

    public static final class id {

        private id() {
        }

        public static int back = 0x7f08009f;

        public static int brightnessContainer = 0x7f0800b9;

        public static int brightnessIcon = 0x7f0800ba;

        public static int cast = 0x7f0800d1;

        public static int collectContainer = 0x7f0800ef;

        public static int commentContainer = 0x7f0800f6;

        public static int commentIcon = 0x7f0800f7;

        public static int commentNum = 0x7f0800f8;

        public static int controlPanel = 0x7f08010d;

        public static int currentPosition = 0x7f080117;

        public static int danmakuContainer = 0x7f080120;

        public static int danmakuIcon = 0x7f080121;

        public static int dialogPanel = 0x7f08013f;

        public static int dot = 0x7f08014b;

        public static int duration = 0x7f08015b;

        public static int follow = 0x7f08018f;

        public static int fullScreen = 0x7f0801a3;

        public static int image = 0x7f0801e1;

        public static int interact_stub = 0x7f0801ed;

        public static int likeContainer = 0x7f08021a;

        public static int likeIcon = 0x7f08021b;

        public static int likeNum = 0x7f08021c;

        public static int listPanel = 0x7f080222;

        public static int loop = 0x7f08026e;

        public static int mediaSeekBar = 0x7f08028e;

        public static int more = 0x7f0802a6;

        public static int noLoop = 0x7f0802dd;

        public static int progressBar = 0x7f08031f;

        public static int progressContainer = 0x7f080320;

        public static int quality = 0x7f080325;

        public static int qualityContainer = 0x7f080326;

        public static int recyclerView = 0x7f08035b;

        public static int search = 0x7f080394;

        public static int seekBar = 0x7f0803a2;

        public static int seekBarContainer = 0x7f0803a3;

        public static int shadow = 0x7f0803ae;

        public static int speed = 0x7f0803cc;

        public static int speedContainer = 0x7f0803ce;

        public static int subtitle = 0x7f0803ec;

        public static int subtitleContainer = 0x7f0803ed;

        public static int text = 0x7f08040e;

        public static int text1 = 0x7f08040f;

        public static int text2 = 0x7f080410;

        public static int time = 0x7f080421;

        public static int timeContainer = 0x7f080422;

        public static int title = 0x7f080426;

        public static int titleBar = 0x7f080427;

        public static int userAvatar = 0x7f080468;

        public static int userName = 0x7f080469;

        public static int videoDesc = 0x7f080473;

        public static int videoView = 0x7f080474;

        public static int videoViewContainer = 0x7f080475;

        public static int volumeContainer = 0x7f08048d;

        public static int volumeIcon = 0x7f08048e;
    }

    public static final class layout {

        private layout() {
        }

        public static int vevod_dialog_list_layer = 0x7f0b010c;

        public static int vevod_dialog_list_layer_item = 0x7f0b010d;

        public static int vevod_feed_video_item = 0x7f0b010f;

        public static int vevod_feed_video_item_footer = 0x7f0b0110;

        public static int vevod_feed_video_item_header = 0x7f0b0111;

        public static int vevod_light_hint_layer = 0x7f0b0114;

        public static int vevod_loading_layer = 0x7f0b0115;

        public static int vevod_media_player_seekbar = 0x7f0b011c;

        public static int vevod_more_dialog_layer = 0x7f0b012c;

        public static int vevod_more_dialog_layer_item = 0x7f0b012d;

        public static int vevod_pause_layer = 0x7f0b012e;

        public static int vevod_play_pause_layer = 0x7f0b012f;

        public static int vevod_short_video_loading_more = 0x7f0b013d;

        public static int vevod_simple_progress_layer = 0x7f0b013f;

        public static int vevod_subtitle_layer = 0x7f0b0140;

        public static int vevod_time_progress_bar_layer = 0x7f0b0141;

        public static int vevod_time_progress_bar_layer_interact_layout = 0x7f0b0142;

        public static int vevod_time_progress_dialog_layer = 0x7f0b0143;

        public static int vevod_title_bar_layer = 0x7f0b0144;

        public static int vevod_volume_brightness_icon_layer = 0x7f0b0146;

        public static int vevod_volume_brightness_layer = 0x7f0b0147;
    }

    public static final class string {

        private string() {
        }

        public static int vevod_feed_video_vv_layer_watch_count_info = 0x7f0e01b9;

        public static int vevod_media_seek_bar_text2 = 0x7f0e01c0;

        public static int vevod_media_seekbar_text1 = 0x7f0e01c1;

        public static int vevod_more_dialog_category_loop_mode = 0x7f0e01d4;

        public static int vevod_more_dialog_item_assist_func = 0x7f0e01d5;

        public static int vevod_more_dialog_item_audio_mode = 0x7f0e01d6;

        public static int vevod_more_dialog_item_collect = 0x7f0e01d7;

        public static int vevod_more_dialog_item_danmaku = 0x7f0e01d8;

        public static int vevod_more_dialog_item_download = 0x7f0e01d9;

        public static int vevod_more_dialog_item_feedback = 0x7f0e01da;

        public static int vevod_more_dialog_item_full_width = 0x7f0e01db;

        public static int vevod_more_dialog_item_loop = 0x7f0e01dc;

        public static int vevod_more_dialog_item_noloop = 0x7f0e01dd;

        public static int vevod_more_dialog_item_not_interested = 0x7f0e01de;

        public static int vevod_more_dialog_item_play_background = 0x7f0e01df;

        public static int vevod_more_dialog_item_report = 0x7f0e01e0;

        public static int vevod_more_dialog_item_share = 0x7f0e01e1;

        public static int vevod_more_dialog_item_super_res = 0x7f0e01e2;

        public static int vevod_more_dialog_item_timer = 0x7f0e01e3;

        public static int vevod_play_complete_replay = 0x7f0e01e4;

        public static int vevod_play_error_text = 0x7f0e01e5;

        public static int vevod_quality_select_tips_switched = 0x7f0e01e6;

        public static int vevod_quality_select_tips_will_switch = 0x7f0e01e7;

        public static int vevod_quality_select_title = 0x7f0e01e8;

        public static int vevod_speed_select_default = 0x7f0e01ee;

        public static int vevod_speed_select_dialog_title = 0x7f0e01ef;

        public static int vevod_subtitle_hide = 0x7f0e01f0;

        public static int vevod_subtitle_language_cn = 0x7f0e01f1;

        public static int vevod_subtitle_language_english = 0x7f0e01f2;

        public static int vevod_subtitle_select_tips_hide = 0x7f0e01f3;

        public static int vevod_subtitle_select_tips_switched = 0x7f0e01f4;

        public static int vevod_subtitle_select_tips_will_switch = 0x7f0e01f5;

        public static int vevod_time_progress_bar_speed = 0x7f0e01f6;

        public static int vevod_time_progress_send_danmaku = 0x7f0e01f7;

        public static int vevod_time_progress_subtitle = 0x7f0e01f8;

        public static int vevod_tips_sync_start_time = 0x7f0e01f9;
    }

    public static final class style {

        private style() {
        }

        public static int vevod_circle_image = 0x7f0f0486;

        public static int vevod_pip_animation = 0x7f0f0487;
    }
}
