/*
 * Builds a NavigationItemProvider from a NavigationMapper and a TvFeaturesConfig taken from their
 * providers.
 */
package com.quadafen.playplex.tv.hub.internal.navigation.topmenu;

import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationItemProvider_Factory implements Factory<NavigationItemProvider> {
  /**
   * This is a Provider rather than an instance, so the mapper is resolved when get runs, not when
   * this factory is built.
   */
  private final Provider<NavigationMapper> navigationMapperProvider;

  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  public NavigationItemProvider_Factory(Provider<NavigationMapper> navigationMapperProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider) {
    this.navigationMapperProvider = navigationMapperProvider;
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
  }

  @Override
  public NavigationItemProvider get() {
    // Arguments are read in constructor order, mapper first, and each call makes a new
    // NavigationItemProvider.
    return newInstance(navigationMapperProvider.get(), tvFeaturesConfigProvider.get());
  }

  public static NavigationItemProvider_Factory create(
      Provider<NavigationMapper> navigationMapperProvider,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider) {
    return new NavigationItemProvider_Factory(navigationMapperProvider, tvFeaturesConfigProvider);
  }

  public static NavigationItemProvider newInstance(NavigationMapper navigationMapper,
      TvFeaturesConfig tvFeaturesConfig) {
    // Lets callers that already hold both instances skip the providers.
    return new NavigationItemProvider(navigationMapper, tvFeaturesConfig);
  }
}
