/*
 * Builds ChangeEmailPageViewViewModel instances for Dagger from three injected providers: an
 * Application, a PageViewLifecycleDetector and a PageViewReporter. Each get call pulls one value
 * from each provider. The static create method wraps the three providers in a new factory. The
 * static newInstance method builds the view model directly when the caller already holds the three
 * objects.
 */
package com.sybenia.android.neutron.account.changeemail;

import android.app.Application;

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEmailPageViewViewModel_Factory implements Factory<ChangeEmailPageViewViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  public ChangeEmailPageViewViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider) {
    this.applicationProvider = applicationProvider;
    this.pageViewLifecycleDetectorProvider = pageViewLifecycleDetectorProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
  }

  @Override
  public ChangeEmailPageViewViewModel get() {
    // Every call asks each provider again, so whether the dependencies are shared or fresh depends
    // on how those providers are scoped. Arguments are passed in the fixed order application,
    // detector, reporter.
    return newInstance(applicationProvider.get(), pageViewLifecycleDetectorProvider.get(), pageViewReporterProvider.get());
  }

  public static ChangeEmailPageViewViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider) {
    return new ChangeEmailPageViewViewModel_Factory(applicationProvider, pageViewLifecycleDetectorProvider, pageViewReporterProvider);
  }

  /**
   * Skips the providers entirely, for use wherever the three dependencies are already at hand.
   */
  public static ChangeEmailPageViewViewModel newInstance(Application application,
      PageViewLifecycleDetector pageViewLifecycleDetector, PageViewReporter pageViewReporter) {
    return new ChangeEmailPageViewViewModel(application, pageViewLifecycleDetector, pageViewReporter);
  }
}
