package com.zalravio.android.neutron.mvpdpicker;

public final class R {
  private R() {}

  public static final class string {

    public static int mvpd_search_no_results = 2132019600;

    public static int mvpd_search_no_results_extra = 2132019601;

    public static int mvpd_search_providers_hint = 2132019602;

    public static int mvpd_view_all_providers = 2132019603;

    public static int unlock_all_brand = 2132020853;

    public static int unlock_all_content_text = 2132020857;

    private string() {}
  }
}
