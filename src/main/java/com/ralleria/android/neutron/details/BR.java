package com.ralleria.android.neutron.details;

/**
 * Binding variable ids of this module. Every module uses the app's numbering, so an id means
 * the same variable in each binding.
 */
public class BR {
  public static final int _all = 0;
  public static final int detailsViewModel = 91;
  public static final int drawables = 92;
}
