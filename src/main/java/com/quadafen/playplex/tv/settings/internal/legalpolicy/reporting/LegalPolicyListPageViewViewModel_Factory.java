/*
 * Builds LegalPolicyListPageViewViewModel instances for Dagger from an ApplicationLifecycle, a
 * PageViewLifecycleDetector, a PageViewReporter and a LegalPolicyListReporter. The constructor
 * holds each dependency as a Provider. Each get call resolves all four and passes them to
 * newInstance, which calls the view model constructor. The same LegalPolicyListReporter type also
 * feeds LegalPolicyListViewModel's factory.
 */
package com.quadafen.playplex.tv.settings.internal.legalpolicy.reporting;

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector;
import com.sybenia.shared.core.arch.ApplicationLifecycle;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalPolicyListPageViewViewModel_Factory implements Factory<LegalPolicyListPageViewViewModel> {
  private final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  private final Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  /**
   * Supplies the LegalPolicyListReporter, which is passed last to the view model constructor.
   */
  private final Provider<LegalPolicyListReporter> pageViewReportProvider;

  public LegalPolicyListPageViewViewModel_Factory(
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<LegalPolicyListReporter> pageViewReportProvider) {
    this.applicationLifecycleProvider = applicationLifecycleProvider;
    this.pageViewLifecycleDetectorProvider = pageViewLifecycleDetectorProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.pageViewReportProvider = pageViewReportProvider;
  }

  @Override
  public LegalPolicyListPageViewViewModel get() {
    // Every provider is resolved again on each call, so whether the returned objects are shared is
    // decided by the providers' own bindings, not here.
    return newInstance(applicationLifecycleProvider.get(), pageViewLifecycleDetectorProvider.get(), pageViewReporterProvider.get(), pageViewReportProvider.get());
  }

  /**
   * Returns a new factory on each call, holding the given providers unchanged.
   */
  public static LegalPolicyListPageViewViewModel_Factory create(
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<LegalPolicyListReporter> pageViewReportProvider) {
    return new LegalPolicyListPageViewViewModel_Factory(applicationLifecycleProvider, pageViewLifecycleDetectorProvider, pageViewReporterProvider, pageViewReportProvider);
  }

  public static LegalPolicyListPageViewViewModel newInstance(
      ApplicationLifecycle applicationLifecycle,
      PageViewLifecycleDetector pageViewLifecycleDetector, PageViewReporter pageViewReporter,
      LegalPolicyListReporter pageViewReport) {
    return new LegalPolicyListPageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter, pageViewReport);
  }
}
