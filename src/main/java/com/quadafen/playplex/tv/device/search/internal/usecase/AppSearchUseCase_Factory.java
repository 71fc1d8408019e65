/*
 * Assembles AppSearchUseCase from five dependencies: the episode and series search use cases, a
 * deeplink factory, the TV feature config and an exception logger. One provider per dependency is
 * fixed at construction. get pulls a value from each provider and passes them to newInstance,
 * which calls the constructor in the same parameter order. EpisodeSearchUseCase_Factory and
 * SeriesSearchUseCase_Factory implement Provider for exactly the first two types, so they fit
 * those slots.
 */
package com.quadafen.playplex.tv.device.search.internal.usecase;

import com.ralleria.android.neutron.modulesapi.deeplink.DeeplinkFactory;
import com.ralleria.android.neutron.modulesapi.exceptions.ExceptionLogger;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSearchUseCase_Factory implements Factory<AppSearchUseCase> {
  private final Provider<EpisodeSearchUseCase> episodeSearchUseCaseProvider;

  private final Provider<SeriesSearchUseCase> seriesSearchUseCaseProvider;

  private final Provider<DeeplinkFactory> deeplinkFactoryProvider;

  private final Provider<TvFeaturesConfig> featuresConfigProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  public AppSearchUseCase_Factory(
      Provider<EpisodeSearchUseCase> episodeSearchUseCaseProvider,
      Provider<SeriesSearchUseCase> seriesSearchUseCaseProvider,
      Provider<DeeplinkFactory> deeplinkFactoryProvider,
      Provider<TvFeaturesConfig> featuresConfigProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    this.episodeSearchUseCaseProvider = episodeSearchUseCaseProvider;
    this.seriesSearchUseCaseProvider = seriesSearchUseCaseProvider;
    this.deeplinkFactoryProvider = deeplinkFactoryProvider;
    this.featuresConfigProvider = featuresConfigProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
  }

  @Override
  public AppSearchUseCase get() {
    // Java evaluates arguments left to right, so the episode provider is queried first and the
    // exception logger last. A provider that throws stops construction before the later ones are
    // touched, and each successful call yields a fresh AppSearchUseCase.
    return newInstance(episodeSearchUseCaseProvider.get(), seriesSearchUseCaseProvider.get(), deeplinkFactoryProvider.get(), featuresConfigProvider.get(), exceptionLoggerProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get runs.
   */
  public static AppSearchUseCase_Factory create(
      Provider<EpisodeSearchUseCase> episodeSearchUseCaseProvider,
      Provider<SeriesSearchUseCase> seriesSearchUseCaseProvider,
      Provider<DeeplinkFactory> deeplinkFactoryProvider,
      Provider<TvFeaturesConfig> featuresConfigProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider) {
    return new AppSearchUseCase_Factory(episodeSearchUseCaseProvider, seriesSearchUseCaseProvider, deeplinkFactoryProvider, featuresConfigProvider, exceptionLoggerProvider);
  }

  public static AppSearchUseCase newInstance(EpisodeSearchUseCase episodeSearchUseCase,
      SeriesSearchUseCase seriesSearchUseCase, DeeplinkFactory deeplinkFactory,
      TvFeaturesConfig featuresConfig, ExceptionLogger exceptionLogger) {
    return new AppSearchUseCase(episodeSearchUseCase, seriesSearchUseCase, deeplinkFactory, featuresConfig, exceptionLogger);
  }
}
