/*
 * Supplies ContainerDetailReporter instances to Dagger. Each one is assembled from a tracker, a
 * nav-id parameter updater, an Alexa event reporter, an Eden page data factory, the UniversalItem
 * being shown, a navigation click reporter and an Eden page report provider. The constructor only
 * stores the seven providers. get() resolves them all and passes the values to newInstance, which
 * runs the reporter's constructor. create() wraps the providers in a new factory for each call.
 */
package com.sybenia.playplex.tv.containerdetail.internal.reporting;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter;
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory;
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportProvider;
import com.quadafen.playplex.domain.model.universalitem.UniversalItem;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.tv.modulesapi.alexareporting.AlexaEventReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContainerDetailReporter_Factory implements Factory<ContainerDetailReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<AlexaEventReporter> alexaEventReporterProvider;

  private final Provider<DetailsEdenPageDataFactory> edenDetailsEdenPageDataFactoryProvider;

  /**
   * The UniversalItem arrives through a provider, just like the services. The reporter is
   * therefore built with whatever item that provider returns when get() runs, not when the factory
   * is created.
   */
  private final Provider<UniversalItem> itemProvider;

  private final Provider<NavigationClickedReporter> navigationClickedReporterProvider;

  private final Provider<EdenPageReportProvider> edenPageReportTrackingManagerProvider;

  /**
   * Stores the providers without calling any of them. No tracking or reporting dependency is
   * touched until a reporter is actually requested.
   */
  public ContainerDetailReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<AlexaEventReporter> alexaEventReporterProvider,
      Provider<DetailsEdenPageDataFactory> edenDetailsEdenPageDataFactoryProvider,
      Provider<UniversalItem> itemProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider,
      Provider<EdenPageReportProvider> edenPageReportTrackingManagerProvider) {
    this.trackerProvider = trackerProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.alexaEventReporterProvider = alexaEventReporterProvider;
    this.edenDetailsEdenPageDataFactoryProvider = edenDetailsEdenPageDataFactoryProvider;
    this.itemProvider = itemProvider;
    this.navigationClickedReporterProvider = navigationClickedReporterProvider;
    this.edenPageReportTrackingManagerProvider = edenPageReportTrackingManagerProvider;
  }

  /**
   * Resolves all seven providers left to right in argument order and returns a new
   * ContainerDetailReporter. Nothing is reused between calls, and an exception from any provider
   * aborts before the reporter exists.
   */
  @Override
  public ContainerDetailReporter get() {
    return newInstance(trackerProvider.get(), navIdParamUpdaterProvider.get(), alexaEventReporterProvider.get(), edenDetailsEdenPageDataFactoryProvider.get(), itemProvider.get(), navigationClickedReporterProvider.get(), edenPageReportTrackingManagerProvider.get());
  }

  public static ContainerDetailReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<AlexaEventReporter> alexaEventReporterProvider,
      Provider<DetailsEdenPageDataFactory> edenDetailsEdenPageDataFactoryProvider,
      Provider<UniversalItem> itemProvider,
      Provider<NavigationClickedReporter> navigationClickedReporterProvider,
      Provider<EdenPageReportProvider> edenPageReportTrackingManagerProvider) {
    return new ContainerDetailReporter_Factory(trackerProvider, navIdParamUpdaterProvider, alexaEventReporterProvider, edenDetailsEdenPageDataFactoryProvider, itemProvider, navigationClickedReporterProvider, edenPageReportTrackingManagerProvider);
  }

  /**
   * Parameter order fixes which value lands in each constructor slot. get() and any direct caller
   * share this single construction path.
   */
  public static ContainerDetailReporter newInstance(Tracker tracker,
      NavIdParamUpdater navIdParamUpdater, AlexaEventReporter alexaEventReporter,
      DetailsEdenPageDataFactory edenDetailsEdenPageDataFactory, UniversalItem item,
      NavigationClickedReporter navigationClickedReporter,
      EdenPageReportProvider edenPageReportTrackingManager) {
    return new ContainerDetailReporter(tracker, navIdParamUpdater, alexaEventReporter, edenDetailsEdenPageDataFactory, item, navigationClickedReporter, edenPageReportTrackingManager);
  }
}
