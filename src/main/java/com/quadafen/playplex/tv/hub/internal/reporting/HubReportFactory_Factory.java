/*
 * Dagger factory that creates a new HubReportFactory from a NavigationItemProvider on each get;
 * create wraps a provider, and newInstance takes the value directly.
 */
package com.quadafen.playplex.tv.hub.internal.reporting;

import com.quadafen.playplex.tv.hub.internal.navigation.topmenu.NavigationItemProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HubReportFactory_Factory implements Factory<HubReportFactory> {
  private final Provider<NavigationItemProvider> navigationItemProvider;

  public HubReportFactory_Factory(Provider<NavigationItemProvider> navigationItemProvider) {
    this.navigationItemProvider = navigationItemProvider;
  }

  @Override
  public HubReportFactory get() {
    // The provider is queried per call, so each get yields a new report factory built from a
    // freshly provided value.
    return newInstance(navigationItemProvider.get());
  }

  public static HubReportFactory_Factory create(
      Provider<NavigationItemProvider> navigationItemProvider) {
    return new HubReportFactory_Factory(navigationItemProvider);
  }

  public static HubReportFactory newInstance(NavigationItemProvider navigationItemProvider) {
    return new HubReportFactory(navigationItemProvider);
  }
}
