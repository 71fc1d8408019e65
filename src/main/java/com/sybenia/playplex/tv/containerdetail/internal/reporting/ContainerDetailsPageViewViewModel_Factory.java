/*
 * Supplies ContainerDetailsPageViewViewModel instances to Dagger. Each view model is built from
 * the application lifecycle, a page-view lifecycle detector, a page-view reporter and a
 * ContainerDetailReporter. get() resolves the four providers in that order and passes the values
 * through newInstance to the view model's constructor. create() wraps the providers in a new
 * factory.
 */
package com.sybenia.playplex.tv.containerdetail.internal.reporting;

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector;
import com.sybenia.shared.core.arch.ApplicationLifecycle;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContainerDetailsPageViewViewModel_Factory implements Factory<ContainerDetailsPageViewViewModel> {
  private final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  private final Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  /**
   * Accepts any Provider of ContainerDetailReporter. ContainerDetailReporter_Factory in this
   * package fits this slot, and in that case each view model gets its own newly built reporter.
   */
  private final Provider<ContainerDetailReporter> pageViewReportProvider;

  public ContainerDetailsPageViewViewModel_Factory(
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<ContainerDetailReporter> pageViewReportProvider) {
    this.applicationLifecycleProvider = applicationLifecycleProvider;
    this.pageViewLifecycleDetectorProvider = pageViewLifecycleDetectorProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.pageViewReportProvider = pageViewReportProvider;
  }

  /**
   * Returns a new view model on every call. The lifecycle, detector, reporter and report providers
   * are each asked once per call, in that order.
   */
  @Override
  public ContainerDetailsPageViewViewModel get() {
    return newInstance(applicationLifecycleProvider.get(), pageViewLifecycleDetectorProvider.get(), pageViewReporterProvider.get(), pageViewReportProvider.get());
  }

  public static ContainerDetailsPageViewViewModel_Factory create(
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<ContainerDetailReporter> pageViewReportProvider) {
    return new ContainerDetailsPageViewViewModel_Factory(applicationLifecycleProvider, pageViewLifecycleDetectorProvider, pageViewReporterProvider, pageViewReportProvider);
  }

  public static ContainerDetailsPageViewViewModel newInstance(
      ApplicationLifecycle applicationLifecycle,
      PageViewLifecycleDetector pageViewLifecycleDetector, PageViewReporter pageViewReporter,
      ContainerDetailReporter pageViewReport) {
    return new ContainerDetailsPageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter, pageViewReport);
  }
}
