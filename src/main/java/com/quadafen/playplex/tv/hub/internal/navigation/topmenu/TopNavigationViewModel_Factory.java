/*
 * Builds a TopNavigationViewModel from the TV features config, a HubReporter, a
 * NavigationItemProvider and a NavigationLayoutManagerProvider. The last two types are built by
 * NavigationItemProvider_Factory and NavigationLayoutManagerProvider_Factory in this package, and
 * both of those also take a TvFeaturesConfig, so creating one view model may read that config more
 * than once.
 */
package com.quadafen.playplex.tv.hub.internal.navigation.topmenu;

import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;
import com.quadafen.playplex.tv.hub.internal.reporting.HubReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopNavigationViewModel_Factory implements Factory<TopNavigationViewModel> {
  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  private final Provider<HubReporter> hubReporterProvider;

  /**
   * Despite its name, this field is a Provider wrapping NavigationItemProvider, not the item
   * provider itself; the same holds for the next field.
   */
  private final Provider<NavigationItemProvider> navigationItemProvider;

  private final Provider<NavigationLayoutManagerProvider> navigationLayoutManagerProvider;

  public TopNavigationViewModel_Factory(Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<HubReporter> hubReporterProvider,
      Provider<NavigationItemProvider> navigationItemProvider,
      Provider<NavigationLayoutManagerProvider> navigationLayoutManagerProvider) {
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
    this.hubReporterProvider = hubReporterProvider;
    this.navigationItemProvider = navigationItemProvider;
    this.navigationLayoutManagerProvider = navigationLayoutManagerProvider;
  }

  @Override
  public TopNavigationViewModel get() {
    // Dependencies are resolved in constructor order on every call, and a new view model is
    // returned each time.
    return newInstance(tvFeaturesConfigProvider.get(), hubReporterProvider.get(), navigationItemProvider.get(), navigationLayoutManagerProvider.get());
  }

  public static TopNavigationViewModel_Factory create(
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<HubReporter> hubReporterProvider,
      Provider<NavigationItemProvider> navigationItemProvider,
      Provider<NavigationLayoutManagerProvider> navigationLayoutManagerProvider) {
    return new TopNavigationViewModel_Factory(tvFeaturesConfigProvider, hubReporterProvider, navigationItemProvider, navigationLayoutManagerProvider);
  }

  public static TopNavigationViewModel newInstance(TvFeaturesConfig tvFeaturesConfig,
      HubReporter hubReporter, NavigationItemProvider navigationItemProvider,
      NavigationLayoutManagerProvider navigationLayoutManagerProvider) {
    // Builds directly from ready instances, bypassing the providers.
    return new TopNavigationViewModel(tvFeaturesConfig, hubReporter, navigationItemProvider, navigationLayoutManagerProvider);
  }
}
