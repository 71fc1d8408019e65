/*
 * Dagger factory for GetContentByEpisodeNumberUseCase, which uses two episode lookups from the
 * shared use-case API, a GetLastSessionEpisode and an AlexaExceptionFactory. It keeps providers
 * for all four. Each get() resolves them in order and constructs a new use case.
 * GetAlexaContentUseCaseImpl_Factory takes a provider of this type as its third dependency.
 */
package com.quadafen.playplex.alexa.strategy.internal;

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeByNumberUseCase;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeFromLastSeasonUseCase;
import com.quadafen.playplex.alexa.strategy.internal.session.GetLastSessionEpisode;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContentByEpisodeNumberUseCase_Factory implements Factory<GetContentByEpisodeNumberUseCase> {
  private final Provider<GetEpisodeByNumberUseCase> getEpisodeByNumberUseCaseProvider;

  /**
   * Second dependency; it comes from the same use-case API package as the by-number lookup.
   */
  private final Provider<GetEpisodeFromLastSeasonUseCase> getEpisodeFromLastSeasonUseCaseProvider;

  /**
   * The session-episode source comes from the alexa session package, not from that shared use-case
   * API.
   */
  private final Provider<GetLastSessionEpisode> getLastSessionEpisodeProvider;

  private final Provider<AlexaExceptionFactory> alexaExceptionFactoryProvider;

  public GetContentByEpisodeNumberUseCase_Factory(
      Provider<GetEpisodeByNumberUseCase> getEpisodeByNumberUseCaseProvider,
      Provider<GetEpisodeFromLastSeasonUseCase> getEpisodeFromLastSeasonUseCaseProvider,
      Provider<GetLastSessionEpisode> getLastSessionEpisodeProvider,
      Provider<AlexaExceptionFactory> alexaExceptionFactoryProvider) {
    this.getEpisodeByNumberUseCaseProvider = getEpisodeByNumberUseCaseProvider;
    this.getEpisodeFromLastSeasonUseCaseProvider = getEpisodeFromLastSeasonUseCaseProvider;
    this.getLastSessionEpisodeProvider = getLastSessionEpisodeProvider;
    this.alexaExceptionFactoryProvider = alexaExceptionFactoryProvider;
  }

  @Override
  public GetContentByEpisodeNumberUseCase get() {
    // Resolution order is by-number lookup, last-season lookup, session episode, exception
    // factory; this must match the constructor.
    return newInstance(getEpisodeByNumberUseCaseProvider.get(), getEpisodeFromLastSeasonUseCaseProvider.get(), getLastSessionEpisodeProvider.get(), alexaExceptionFactoryProvider.get());
  }

  public static GetContentByEpisodeNumberUseCase_Factory create(
      Provider<GetEpisodeByNumberUseCase> getEpisodeByNumberUseCaseProvider,
      Provider<GetEpisodeFromLastSeasonUseCase> getEpisodeFromLastSeasonUseCaseProvider,
      Provider<GetLastSessionEpisode> getLastSessionEpisodeProvider,
      Provider<AlexaExceptionFactory> alexaExceptionFactoryProvider) {
    return new GetContentByEpisodeNumberUseCase_Factory(getEpisodeByNumberUseCaseProvider, getEpisodeFromLastSeasonUseCaseProvider, getLastSessionEpisodeProvider, alexaExceptionFactoryProvider);
  }

  /**
   * Forwards four already-resolved dependencies positionally, with no null checks.
   */
  public static GetContentByEpisodeNumberUseCase newInstance(
      GetEpisodeByNumberUseCase getEpisodeByNumberUseCase,
      GetEpisodeFromLastSeasonUseCase getEpisodeFromLastSeasonUseCase,
      GetLastSessionEpisode getLastSessionEpisode, AlexaExceptionFactory alexaExceptionFactory) {
    return new GetContentByEpisodeNumberUseCase(getEpisodeByNumberUseCase, getEpisodeFromLastSeasonUseCase, getLastSessionEpisode, alexaExceptionFactory);
  }
}
