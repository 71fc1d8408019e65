/*
 * Builds PageViewViewModelProvider objects for Dagger from three providers: a page view reporter,
 * the application lifecycle and a page view lifecycle detector. create only wraps the providers
 * and does not call them. Each get asks every provider for a value at that moment and passes the
 * three values to newInstance, which calls the constructor. Code that already holds the three
 * objects can call newInstance directly and skip the providers.
 */
package com.sybenia.android.neutron.tv.reporting.commons.ui;

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector;
import com.sybenia.shared.core.arch.ApplicationLifecycle;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PageViewViewModelProvider_Factory implements Factory<PageViewViewModelProvider> {
  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  private final Provider<PageViewLifecycleDetector> onStartStopLifecycleDetectorProvider;

  public PageViewViewModelProvider_Factory(
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<PageViewLifecycleDetector> onStartStopLifecycleDetectorProvider) {
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.applicationLifecycleProvider = applicationLifecycleProvider;
    this.onStartStopLifecycleDetectorProvider = onStartStopLifecycleDetectorProvider;
  }

  @Override
  public PageViewViewModelProvider get() {
    // Arguments are evaluated left to right, so the reporter provider is queried first, then the
    // lifecycle, then the detector, and each call returns a new PageViewViewModelProvider.
    return newInstance(pageViewReporterProvider.get(), applicationLifecycleProvider.get(), onStartStopLifecycleDetectorProvider.get());
  }

  public static PageViewViewModelProvider_Factory create(
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<PageViewLifecycleDetector> onStartStopLifecycleDetectorProvider) {
    return new PageViewViewModelProvider_Factory(pageViewReporterProvider, applicationLifecycleProvider, onStartStopLifecycleDetectorProvider);
  }

  public static PageViewViewModelProvider newInstance(PageViewReporter pageViewReporter,
      ApplicationLifecycle applicationLifecycle,
      PageViewLifecycleDetector onStartStopLifecycleDetector) {
    return new PageViewViewModelProvider(pageViewReporter, applicationLifecycle, onStartStopLifecycleDetector);
  }
}
