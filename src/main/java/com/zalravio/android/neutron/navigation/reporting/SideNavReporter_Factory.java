/*
 * Builds SideNavReporter objects from four providers: a Tracker, a SideNavEdenReportFactory (which
 * SideNavEdenReportFactory_Factory can supply, since it is itself a Provider), a NavIdParamUpdater
 * and a ReportValueTrackingManager keyed on PageInfo. The providers sit untouched until get()
 * resolves them and passes the values to newInstance. create() is the static way to build the
 * factory, and newInstance() skips the providers when the values are at hand.
 */
package com.zalravio.android.neutron.navigation.reporting;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.quadafen.playplex.reporting.ReportValueTrackingManager;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.pageinfo.PageInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SideNavReporter_Factory implements Factory<SideNavReporter> {
  private final Provider<Tracker> trackerProvider;

  /**
   * Depends on the report factory type rather than on its three inputs, so those inputs reach the
   * reporter only through that factory.
   */
  private final Provider<SideNavEdenReportFactory> sideNavEdenReportFactoryProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider;

  public SideNavReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<SideNavEdenReportFactory> sideNavEdenReportFactoryProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider) {
    this.trackerProvider = trackerProvider;
    this.sideNavEdenReportFactoryProvider = sideNavEdenReportFactoryProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.reportValueTrackingManagerProvider = reportValueTrackingManagerProvider;
  }

  @Override
  public SideNavReporter get() {
    // Resolves tracker, report factory, id updater and value tracking manager in that order and
    // builds a new reporter on every call; a null from any provider is passed through unchecked.
    return newInstance(trackerProvider.get(), sideNavEdenReportFactoryProvider.get(), navIdParamUpdaterProvider.get(), reportValueTrackingManagerProvider.get());
  }

  public static SideNavReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<SideNavEdenReportFactory> sideNavEdenReportFactoryProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider) {
    return new SideNavReporter_Factory(trackerProvider, sideNavEdenReportFactoryProvider, navIdParamUpdaterProvider, reportValueTrackingManagerProvider);
  }

  /**
   * The argument order must match SideNavReporter's constructor, which receives the values
   * unchanged.
   */
  public static SideNavReporter newInstance(Tracker tracker,
      SideNavEdenReportFactory sideNavEdenReportFactory, NavIdParamUpdater navIdParamUpdater,
      ReportValueTrackingManager<PageInfo> reportValueTrackingManager) {
    return new SideNavReporter(tracker, sideNavEdenReportFactory, navIdParamUpdater, reportValueTrackingManager);
  }
}
