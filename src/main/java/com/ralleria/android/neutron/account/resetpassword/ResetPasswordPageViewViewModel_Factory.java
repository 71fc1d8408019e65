/*
 * Builds ResetPasswordPageViewViewModel instances from providers of the Application, a page view
 * lifecycle detector and a page view reporter. get resolves all three providers on every call and
 * passes the results to newInstance. create wraps a set of providers in a new factory, and
 * newInstance calls the constructor directly with ready values.
 */
package com.ralleria.android.neutron.account.resetpassword;

import android.app.Application;

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordPageViewViewModel_Factory implements Factory<ResetPasswordPageViewViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  public ResetPasswordPageViewViewModel_Factory(Provider<Application> applicationProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider) {
    this.applicationProvider = applicationProvider;
    this.pageViewLifecycleDetectorProvider = pageViewLifecycleDetectorProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
  }

  @Override
  public ResetPasswordPageViewViewModel get() {
    // Each call resolves all three providers again, so no view model or dependency is cached here.
    return newInstance(applicationProvider.get(), pageViewLifecycleDetectorProvider.get(), pageViewReporterProvider.get());
  }

  public static ResetPasswordPageViewViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider) {
    return new ResetPasswordPageViewViewModel_Factory(applicationProvider, pageViewLifecycleDetectorProvider, pageViewReporterProvider);
  }

  public static ResetPasswordPageViewViewModel newInstance(Application application,
      PageViewLifecycleDetector pageViewLifecycleDetector, PageViewReporter pageViewReporter) {
    // Arguments must stay in the constructor's order: application, lifecycle detector, reporter.
    return new ResetPasswordPageViewViewModel(application, pageViewLifecycleDetector, pageViewReporter);
  }
}
