/*
 * Supplies TvSpotlightSingleItemViewModelFactory instances to Dagger, built from a single
 * DisplayInfo provider. get() fetches the DisplayInfo and passes it through newInstance to the
 * constructor, creating a new object on each call; create is a static alias for the constructor.
 */
package com.quadafen.playplex.tv.home.internal.contentrows.enhanced.spotlight.single;

import com.sybenia.shared.android.device.DisplayInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvSpotlightSingleItemViewModelFactory_Factory implements Factory<TvSpotlightSingleItemViewModelFactory> {
  private final Provider<DisplayInfo> displayInfoProvider;

  public TvSpotlightSingleItemViewModelFactory_Factory(
      Provider<DisplayInfo> displayInfoProvider) {
    this.displayInfoProvider = displayInfoProvider;
  }

  @Override
  public TvSpotlightSingleItemViewModelFactory get() {
    return newInstance(displayInfoProvider.get());
  }

  public static TvSpotlightSingleItemViewModelFactory_Factory create(
      Provider<DisplayInfo> displayInfoProvider) {
    return new TvSpotlightSingleItemViewModelFactory_Factory(displayInfoProvider);
  }

  public static TvSpotlightSingleItemViewModelFactory newInstance(DisplayInfo displayInfo) {
    return new TvSpotlightSingleItemViewModelFactory(displayInfo);
  }
}
