package com.quadafen.playplex.domain;

public final class R {
    private R() {
    }

    public static final class color {
        public static int ribbonbase = 2131100928;
        public static int ribbonlivetv = 2131100929;

        private color() {
        }
    }

    public static final class string {
        public static int event_ribbon_new_label = 2132018985;
        public static int fight_ribbon_new_label = 2132019067;
        public static int new_episode_label = 2132019623;
        public static int new_season_label = 2132019636;
        public static int new_series_label = 2132019639;
        public static int on_now_label = 2132019706;
        public static int resume_watching_label = 2132020224;
        public static int season_finale_label = 2132020296;
        public static int series_finale_label = 2132020336;
        public static int special_label = 2132020538;

        private string() {
        }
    }
}
