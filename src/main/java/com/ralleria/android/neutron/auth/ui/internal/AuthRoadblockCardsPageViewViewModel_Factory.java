/*
 * Builds AuthRoadblockCardsPageViewViewModel instances from an Application, the roadblock screen
 * data provider, a page-view lifecycle detector and a page-view reporter. get() queries all four
 * providers and passes the results straight to the constructor, so each call returns a new view
 * model. newInstance does the same construction without providers, for callers that already hold
 * the values.
 */
package com.ralleria.android.neutron.auth.ui.internal;

import android.app.Application;

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector;
import com.ralleria.android.neutron.modulesapi.auth.RoadblockScreenDataProvider;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRoadblockCardsPageViewViewModel_Factory implements Factory<AuthRoadblockCardsPageViewViewModel> {
  private final Provider<Application> applicationProvider;

  /**
   * Named without the usual Provider suffix but still a Provider, yielding the
   * RoadblockScreenDataProvider dependency.
   */
  private final Provider<RoadblockScreenDataProvider> screenDataProvider;

  private final Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  public AuthRoadblockCardsPageViewViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RoadblockScreenDataProvider> screenDataProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider) {
    this.applicationProvider = applicationProvider;
    this.screenDataProvider = screenDataProvider;
    this.pageViewLifecycleDetectorProvider = pageViewLifecycleDetectorProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
  }

  @Override
  public AuthRoadblockCardsPageViewViewModel get() {
    // Arguments are resolved left to right, so an exception from an earlier provider stops later
    // ones from being queried.
    return newInstance(applicationProvider.get(), screenDataProvider.get(), pageViewLifecycleDetectorProvider.get(), pageViewReporterProvider.get());
  }

  public static AuthRoadblockCardsPageViewViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<RoadblockScreenDataProvider> screenDataProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider) {
    return new AuthRoadblockCardsPageViewViewModel_Factory(applicationProvider, screenDataProvider, pageViewLifecycleDetectorProvider, pageViewReporterProvider);
  }

  public static AuthRoadblockCardsPageViewViewModel newInstance(Application application,
      RoadblockScreenDataProvider screenDataProvider,
      PageViewLifecycleDetector pageViewLifecycleDetector, PageViewReporter pageViewReporter) {
    // No null checks: whatever the providers or the caller pass goes straight into the
    // constructor.
    return new AuthRoadblockCardsPageViewViewModel(application, screenDataProvider, pageViewLifecycleDetector, pageViewReporter);
  }
}
