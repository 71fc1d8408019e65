package com.quadafen.playplex.reporting.bento;

public final class R {
    private R() {
    }

    public static final class string {
        public static int app_name = 2132017810;
        public static int app_name_label = 2132017813;
        public static int bento_app_name = 2132018067;
        public static int brand = 2132018080;
        public static int buildNumber = 2132018108;
        public static int language = 2132019281;

        private string() {
        }
    }
}
