package com.quadafen.playplex.tv.common;

public final class R {
    private R() {
    }

    public static final class id {
        public static int privacy_button = 2131429008;
        public static int privacy_button_layout = 2131429009;
        public static int settings_item_detail = 2131429231;
        public static int text_ralleria_rights = 2131429422;

        private id() {
        }
    }

    public static final class string {
        public static int a11y_brand_name = 2132017153;
        public static int brand_name = 2132018084;
        public static int resume_watching_label = 2132020224;
        public static int watched_label = 2132020976;

        private string() {
        }
    }
}
