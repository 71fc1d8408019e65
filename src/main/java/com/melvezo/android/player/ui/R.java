package com.melvezo.android.player.ui;

public final class R {
    private R() {
    }

    public static final class string {
        public static int android_device = 2132017794;
        public static int app_name = 2132017810;

        private string() {
        }
    }

    public static final class id {
        public static int error_slate_container = 2131428218;
        public static int error_slate = 2131428216;

        private id() {
        }
    }

    public static final class attr {
        public static int keep_aspect_ratio = 2130969404;
        public static int use_texture_view = 2130970234;
        public static int layout_slot = 2130969500;
        public static int layout_underlay = 2130969501;

        private attr() {
        }
    }

    public static final class styleable {
        public static int VMNPlayerView_LayoutParams_layout_slot;
        public static int VMNPlayerView_LayoutParams_layout_underlay = 1;
        public static int[] VMNPlayerView_LayoutParams = {2130969500, 2130969501};
        public static int[] VideoSurfaceViewParams = {2130969404, 2130970234};
        public static int VideoSurfaceViewParams_keep_aspect_ratio = 0;
        public static int VideoSurfaceViewParams_use_texture_view = 1;

        private styleable() {
        }
    }
}
