package com.altazo.vod_settingskit;

public final class R {

    public static final class layout {

        public static int vevod_settings_fragment = 2131427635;

        public static int vevod_settings_item_category_title = 2131427636;

        public static int vevod_settings_item_clickable_item = 2131427637;

        public static int vevod_settings_item_copyable_text = 2131427638;

        public static int vevod_settings_item_editable_dialog = 2131427639;

        public static int vevod_settings_item_editable_text = 2131427640;

        public static int vevod_settings_item_ratio_button = 2131427641;

        public static int vevod_settings_item_selectable_items = 2131427642;

        private layout() {
        }
    }

    public static final class drawable {

        public static int vevod_settings_item_arrow = 2131165872;

        private drawable() {
        }
    }

    public static final class id_2 {

        public static int arrow = 2131230869;

        public static int copy = 2131230991;

        public static int itemTitle = 2131231225;

        public static int switchView = 2131231728;

        public static int text = 2131231758;

        public static int title = 2131231782;

        public static int valueView = 2131231855;

        private id_2() {
        }
    }
}
