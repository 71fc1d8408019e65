package com.ralleria.android.neutron.character.navigation.ui;

public final class R {
    private R() {}

    public static final class dimen {
        private dimen() {}

        public static int character_navigation_item_margin_horizontal = 2131165530;
        public static int character_navigation_item_view_padding = 2131165531;
        public static int character_navigation_max_item_size = 2131165532;
        public static int character_navigation_min_item_size = 2131165533;
        public static int character_navigation_view_padding_vertical = 2131165534;
    }

    public static final class drawable {
        private drawable() {}

        public static int character_navigation_item_background = 2131230949;
    }

    public static final class id {
        private id() {}

        public static int character_item_img = 2131427771;
        public static int character_navigation_root = 2131427772;
        public static int navbar_list = 2131428773;
    }

    public static final class layout {
        private layout() {}

        public static int character_navigation_item = 2131624017;
        public static int character_navigation_view = 2131624018;
    }
}
