/*
 * Builds TvInitializer for dependency injection from five providers: the catalog initializer,
 * crash reporting, the Application, connectivity checks and hardware configuration. The factory
 * only stores the providers. get() resolves all five on each call and passes them, in constructor
 * order, to newInstance(). newInstance() then builds the TvInitializer. No result is cached
 * between calls.
 */
package com.ralleria.android.neutron.tv.initialization;

import android.app.Application;

import com.sybenia.shared.android.device.HardwareConfig;
import com.sybenia.shared.core.error.CrashReporting;
import com.ralleria.android.neutron.commons.network.Connectivities;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvInitializer_Factory implements Factory<TvInitializer> {
  private final Provider<AmazonCatalogInitializer> amazonCatalogInitializerProvider;

  /**
   * Typed as the CrashReporting interface rather than a concrete class, so the implementation used
   * is decided by whatever binding supplies this provider.
   */
  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Connectivities> connectivitiesProvider;

  private final Provider<HardwareConfig> hardwareConfigProvider;

  public TvInitializer_Factory(
      Provider<AmazonCatalogInitializer> amazonCatalogInitializerProvider,
      Provider<CrashReporting> crashReportingProvider,
      Provider<Application> applicationProvider,
      Provider<Connectivities> connectivitiesProvider,
      Provider<HardwareConfig> hardwareConfigProvider) {
    this.amazonCatalogInitializerProvider = amazonCatalogInitializerProvider;
    this.crashReportingProvider = crashReportingProvider;
    this.applicationProvider = applicationProvider;
    this.connectivitiesProvider = connectivitiesProvider;
    this.hardwareConfigProvider = hardwareConfigProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are read in argument order on
   * each call, and a provider that throws stops construction before later providers are touched.
   */
  @Override
  public TvInitializer get() {
    return newInstance(
        amazonCatalogInitializerProvider.get(),
        crashReportingProvider.get(),
        applicationProvider.get(),
        connectivitiesProvider.get(),
        hardwareConfigProvider.get());
  }

  public static TvInitializer_Factory create(
      Provider<AmazonCatalogInitializer> amazonCatalogInitializerProvider,
      Provider<CrashReporting> crashReportingProvider,
      Provider<Application> applicationProvider,
      Provider<Connectivities> connectivitiesProvider,
      Provider<HardwareConfig> hardwareConfigProvider) {
    return new TvInitializer_Factory(amazonCatalogInitializerProvider, crashReportingProvider, applicationProvider, connectivitiesProvider, hardwareConfigProvider);
  }

  /**
   * Parameter order must match the TvInitializer constructor, which takes the same five values in
   * the same order.
   */
  public static TvInitializer newInstance(AmazonCatalogInitializer amazonCatalogInitializer,
      CrashReporting crashReporting, Application application, Connectivities connectivities,
      HardwareConfig hardwareConfig) {
    return new TvInitializer(amazonCatalogInitializer, crashReporting, application, connectivities, hardwareConfig);
  }
}
