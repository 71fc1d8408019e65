package com.sybenia.android.neutron.enhanced.details.ui;

/**
 * Binding variable ids of this module. Every module uses the app's numbering, so an id means
 * the same variable in each binding.
 */
public class BR {
  public static final int _all = 0;
  public static final int viewModel = 80;
  public static final int bindablePagesViewModel = 150;
  public static final int quickAccessStrategy = 151;
  public static final int errorDrawable = 152;
  public static final int episodesPageViewModel = 153;
  public static final int pageViewModel = 154;
}
