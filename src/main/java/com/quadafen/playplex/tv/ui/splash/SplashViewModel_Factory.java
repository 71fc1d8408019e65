/*
 * Constructs SplashViewModel from seven injected dependencies: a configuration loader, a
 * page-tracking notifier, the SavedStateHandle, an exception handler, a deeplink reporter, a
 * splash report handler and an error reporter. The constructor only stores the providers. get()
 * resolves all seven and hands them to newInstance, which calls the view model's constructor with
 * the arguments in the same positional order. create() wraps the constructor for static
 * construction of the graph. No provider is resolved before get(), so building the factory has no
 * side effects on the dependencies.
 */
package com.quadafen.playplex.tv.ui.splash;

import androidx.lifecycle.SavedStateHandle;

import com.sybenia.android.neutron.modulesapi.exceptions.BaseExceptionHandler;
import com.ralleria.android.neutron.commons.reports.reported.DeeplinkReporter;
import com.ralleria.android.neutron.modulesapi.config.ConfigurationLoader;
import com.ralleria.android.neutron.modulesapi.splash.reporter.SplashReportHandler;
import com.quadafen.playplex.reporting.PageTrackingNotifier;
import com.quadafen.playplex.tv.reporting.reporter.ErrorReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * The field is named for a startup loader but provides a ConfigurationLoader, and it fills the
   * first constructor argument.
   */
  private final Provider<ConfigurationLoader> startupLoaderProvider;

  private final Provider<PageTrackingNotifier> trackerNotifierProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<BaseExceptionHandler> exceptionHandlerProvider;

  private final Provider<DeeplinkReporter> deepLinkReporterProvider;

  private final Provider<SplashReportHandler> splashReportHandlerProvider;

  /**
   * This provider supplies an ErrorReporter, and it fills the last position in both get() and
   * newInstance.
   */
  private final Provider<ErrorReporter> errorReportProvider;

  public SplashViewModel_Factory(Provider<ConfigurationLoader> startupLoaderProvider,
      Provider<PageTrackingNotifier> trackerNotifierProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BaseExceptionHandler> exceptionHandlerProvider,
      Provider<DeeplinkReporter> deepLinkReporterProvider,
      Provider<SplashReportHandler> splashReportHandlerProvider,
      Provider<ErrorReporter> errorReportProvider) {
    this.startupLoaderProvider = startupLoaderProvider;
    this.trackerNotifierProvider = trackerNotifierProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.deepLinkReporterProvider = deepLinkReporterProvider;
    this.splashReportHandlerProvider = splashReportHandlerProvider;
    this.errorReportProvider = errorReportProvider;
  }

  @Override
  public SplashViewModel get() {
    // The seven providers are resolved in order, one per call, so a new SavedStateHandle or any
    // other unscoped dependency is obtained for each view model that is built.
    return newInstance(startupLoaderProvider.get(), trackerNotifierProvider.get(), savedStateHandleProvider.get(), exceptionHandlerProvider.get(), deepLinkReporterProvider.get(), splashReportHandlerProvider.get(), errorReportProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<ConfigurationLoader> startupLoaderProvider,
      Provider<PageTrackingNotifier> trackerNotifierProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BaseExceptionHandler> exceptionHandlerProvider,
      Provider<DeeplinkReporter> deepLinkReporterProvider,
      Provider<SplashReportHandler> splashReportHandlerProvider,
      Provider<ErrorReporter> errorReportProvider) {
    return new SplashViewModel_Factory(startupLoaderProvider, trackerNotifierProvider, savedStateHandleProvider, exceptionHandlerProvider, deepLinkReporterProvider, splashReportHandlerProvider, errorReportProvider);
  }

  /**
   * Parameter types and order must mirror SplashViewModel's constructor exactly: the values are
   * passed positionally, and two parameters of the same type would not be caught if swapped.
   */
  public static SplashViewModel newInstance(ConfigurationLoader startupLoader,
      PageTrackingNotifier trackerNotifier, SavedStateHandle savedStateHandle,
      BaseExceptionHandler exceptionHandler, DeeplinkReporter deepLinkReporter,
      SplashReportHandler splashReportHandler, ErrorReporter errorReport) {
    return new SplashViewModel(startupLoader, trackerNotifier, savedStateHandle, exceptionHandler, deepLinkReporter, splashReportHandler, errorReport);
  }
}
