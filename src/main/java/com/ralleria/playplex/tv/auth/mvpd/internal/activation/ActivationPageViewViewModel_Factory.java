/*
 * Creates ActivationPageViewViewModel instances from three dependencies: the application
 * lifecycle, a page-view lifecycle detector and a page-view reporter. The constructor, or create,
 * stores one provider per dependency. get then resolves all three, in that order, and passes them
 * to newInstance, which calls the view model's constructor. No instance is kept, so every get
 * yields a new view model.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.activation;

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector;
import com.sybenia.shared.core.arch.ApplicationLifecycle;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationPageViewViewModel_Factory implements Factory<ActivationPageViewViewModel> {
  private final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  private final Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  public ActivationPageViewViewModel_Factory(
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider) {
    this.applicationLifecycleProvider = applicationLifecycleProvider;
    this.pageViewLifecycleDetectorProvider = pageViewLifecycleDetectorProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
  }

  @Override
  public ActivationPageViewViewModel get() {
    // Providers are asked in constructor order: lifecycle, then detector, then reporter. A
    // provider that throws stops construction before the view model exists.
    return newInstance(applicationLifecycleProvider.get(), pageViewLifecycleDetectorProvider.get(), pageViewReporterProvider.get());
  }

  public static ActivationPageViewViewModel_Factory create(
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider) {
    return new ActivationPageViewViewModel_Factory(applicationLifecycleProvider, pageViewLifecycleDetectorProvider, pageViewReporterProvider);
  }

  /**
   * Static entry that skips the providers, for callers already holding the three values. The
   * arguments go straight to the constructor in the same order.
   */
  public static ActivationPageViewViewModel newInstance(ApplicationLifecycle applicationLifecycle,
      PageViewLifecycleDetector pageViewLifecycleDetector, PageViewReporter pageViewReporter) {
    return new ActivationPageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter);
  }
}
