/*
 * Dagger factory for AlexaGetSeriesUseCase, built from a GetSeriesUseCase, an
 * MGIDFormatterProvider and an AlexaExceptionFactory. Each get() resolves all three providers and
 * constructs a new use case.
 */
package com.quadafen.playplex.alexa.strategy.internal;

import com.ralleria.android.neutron.modulesapi.core.MGIDFormatterProvider;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlexaGetSeriesUseCase_Factory implements Factory<AlexaGetSeriesUseCase> {
  private final Provider<GetSeriesUseCase> getSeriesUseCaseProvider;

  private final Provider<MGIDFormatterProvider> formatterProvider;

  /**
   * Exception factory shared by type with the other Alexa content factories in this package, which
   * also depend on AlexaExceptionFactory.
   */
  private final Provider<AlexaExceptionFactory> alexaExceptionFactoryProvider;

  public AlexaGetSeriesUseCase_Factory(Provider<GetSeriesUseCase> getSeriesUseCaseProvider,
      Provider<MGIDFormatterProvider> formatterProvider,
      Provider<AlexaExceptionFactory> alexaExceptionFactoryProvider) {
    this.getSeriesUseCaseProvider = getSeriesUseCaseProvider;
    this.formatterProvider = formatterProvider;
    this.alexaExceptionFactoryProvider = alexaExceptionFactoryProvider;
  }

  @Override
  public AlexaGetSeriesUseCase get() {
    // Providers are queried in constructor order: series use case, formatter, then exception
    // factory.
    return newInstance(getSeriesUseCaseProvider.get(), formatterProvider.get(), alexaExceptionFactoryProvider.get());
  }

  public static AlexaGetSeriesUseCase_Factory create(
      Provider<GetSeriesUseCase> getSeriesUseCaseProvider,
      Provider<MGIDFormatterProvider> formatterProvider,
      Provider<AlexaExceptionFactory> alexaExceptionFactoryProvider) {
    return new AlexaGetSeriesUseCase_Factory(getSeriesUseCaseProvider, formatterProvider, alexaExceptionFactoryProvider);
  }

  public static AlexaGetSeriesUseCase newInstance(GetSeriesUseCase getSeriesUseCase,
      MGIDFormatterProvider formatter, AlexaExceptionFactory alexaExceptionFactory) {
    return new AlexaGetSeriesUseCase(getSeriesUseCase, formatter, alexaExceptionFactory);
  }
}
