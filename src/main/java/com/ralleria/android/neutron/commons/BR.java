package com.ralleria.android.neutron.commons;

/**
 * Binding variable ids of this module. Every module uses the app's numbering, so an id means
 * the same variable in each binding.
 */
public class BR {
  public static final int _all = 0;
  public static final int title = 74;
  public static final int isTitleVisible = 160;
  public static final int color = 161;
  public static final int onBackPressed = 162;
}
