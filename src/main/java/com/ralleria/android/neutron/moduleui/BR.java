package com.ralleria.android.neutron.moduleui;

/**
 * Binding variable ids of this module. Every module uses the app's numbering, so an id means
 * the same variable in each binding.
 */
public class BR {
  public static final int _all = 0;
  public static final int title = 74;
  public static final int viewModel = 80;
  public static final int brandModuleItemAdapterItems = 85;
  public static final int itemWidthRes = 95;
  public static final int layoutManager = 96;
  public static final int rowHeightRes = 102;
  public static final int seeAllVisible = 103;
}
