/*
 * Dagger factory for GetContentBySeasonAndEpisodeNumberUseCase, built from a
 * GetEpisodesFromSeasonUseCase and an AlexaExceptionFactory. Each get() resolves both and creates
 * a new use case. GetAlexaContentUseCaseImpl_Factory takes a provider of this type as its fourth
 * dependency.
 */
package com.quadafen.playplex.alexa.strategy.internal;

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromSeasonUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContentBySeasonAndEpisodeNumberUseCase_Factory implements Factory<GetContentBySeasonAndEpisodeNumberUseCase> {
  private final Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider;

  private final Provider<AlexaExceptionFactory> alexaExceptionFactoryProvider;

  public GetContentBySeasonAndEpisodeNumberUseCase_Factory(
      Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider,
      Provider<AlexaExceptionFactory> alexaExceptionFactoryProvider) {
    this.getEpisodesFromSeasonUseCaseProvider = getEpisodesFromSeasonUseCaseProvider;
    this.alexaExceptionFactoryProvider = alexaExceptionFactoryProvider;
  }

  @Override
  public GetContentBySeasonAndEpisodeNumberUseCase get() {
    // The season-episodes lookup is resolved before the exception factory, matching the
    // constructor order.
    return newInstance(getEpisodesFromSeasonUseCaseProvider.get(), alexaExceptionFactoryProvider.get());
  }

  public static GetContentBySeasonAndEpisodeNumberUseCase_Factory create(
      Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider,
      Provider<AlexaExceptionFactory> alexaExceptionFactoryProvider) {
    return new GetContentBySeasonAndEpisodeNumberUseCase_Factory(getEpisodesFromSeasonUseCaseProvider, alexaExceptionFactoryProvider);
  }

  /**
   * Direct construction from resolved dependencies, used when no Provider indirection is needed.
   */
  public static GetContentBySeasonAndEpisodeNumberUseCase newInstance(
      GetEpisodesFromSeasonUseCase getEpisodesFromSeasonUseCase,
      AlexaExceptionFactory alexaExceptionFactory) {
    return new GetContentBySeasonAndEpisodeNumberUseCase(getEpisodesFromSeasonUseCase, alexaExceptionFactory);
  }
}
