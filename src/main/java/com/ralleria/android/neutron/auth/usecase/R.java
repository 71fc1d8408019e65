package com.ralleria.android.neutron.auth.usecase;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static int auth_usecase_error_account_already_exist = 2132018002;
        public static int auth_usecase_error_account_does_not_exist = 2132018004;
        public static int auth_usecase_error_account_does_not_exist_create_one = 2132018005;
        public static int auth_usecase_error_account_locked = 2132018008;
        public static int auth_usecase_error_email_already_in_use = 2132018010;
        public static int auth_usecase_error_email_validation_current_same_as_new = 2132018012;
        public static int auth_usecase_error_empty = 2132018014;
        public static int auth_usecase_error_invalid_credentials = 2132018015;
        public static int auth_usecase_error_invalid_email = 2132018017;
        public static int auth_usecase_error_invalid_email_domain = 2132018018;
        public static int auth_usecase_error_invalid_password = 2132018021;
        public static int auth_usecase_error_just_highlight = 2132018023;
        public static int auth_usecase_error_password_confirmation = 2132018024;
        public static int auth_usecase_current_password_does_not_match = 2132017978;
    }
}
