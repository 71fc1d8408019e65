package com.zalravio.android.neutron.mvpdpicker.ui;

public final class R {
  private R() {}

  public static final class dimen {

    public static int mvpd_picker_providers_margin_top = 2131166777;

    public static int mvpd_picker_providers_title_margin_top = 2131166778;

    public static int mvpd_search_providers_item_margin_top = 2131166779;

    public static int progress_spinner_size = 2131166996;

    private dimen() {}
  }

  public static final class drawable {

    public static int mvpd_search_providers_rotating_spinner = 2131231728;

    public static int mvpd_search_providers_spinner = 2131231729;

    private drawable() {}
  }

  public static final class fraction {

    public static int mvpd_search_providers_horizontal_margin_fraction = 2131361961;

    public static int mvpd_search_providers_vertical_top_bottom_margin_fraction = 2131361962;

    private fraction() {}
  }

  public static final class id {

    public static int appbar = 2131427530;

    public static int items_recycler_view = 2131428480;

    public static int mvpdPickerTitle = 2131428760;

    public static int mvpdProvidersGrid = 2131428762;

    public static int mvpdProvidersLoader = 2131428763;

    public static int paladin_toolbar = 2131428888;

    public static int progress_bar = 2131429034;

    public static int toolbar = 2131429475;

    private id() {}
  }

  public static final class layout {

    public static int fragment_mvpd_picker = 2131624148;

    public static int fragment_mvpd_providers_search = 2131624149;

    public static int mvpd_search_text_item = 2131624348;

    private layout() {}
  }
}
