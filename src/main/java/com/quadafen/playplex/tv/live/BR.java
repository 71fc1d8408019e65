package com.quadafen.playplex.tv.live;

/**
 * Binding variable ids of this module. Every module uses the app's numbering, so an id means
 * the same variable in each binding.
 */
public class BR {
  public static final int _all = 0;
  public static final int liveViewModel = 46;
  public static final int signInActionFrameViewModel = 64;
  public static final int viewModel = 80;
}
