package com.melvezo.android;

public final class R {
    private R() {
    }

    public static final class string {
        public static int android_device = 2132017794;
        public static int mux_app_name = 2132019599;

        private string() {
        }
    }

    public static final class id {
        public static int loading_panel = 2131428582;
        public static int dai_ui_container = 2131428023;
        public static int video_player = 2131429675;
        public static int error_slate_container = 2131428218;
        public static int controls_ad_controls_root = 2131427963;
        public static int mediagen_overlay_root = 2131428653;

        private id() {
        }
    }
}
