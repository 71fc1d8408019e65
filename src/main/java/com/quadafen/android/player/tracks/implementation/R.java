package com.quadafen.android.player.tracks.implementation;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int captions_available = 2130968752;
        public static int captions_enabled = 2130968753;

        private attr() {
        }
    }

    public static final class color {
        public static int item_color_selector = 2131100249;
        public static int tracks_base_color = 2131101000;
        public static int tracks_list_title_color = 2131101001;
        public static int tracks_selected_text_color = 2131101002;
        public static int tracks_selection_popup_bg = 2131101003;
        public static int tracks_text_color = 2131101004;
        public static int tracks_title_color = 2131101005;

        private color() {
        }
    }

    public static final class dimen {
        public static int button_padding = 2131165481;
        public static int button_size = 2131165482;
        public static int track_audio_list_margin_start = 2131167162;
        public static int track_list_title_margin_top = 2131167163;
        public static int track_list_title_spacing = 2131167164;
        public static int track_list_title_text_margin_top = 2131167165;
        public static int track_list_title_text_size = 2131167166;
        public static int track_row_check_vertical_padding = 2131167167;
        public static int track_row_margin_top = 2131167168;
        public static int track_row_size = 2131167169;
        public static int track_row_text_margin_start = 2131167170;
        public static int track_row_text_size = 2131167171;
        public static int track_row_text_spacing = 2131167172;
        public static int track_subtitle_list_margin_start = 2131167173;
        public static int tracks_menu_close_margin_end = 2131167174;
        public static int tracks_menu_close_margin_size = 2131167175;
        public static int tracks_menu_close_margin_top = 2131167176;
        public static int tracks_menu_close_padding = 2131167177;
        public static int tracks_menu_margin = 2131167178;
        public static int tracks_selection_popup_bg_margin_x = 2131167179;
        public static int tracks_selection_popup_bg_margin_y = 2131167180;
        public static int tracks_selection_popup_x_margin = 2131167181;
        public static int tracks_text_padding = 2131167182;
        public static int tracks_text_size = 2131167183;
        public static int tracks_title_padding = 2131167184;
        public static int tracks_title_size = 2131167185;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int close_selector = 2131230969;
        public static int ic_cc_live_active = 2131231302;
        public static int ic_cc_live_inactive = 2131231303;
        public static int ic_checkmark = 2131231305;
        public static int ic_closed_captions_off = 2131231323;
        public static int ic_closed_captions_on = 2131231324;
        public static int track_item_check = 2131231888;
        public static int track_menu_background = 2131231889;

        private drawable() {
        }
    }

    public static final class font {
        public static int eina01 = 2131296318;
        public static int eina01_bold = 2131296319;
        public static int eina01_regular = 2131296320;
        public static int eina01_semibold = 2131296321;

        private font() {
        }
    }

    public static final class id {
        public static int audio_column_title = 2131427538;
        public static int audio_tracks_list = 2131427540;
        public static int captions_list = 2131427679;
        public static int close_caption_selector_overlay_view_stub = 2131427797;
        public static int subtitle_column_title = 2131429364;
        public static int subtitle_view = 2131429365;
        public static int text_tracks_list = 2131429421;
        public static int track_item_row = 2131429489;
        public static int track_item_row_check = 2131429490;
        public static int track_name = 2131429491;
        public static int track_selection_dismiss_btn = 2131429492;
        public static int track_selection_menu_button = 2131429493;

        private id() {
        }
    }

    public static final class layout {
        public static int close_caption_popup_view = 2131624025;
        public static int subtitle_layout = 2131624515;
        public static int track_caption_button = 2131624537;
        public static int track_item_row = 2131624538;
        public static int track_menu_popup = 2131624539;

        private layout() {
        }
    }

    public static final class string {
        public static int audio_tracks_title = 2132017859;
        public static int media_closed_captions = 2132019457;
        public static int player_audio_description = 2132019911;
        public static int player_captions_off = 2132019912;
        public static int player_default_string = 2132019913;
        public static int text_tracks_title = 2132020746;
        public static int tracks_selection_popup_close_desc = 2132020822;
        public static int tracks_selection_popup_desc = 2132020823;

        private string() {
        }
    }

    public static final class style {
        public static int TRACKS_H3 = 2132083629;

        private style() {
        }
    }
}
