package com.sybenia.android.neutron.account.premium.tv;

/**
 * Binding variable ids of this module. Every module uses the app's numbering, so an id means
 * the same variable in each binding.
 */
public class BR {
  public static final int _all = 0;
  public static final int textsViewModel = 151;

  public static final int viewModel = 80;
}
