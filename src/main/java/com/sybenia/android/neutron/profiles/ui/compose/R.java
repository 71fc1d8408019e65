package com.sybenia.android.neutron.profiles.ui.compose;

public final class R {
    private R() {}

    public static final class drawable {
        public static int profiles_main_logo = 2131231793;
        public static int profiles_picker_bottom_gradient = 2131231795;

        private drawable() {}
    }

    public static final class id {
        public static int create = 2131428008;
        public static int delete = 2131428034;
        public static int edit = 2131428154;
        public static int password = 2131428906;
        public static int picker = 2131428921;
        public static int pin = 2131428922;
        public static int profile_info = 2131429022;
        public static int to_create = 2131429457;
        public static int to_delete = 2131429458;
        public static int to_edit = 2131429459;
        public static int to_password = 2131429466;
        public static int to_pin = 2131429467;
        public static int to_profile_info = 2131429469;
        public static int user_profiles_nav_graph = 2131429633;

        private id() {}
    }

    public static final class navigation {
        public static int user_profiles_nav_graph = 2131820569;

        private navigation() {}
    }

    public static final class string {
        public static int profiles_add_profile = 2132020112;
        public static int profiles_cancel_text = 2132020114;
        public static int profiles_cannot_delete_profile_text = 2132020116;
        public static int profiles_create_profile_submit_button_text = 2132020118;
        public static int profiles_create_profile_text = 2132020120;
        public static int profiles_delete_profile_button_text = 2132020122;
        public static int profiles_delete_profile_header_text = 2132020124;
        public static int profiles_delete_profile_link_text = 2132020125;
        public static int profiles_edit_profile_text = 2132020128;
        public static int profiles_error_alert_header = 2132020130;
        public static int profiles_error_alert_header_first = 2132020131;
        public static int profiles_error_alert_header_second = 2132020133;
        public static int profiles_error_alert_negative_button_text = 2132020135;
        public static int profiles_error_alert_positive_button_text = 2132020137;
        public static int profiles_input_name_hint = 2132020139;
        public static int profiles_keep_profile_text = 2132020141;
        public static int profiles_kids_mode = 2132020143;
        public static int profiles_picker_done = 2132020147;
        public static int profiles_picker_manage = 2132020149;
        public static int profiles_profiles = 2132020151;
        public static int profiles_save_profile_text = 2132020153;
        public static int profiles_whos_watching = 2132020155;

        private string() {}
    }

    public static final class style {
        public static int ProfilesTheme = 2132083515;

        private style() {}
    }
}
