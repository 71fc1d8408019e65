package com.quadafen.playplex.cast;

public final class R {
    private R() {
    }

    public static final class array {
        public static int cast_expanded_controller_control_buttons = 2130903040;

        private array() {
        }
    }

    public static final class color {
        public static int homeappbar = 2131100164;

        private color() {
        }
    }

    public static final class drawable {
        public static int cast_dialog_fallback = 2131230891;
        public static int cast_icon_pause = 2131230938;
        public static int cast_icon_play = 2131230939;
        public static int cast_info_btn = 2131230940;

        private drawable() {
        }
    }

    public static final class id {
        public static int castMiniController = 2131427715;
        public static int castMiniControllerStub = 2131427716;
        public static int cast_dialog_content_image = 2131427735;
        public static int cast_dialog_content_subtitle = 2131427736;
        public static int cast_dialog_content_title = 2131427737;
        public static int cast_dialog_controller = 2131427738;
        public static int cast_dialog_playback_button = 2131427739;
        public static int media_route_menu_item = 2131428652;
        public static int titles = 2131429452;

        private id() {
        }
    }

    public static final class layout {
        public static int chromecast_mini_controller = 2131624023;
        public static int dialog_media_router_controller = 2131624090;

        private layout() {
        }
    }

    public static final class menu {
        public static int expanded_cast_controller = 2131689472;

        private menu() {
        }
    }

    public static final class string {
        public static int cast_coachmark_overlay_title = 2132018152;
        public static int cast_icon = 2132018170;
        public static int cast_loading_text_value = 2132018177;
        public static int cast_no_media_selected_val = 2132018181;
        public static int chromecast_connection_error = 2132018350;
        public static int chromecast_general_error = 2132018352;
        public static int chromecast_load_video_error = 2132018354;
        public static int commons_hours_and_minutes_label_value = 2132018426;
        public static int commons_hours_label_value = 2132018428;
        public static int commons_minutes_label_value = 2132018432;

        private string() {
        }
    }

    public static final class style {
        public static int ChromecastControllerTheme = 2132083247;

        private style() {
        }
    }
}
