/*
 * Dagger factory for HubReporter. It holds six providers: the screen tracker, the nav id parameter
 * updater, the tracker, the report factory, the settings section name holder and the navigation
 * click reporter. Each get builds a new reporter from one value of each. The HubReportFactory
 * dependency, which itself needs a NavigationItemProvider, arrives through a provider rather than
 * being built here.
 */
package com.quadafen.playplex.tv.hub.internal.reporting;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.tv.reporting.CommonTvScreenTracker;
import com.quadafen.playplex.tv.reporting.settings.TvSettingsSectionNameHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HubReporter_Factory implements Factory<HubReporter> {
  /**
   * Providers are stored rather than their values, so each get asks them again; whether a value is
   * shared across reporters depends on each provider's scope.
   */
  private final Provider<CommonTvScreenTracker> tvScreenTrackerProvider;

  private final Provider<NavIdParamUpdater> navigationIdParamUpdaterProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<HubReportFactory> hubReportFactoryProvider;

  private final Provider<TvSettingsSectionNameHolder> settingsSectionNameHolderProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  /**
   * Arguments are taken in the same positional order as the reporter's constructor and
   * newInstance.
   */
  public HubReporter_Factory(Provider<CommonTvScreenTracker> tvScreenTrackerProvider,
      Provider<NavIdParamUpdater> navigationIdParamUpdaterProvider,
      Provider<Tracker> trackerProvider, Provider<HubReportFactory> hubReportFactoryProvider,
      Provider<TvSettingsSectionNameHolder> settingsSectionNameHolderProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.tvScreenTrackerProvider = tvScreenTrackerProvider;
    this.navigationIdParamUpdaterProvider = navigationIdParamUpdaterProvider;
    this.trackerProvider = trackerProvider;
    this.hubReportFactoryProvider = hubReportFactoryProvider;
    this.settingsSectionNameHolderProvider = settingsSectionNameHolderProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public HubReporter get() {
    // Calls the six providers in constructor order before constructing; if any provider throws,
    // creation stops before a reporter exists.
    return newInstance(tvScreenTrackerProvider.get(), navigationIdParamUpdaterProvider.get(), trackerProvider.get(), hubReportFactoryProvider.get(), settingsSectionNameHolderProvider.get(), navigationClickedReporterProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; nothing is built until get.
   */
  public static HubReporter_Factory create(Provider<CommonTvScreenTracker> tvScreenTrackerProvider,
      Provider<NavIdParamUpdater> navigationIdParamUpdaterProvider,
      Provider<Tracker> trackerProvider, Provider<HubReportFactory> hubReportFactoryProvider,
      Provider<TvSettingsSectionNameHolder> settingsSectionNameHolderProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new HubReporter_Factory(tvScreenTrackerProvider, navigationIdParamUpdaterProvider, trackerProvider, hubReportFactoryProvider, settingsSectionNameHolderProvider, navigationClickedReporterProvider);
  }

  /**
   * Direct construction path for callers that already hold all six dependencies; it performs no
   * null checks of its own.
   */
  public static HubReporter newInstance(CommonTvScreenTracker tvScreenTracker,
      NavIdParamUpdater navigationIdParamUpdater, Tracker tracker, HubReportFactory hubReportFactory,
      TvSettingsSectionNameHolder settingsSectionNameHolder,
      NavigationClickedReporter navigationClickedReporter) {
    return new HubReporter(tvScreenTracker, navigationIdParamUpdater, tracker, hubReportFactory, settingsSectionNameHolder, navigationClickedReporter);
  }
}
