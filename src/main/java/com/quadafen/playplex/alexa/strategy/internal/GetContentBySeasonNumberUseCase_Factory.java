/*
 * Builds GetContentBySeasonNumberUseCase objects for Dagger from four injected providers: a
 * session loader, a season-episode lookup, a next-episode lookup and an AlexaExceptionFactory. The
 * providers are stored at construction and are only resolved when get() runs. get() then hands the
 * four resolved values to newInstance, the single place that calls the use case constructor.
 */
package com.quadafen.playplex.alexa.strategy.internal;

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromSeasonUseCase;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetNextEpisodeUseCaseProvider;
import com.quadafen.playplex.alexa.strategy.internal.session.LoadEpisodeSessionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so no dependency is created until get() is called.
 */
public final class GetContentBySeasonNumberUseCase_Factory implements Factory<GetContentBySeasonNumberUseCase> {
  private final Provider<LoadEpisodeSessionsUseCase> loadEpisodeSessionsUseCaseProvider;

  private final Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider;

  private final Provider<GetNextEpisodeUseCaseProvider> getNextEpisodeUseCaseProvider;

  private final Provider<AlexaExceptionFactory> alexaExceptionFactoryProvider;

  public GetContentBySeasonNumberUseCase_Factory(
      Provider<LoadEpisodeSessionsUseCase> loadEpisodeSessionsUseCaseProvider,
      Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider,
      Provider<GetNextEpisodeUseCaseProvider> getNextEpisodeUseCaseProvider,
      Provider<AlexaExceptionFactory> alexaExceptionFactoryProvider) {
    this.loadEpisodeSessionsUseCaseProvider = loadEpisodeSessionsUseCaseProvider;
    this.getEpisodesFromSeasonUseCaseProvider = getEpisodesFromSeasonUseCaseProvider;
    this.getNextEpisodeUseCaseProvider = getNextEpisodeUseCaseProvider;
    this.alexaExceptionFactoryProvider = alexaExceptionFactoryProvider;
  }

  @Override
  public GetContentBySeasonNumberUseCase get() {
    // Resolves the four providers in constructor-parameter order and passes the results straight
    // through. Because newInstance uses new, each call yields a fresh use case object, even if a
    // provider hands back a shared dependency.
    return newInstance(loadEpisodeSessionsUseCaseProvider.get(), getEpisodesFromSeasonUseCaseProvider.get(), getNextEpisodeUseCaseProvider.get(), alexaExceptionFactoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it only stores the providers and resolves
   * nothing.
   */
  public static GetContentBySeasonNumberUseCase_Factory create(
      Provider<LoadEpisodeSessionsUseCase> loadEpisodeSessionsUseCaseProvider,
      Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider,
      Provider<GetNextEpisodeUseCaseProvider> getNextEpisodeUseCaseProvider,
      Provider<AlexaExceptionFactory> alexaExceptionFactoryProvider) {
    return new GetContentBySeasonNumberUseCase_Factory(loadEpisodeSessionsUseCaseProvider, getEpisodesFromSeasonUseCaseProvider, getNextEpisodeUseCaseProvider, alexaExceptionFactoryProvider);
  }

  /**
   * Lets callers that already hold concrete dependencies build the use case without providers. The
   * argument order must match the use case constructor, since both lookups and the exception
   * factory pass through unchanged.
   */
  public static GetContentBySeasonNumberUseCase newInstance(LoadEpisodeSessionsUseCase lesuc,
      GetEpisodesFromSeasonUseCase gefsuc, GetNextEpisodeUseCaseProvider getNextEpisodeUseCaseProvider,
      AlexaExceptionFactory alexaExceptionFactory) {
    return new GetContentBySeasonNumberUseCase(lesuc, gefsuc, getNextEpisodeUseCaseProvider, alexaExceptionFactory);
  }
}
