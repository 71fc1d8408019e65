/*
 * Builds a NavigationLayoutManagerProvider from the TV features config and a feature flag value
 * source, both read from Dagger providers when get runs.
 */
package com.quadafen.playplex.tv.hub.internal.navigation.topmenu;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationLayoutManagerProvider_Factory implements Factory<NavigationLayoutManagerProvider> {
  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  /**
   * Holds a Provider of FeatureFlagValueProvider; the name ends in Provider because the wrapped
   * type's name does.
   */
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public NavigationLayoutManagerProvider_Factory(
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public NavigationLayoutManagerProvider get() {
    // Resolves the config before the flag source, then constructs a new object on each call; a
    // provider that throws stops creation before the constructor runs.
    return newInstance(tvFeaturesConfigProvider.get(), featureFlagValueProvider.get());
  }

  public static NavigationLayoutManagerProvider_Factory create(
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new NavigationLayoutManagerProvider_Factory(tvFeaturesConfigProvider, featureFlagValueProvider);
  }

  public static NavigationLayoutManagerProvider newInstance(TvFeaturesConfig tvFeaturesConfig,
      FeatureFlagValueProvider featureFlagValueProvider) {
    // Parameter order must match the NavigationLayoutManagerProvider constructor: config first,
    // then the flag provider.
    return new NavigationLayoutManagerProvider(tvFeaturesConfig, featureFlagValueProvider);
  }
}
