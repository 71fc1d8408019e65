package com.zalravio.android.neutron.navigation;

public final class R {
  private R() {}

  public static final class dimen {

    public static int bottom_navigation_avatar_text_size = 2131165467;

    private dimen() {}
  }

  public static final class drawable {

    public static int browse_menu_icon = 2131230875;

    public static int games_hub_menu_icon = 2131231257;

    public static int grownups_menu_icon = 2131231273;

    public static int home_menu_icon = 2131231275;

    public static int live_tv_menu_icon = 2131231653;

    public static int privacy_menu_icon = 2131231790;

    public static int profile_menu_icon = 2131231791;

    public static int search_menu_icon = 2131231858;

    public static int settings_menu_icon = 2131231868;

    public static int watchlist_menu_icon = 2131231919;

    private drawable() {}
  }

  public static final class id {

    public static int avatar = 2131427548;

    public static int bottom_nav = 2131427609;

    public static int browse_nav_item = 2131427630;

    public static int games_hub_nav_item = 2131428303;

    public static int home_nav_item = 2131428402;

    public static int live_tv_nav_item = 2131428578;

    public static int privacy_nav_item = 2131429010;

    public static int search_nav_item = 2131429183;

    public static int settings_nav_item = 2131429234;

    public static int watchlist_nav_item = 2131429717;

    private id() {}
  }

  public static final class layout {

    public static int fragment_bottomnav = 2131624141;

    private layout() {}
  }

  public static final class raw {

    public static int nav_menu_click_sound = 2131951637;

    public static int nav_menu_grownups_sound = 2131951639;

    private raw() {}
  }

  public static final class string {

    public static int account_menu_label = 2132017473;

    public static int browse_menu_label = 2132018104;

    public static int games_hub_menu_label = 2132019120;

    public static int grownups_menu_label = 2132019167;

    public static int home_menu_label = 2132019193;

    public static int live_tv_menu_label = 2132019342;

    public static int privacy_menu_label = 2132020100;

    public static int profile_menu_label = 2132020106;

    public static int search_menu_label = 2132020276;

    public static int settings_menu_label = 2132020405;

    public static int watchlist_menu_label = 2132020978;

    private string() {}
  }
}
