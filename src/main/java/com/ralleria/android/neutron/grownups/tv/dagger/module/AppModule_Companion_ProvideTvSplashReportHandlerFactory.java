/*
 * Supplies the SplashReportHandler used on TV by handing a SplashReporter to
 * AppModule.Companion.provideTvSplashReportHandler. The reporter is resolved from its Provider at
 * each get(), not when the factory is created. The handler returned by the module is null-checked
 * before it is given out.
 */
package com.ralleria.android.neutron.grownups.tv.dagger.module;

import com.ralleria.android.neutron.core.splash.reporting.reporter.SplashReporter;
import com.ralleria.android.neutron.modulesapi.splash.reporter.SplashReportHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_Companion_ProvideTvSplashReportHandlerFactory implements Factory<SplashReportHandler> {
  private final Provider<SplashReporter> splashReporterProvider;

  public AppModule_Companion_ProvideTvSplashReportHandlerFactory(
      Provider<SplashReporter> splashReporterProvider) {
    this.splashReporterProvider = splashReporterProvider;
  }

  @Override
  public SplashReportHandler get() {
    // Nothing is cached, so two get() calls make two provider lookups and two module calls.
    return provideTvSplashReportHandler(splashReporterProvider.get());
  }

  public static AppModule_Companion_ProvideTvSplashReportHandlerFactory create(
      Provider<SplashReporter> splashReporterProvider) {
    return new AppModule_Companion_ProvideTvSplashReportHandlerFactory(splashReporterProvider);
  }

  public static SplashReportHandler provideTvSplashReportHandler(SplashReporter splashReporter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideTvSplashReportHandler(splashReporter));
  }
}
