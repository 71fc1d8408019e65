/*
 * Builds SearchScreenReporter objects for the dependency graph from three injected providers: a
 * Tracker, a DetailsEdenPageDataFactory and a NavigationClickedReporter. The providers are stored
 * at construction, and each get() call resolves all three and passes them to newInstance, which
 * calls the reporter's constructor directly. create() and the constructor do the same job, so
 * callers can use either one to get a factory.
 */
package com.quadafen.playplex.tv.ui.search.internal.reporter;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchScreenReporter_Factory implements Factory<SearchScreenReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public SearchScreenReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.detailsEdenPageDataFactoryProvider = detailsEdenPageDataFactoryProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public SearchScreenReporter get() {
    // Every call resolves each provider again and returns a new reporter; whether the three
    // dependencies are shared between reporters depends only on how those providers are scoped.
    return newInstance(trackerProvider.get(), detailsEdenPageDataFactoryProvider.get(), navigationClickedReporterProvider.get());
  }

  public static SearchScreenReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new SearchScreenReporter_Factory(trackerProvider, detailsEdenPageDataFactoryProvider, navigationClickedReporterProvider);
  }

  /**
   * The argument order must match the SearchScreenReporter constructor, because the values are
   * passed through unchanged with no reordering or null checks.
   */
  public static SearchScreenReporter newInstance(Tracker tracker,
      DetailsEdenPageDataFactory detailsEdenPageDataFactory,
      NavigationClickedReporter navigationClickedReporter) {
    return new SearchScreenReporter(tracker, detailsEdenPageDataFactory, navigationClickedReporter);
  }
}
