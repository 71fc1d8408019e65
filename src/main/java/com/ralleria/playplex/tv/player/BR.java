package com.ralleria.playplex.tv.player;

/**
 * Binding variable ids of this module. Every module uses the app's numbering, so an id means
 * the same variable in each binding.
 */
public class BR {
  public static final int _all = 0;
  public static final int epgViewModel = 27;
  public static final int errorViewModel = 31;
  public static final int lowerControlsViewModel = 47;
  public static final int multiChannelSelectorViewModel = 50;
  public static final int playerMetaViewModel = 54;
  public static final int singleRecommendationViewModel = 65;
  public static final int tvPlayerViewModel = 78;
}
