package com.ralleria.android.neutron.player;

/**
 * Binding variable ids of this module. Every module uses the app's numbering, so an id means
 * the same variable in each binding.
 */
public class BR {
  public static final int _all = 0;
  public static final int upNextViewModel = 79;
  public static final int viewModel = 80;
  public static final int recommendationsViewModel = 101;
  public static final int toastDisplaySignal = 108;
  public static final int toastViewModel = 109;
  public static final int toastViewModelBindingId = 110;
  public static final int upperControlsContentRatingViewModel = 113;
  public static final int upsellEndcardViewModel = 114;
}
