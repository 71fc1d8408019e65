/*
 * Builds StillWatchingEdenReporter from three dependencies: a Tracker, a PlayerEdenPageDataFactory
 * and a NavigationClickedReporter taken from the bento reporter API. create() stores a provider
 * for each, get() resolves them in that order, and newInstance forwards them to the constructor.
 * The bento reporter factory also takes a Tracker provider, so both reporters write to one tracker
 * if the graph hands both the same instance.
 */
package com.ralleria.android.neutron.stillwatching.reporting.eden;

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StillWatchingEdenReporter_Factory implements Factory<StillWatchingEdenReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PlayerEdenPageDataFactory> pageDataFactoryProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public StillWatchingEdenReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<PlayerEdenPageDataFactory> pageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.pageDataFactoryProvider = pageDataFactoryProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public StillWatchingEdenReporter get() {
    // All three providers are queried on every call. Nothing is cached here, so any sharing has to
    // come from how the providers are scoped.
    return newInstance(trackerProvider.get(), pageDataFactoryProvider.get(), navigationClickedReporterProvider.get());
  }

  public static StillWatchingEdenReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<PlayerEdenPageDataFactory> pageDataFactoryProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new StillWatchingEdenReporter_Factory(trackerProvider, pageDataFactoryProvider, navigationClickedReporterProvider);
  }

  /**
   * Parameter order mirrors the constructor. All three types differ, so a reordering is caught at
   * compile time.
   */
  public static StillWatchingEdenReporter newInstance(Tracker tracker,
      PlayerEdenPageDataFactory pageDataFactory,
      NavigationClickedReporter navigationClickedReporter) {
    return new StillWatchingEdenReporter(tracker, pageDataFactory, navigationClickedReporter);
  }
}
