package com.ralleria.android.neutron;

/**
 * Binding variable ids of this module. Every module uses the app's numbering, so an id means
 * the same variable in each binding.
 */
public class BR {
  public static final int _all = 0;
  public static final int dialogUiConfig = 22;
  public static final int title = 74;
  public static final int viewModel = 80;
  public static final int badgeViewModel = 84;
  public static final int brandModuleItemAdapterItems = 85;
  public static final int brandViewModel = 86;
  public static final int contentLockedVisible = 89;
  public static final int homeScreenAppearanceViewModel = 94;
  public static final int layoutManager = 96;
  public static final int privacyViewModel = 99;
  public static final int toolbarViewModel = 111;
}
