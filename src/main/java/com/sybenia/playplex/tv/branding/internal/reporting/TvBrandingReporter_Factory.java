/*
 * Builds TvBrandingReporter instances from four dependency providers: a Tracker, a
 * NavIdParamUpdater, a ReportValueTrackingManager keyed by PageInfo and a
 * NavigationClickedReporter. create only stores the providers in a new factory. get resolves each
 * provider in turn and passes the results to newInstance, which calls the reporter's constructor.
 */
package com.sybenia.playplex.tv.branding.internal.reporting;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.quadafen.playplex.reporting.ReportValueTrackingManager;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.pageinfo.PageInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvBrandingReporter_Factory implements Factory<TvBrandingReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  public TvBrandingReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.reportValueTrackingManagerProvider = reportValueTrackingManagerProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
  }

  @Override
  public TvBrandingReporter get() {
    // The providers are resolved in constructor order on every call, so each get yields a new
    // reporter.
    return newInstance(trackerProvider.get(), navIdParamUpdaterProvider.get(), reportValueTrackingManagerProvider.get(), navigationClickedReporterProvider.get());
  }

  /**
   * Stores the providers without resolving any of them; resolution waits until get is called.
   */
  public static TvBrandingReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider) {
    return new TvBrandingReporter_Factory(trackerProvider, navIdParamUpdaterProvider, reportValueTrackingManagerProvider, navigationClickedReporterProvider);
  }

  /**
   * Builds a reporter directly from ready dependencies, and the argument order must match the
   * TvBrandingReporter constructor.
   */
  public static TvBrandingReporter newInstance(Tracker tracker, NavIdParamUpdater navIdParamUpdater,
      ReportValueTrackingManager<PageInfo> reportValueTrackingManager,
      NavigationClickedReporter navigationClickedReporter) {
    return new TvBrandingReporter(tracker, navIdParamUpdater, reportValueTrackingManager, navigationClickedReporter);
  }
}
