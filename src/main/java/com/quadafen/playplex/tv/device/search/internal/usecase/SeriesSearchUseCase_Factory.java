/*
 * Supplies SeriesSearchUseCase, which needs the app-configuration use case, a static endpoint
 * repository and an exception logger. The three providers are captured once at construction and
 * never replaced. Each get call reads all three and passes them unchanged, in constructor order,
 * to newInstance. ExceptionLogger is also requested by AppSearchUseCase_Factory; whether both
 * receive the same logger depends on the providers handed to each.
 */
package com.quadafen.playplex.tv.device.search.internal.usecase;

import com.ralleria.android.neutron.modulesapi.exceptions.ExceptionLogger;
import com.quadafen.playplex.domain.StaticEndpointRepository;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesSearchUseCase_Factory implements Factory<SeriesSearchUseCase> {
  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<StaticEndpointRepository> staticEndpointRepositoryProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  public SeriesSearchUseCase_Factory(
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<StaticEndpointRepository> staticEndpointRepositoryProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.staticEndpointRepositoryProvider = staticEndpointRepositoryProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public SeriesSearchUseCase get() {
    // Nothing is cached: two get calls give two distinct SeriesSearchUseCase objects, even if the
    // providers return the same dependencies.
    return newInstance(getAppConfigurationUseCaseProvider.get(), staticEndpointRepositoryProvider.get(), exceptionLoggerProvider.get());
  }

  public static SeriesSearchUseCase_Factory create(
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<StaticEndpointRepository> staticEndpointRepositoryProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new SeriesSearchUseCase_Factory(getAppConfigurationUseCaseProvider, staticEndpointRepositoryProvider, exceptionLoggerProvider);
  }

  /**
   * The constructor is called only here, so a change to its parameter list must be mirrored here
   * and in get.
   */
  public static SeriesSearchUseCase newInstance(GetAppConfigurationUseCase getAppConfigurationUseCase,
      StaticEndpointRepository staticEndpointRepository, ExceptionLogger exceptionLogger) {
    return new SeriesSearchUseCase(getAppConfigurationUseCase, staticEndpointRepository, exceptionLogger);
  }
}
