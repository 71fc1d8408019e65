/*
 * Creates MvpdSearchReporter objects for Dagger from a navigation-click reporter and a reporting
 * page config. Providers are only stored, either by the constructor or by create. get resolves
 * them, navigation reporter first, and forwards both to newInstance, which calls the reporter
 * constructor.
 */
package com.zalravio.android.neutron.mvpdpicker.searchproviders.reporting;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvpdSearchReporter_Factory implements Factory<MvpdSearchReporter> {
  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  private final Provider<ReportingPageConfig> pageConfigProvider;

  public MvpdSearchReporter_Factory(
      Provider<NavigationClickedReporter> navigationClickedReporterProvider,
      Provider<ReportingPageConfig> pageConfigProvider) {
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
    this.pageConfigProvider = pageConfigProvider;
  }

  @Override
  public MvpdSearchReporter get() {
    // A new MvpdSearchReporter comes back on every call; whether its two dependencies are shared
    // across calls depends only on what the providers return.
    return newInstance(navigationClickedReporterProvider.get(), pageConfigProvider.get());
  }

  public static MvpdSearchReporter_Factory create(
      Provider<NavigationClickedReporter> navigationClickedReporterProvider,
      Provider<ReportingPageConfig> pageConfigProvider) {
    return new MvpdSearchReporter_Factory(navigationClickedReporterProvider, pageConfigProvider);
  }

  /**
   * Usable directly when both dependencies are already at hand, skipping the providers.
   */
  public static MvpdSearchReporter newInstance(
      NavigationClickedReporter navigationClickedReporter, ReportingPageConfig pageConfig) {
    return new MvpdSearchReporter(navigationClickedReporter, pageConfig);
  }
}
