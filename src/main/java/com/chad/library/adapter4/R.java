package com.chad.library.adapter4;

public final class R {

    public static final class id {

        private id() {
        }

        public static int BaseQuickAdapter_databinding_support = 2131230726;
        public static int BaseQuickAdapter_dragging_support = 2131230727;
        public static int BaseQuickAdapter_empty_view = 2131230728;
        public static int BaseQuickAdapter_key_multi = 2131230729;
        public static int BaseQuickAdapter_swiping_support = 2131230730;
        public static int BaseQuickAdapter_viewholder_support = 2131230731;
        public static int loading_progress = 2131231337;
        public static int loading_text = 2131231338;
        public static int load_more_load_complete_view = 2131231331;
        public static int load_more_load_end_view = 2131231332;
        public static int load_more_load_fail_view = 2131231333;
        public static int load_more_loading_view = 2131231334;
    }

    public static final class layout {

        private layout() {
        }

        public static int brvah_leading_load_more = 2131427390;
        public static int brvah_trailing_load_more = 2131427391;
    }

    public static final class string {

        private string() {
        }

        public static int brvah_load_complete = 2131624004;
        public static int brvah_load_end = 2131624005;
        public static int brvah_load_failed = 2131624006;
        public static int brvah_loading = 2131624007;
    }
}
