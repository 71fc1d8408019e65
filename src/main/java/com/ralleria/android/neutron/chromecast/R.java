package com.ralleria.android.neutron.chromecast;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int chromecast_mini_controller_background = 2131099838;
        public static int chromecast_mini_controller_seekbar = 2131099839;
        public static int chromecast_mini_controller_subtitle_text = 2131099840;
        public static int chromecast_mini_controller_text = 2131099841;
        public static int chromecast_mini_controller_ui = 2131099842;
        public static int chromecast_white = 2131099843;
    }

    public static final class drawable {
        private drawable() {}

        public static int chromecast_icon_30secbackward = 2131230954;
        public static int chromecast_icon_30secforward = 2131230955;
        public static int chromecast_icon_all_sound = 2131230956;
        public static int chromecast_icon_all_soundmuted = 2131230957;
        public static int chromecast_icon_closed_caption = 2131230958;
        public static int chromecast_icon_miniplayer_pause = 2131230959;
        public static int chromecast_icon_miniplayer_play = 2131230960;
        public static int chromecast_icon_pause = 2131230961;
        public static int chromecast_icon_play = 2131230962;
        public static int chromecast_icon_player_ccoff = 2131230963;
        public static int chromecast_icon_player_ccon = 2131230964;
        public static int chromecast_icon_sound = 2131230965;
        public static int chromecast_loading_spinner = 2131230966;
        public static int chromecast_loading_tinted_spinner = 2131230967;
    }

    public static final class font {
        private font() {}

        public static int chromecast_mini_controller_title_font = 2131296313;
    }

    public static final class style {
        private style() {}

        public static int Chromecast_TextAppearance_Design_Snackbar_Message = 2132083244;
        public static int Chromecast_Widget_Design_Snackbar = 2132083245;
        public static int ChromecastAppTheme_CastVideosDark = 2132083246;
        public static int ChromecastControllerTheme = 2132083247;
        public static int ChromecastCustomCastExpandedController = 2132083248;
        public static int ChromecastCustomCastMiniController = 2132083249;
        public static int ChromecastCustomCastSubtitleTextAppearance = 2132083250;
        public static int ChromecastCustomCastTextAppearance = 2132083251;
        public static int ChromecastCustomMediaRouteButtonStyle = 2132083252;
        public static int ChromecastCustomMediaRouterTheme = 2132083254;
        public static int ChromecastCustomMiniControllerUI = 2132083255;
        public static int ChromecastMiniControllerLoadingIndicator = 2132083256;
    }
}
