package com.quadafen.playplex.tv.hub;

/**
 * Binding variable ids of this module. Every module uses the app's numbering, so an id means
 * the same variable in each binding.
 */
public class BR {
  public static final int _all = 0;
  public static final int activeProfileViewModel = 2;
  public static final int headerVisibilityViewModel = 38;
  public static final int navigationViewModel = 51;
  public static final int switchProfileViewModel = 71;
  public static final int transitionState = 76;
  public static final int transitionViewModel = 77;
  public static final int viewModel = 80;
  public static final int active = 83;
  public static final int containerAlpha = 87;
  public static final int focused = 93;
  public static final int ready = 100;
  public static final int selected = 104;
  public static final int titleAlpha = 105;
  public static final int titleAlphaAnimationDelay = 106;
  public static final int titleWidthPercent = 107;
  public static final int underlineScale = 112;
}
