package com.quadafen.playplex.tv.home;

/**
 * Binding variable ids of this module. Every module uses the app's numbering, so an id means
 * the same variable in each binding.
 */
public class BR {
  public static final int _all = 0;
  public static final int backgroundVerticalShift = 5;
  public static final int firstRowSelected = 35;
  public static final int imageUrl = 39;
  public static final int rowItemPosition = 61;
  public static final int skipAnimation = 66;
  public static final int spotlightViewModel = 69;
  public static final int transitionState = 76;
  public static final int transitionViewModel = 77;
  public static final int viewModel = 80;
  public static final int contentListLoading = 88;
  public static final int contentVisibility = 90;
  public static final int logoAlpha = 97;
  public static final int newPosition = 98;
  public static final int backgroundViewModel = 130;
  public static final int listRowViewModel = 131;
  public static final int rowItemMetaViewModel = 132;
}
