/*
 * Creates TveAuthenticatorReporter from four reporting collaborators: a Tracker, a
 * NavIdParamUpdater, a NavigationClickedReporter and an EdenPageReportStore. The factory holds
 * only providers. get resolves all four at call time and routes them through newInstance, the one
 * place the reporter's constructor is called. create and the public constructor are equivalent
 * ways to build the factory from providers.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.reporter;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportStore;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TveAuthenticatorReporter_Factory implements Factory<TveAuthenticatorReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  /**
   * The same NavigationClickedReporter type is also fed to GrabAnAdultReporter_Factory. Both
   * reporters receive whatever instance that binding yields, which is shared only if the binding
   * is scoped.
   */
  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  private final Provider<EdenPageReportStore> edenPageReportStoreProvider;

  public TveAuthenticatorReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider,
      Provider<EdenPageReportStore> edenPageReportStoreProvider) {
    this.trackerProvider = trackerProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
    this.edenPageReportStoreProvider = edenPageReportStoreProvider;
  }

  @Override
  public TveAuthenticatorReporter get() {
    // Providers are resolved left to right in argument order. If one throws, construction stops
    // before the reporter is created.
    return newInstance(trackerProvider.get(), navIdParamUpdaterProvider.get(), navigationClickedReporterProvider.get(), edenPageReportStoreProvider.get());
  }

  public static TveAuthenticatorReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider,
      Provider<EdenPageReportStore> edenPageReportStoreProvider) {
    return new TveAuthenticatorReporter_Factory(trackerProvider, navIdParamUpdaterProvider, navigationClickedReporterProvider, edenPageReportStoreProvider);
  }

  public static TveAuthenticatorReporter newInstance(Tracker tracker,
      NavIdParamUpdater navIdParamUpdater, NavigationClickedReporter navigationClickedReporter,
      EdenPageReportStore edenPageReportStore) {
    return new TveAuthenticatorReporter(tracker, navIdParamUpdater, navigationClickedReporter, edenPageReportStore);
  }
}
