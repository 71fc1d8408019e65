/*
 * Supplies GetContentBySeriesUseCase instances to Dagger, wiring in a session episode lookup, an
 * oldest-season lookup, a season-episode lookup and an AlexaExceptionFactory. Construction and
 * create() only keep the four providers. get() resolves them and forwards the results to
 * newInstance, which performs the one constructor call.
 */
package com.quadafen.playplex.alexa.strategy.internal;

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromSeasonUseCase;
import com.ralleria.android.neutron.modulesapi.domain.usecase.season.GetOldestSeasonUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContentBySeriesUseCase_Factory implements Factory<GetContentBySeriesUseCase> {
  /**
   * Stored as a provider, not an instance, so nothing is resolved until get() is invoked.
   */
  private final Provider<AlexaGetEpisodeForSessionUseCase> getEpisodeForSessionUseCaseProvider;

  private final Provider<GetOldestSeasonUseCase> getOldestSeasonUseCaseProvider;

  private final Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider;

  private final Provider<AlexaExceptionFactory> alexaExceptionFactoryProvider;

  public GetContentBySeriesUseCase_Factory(
      Provider<AlexaGetEpisodeForSessionUseCase> getEpisodeForSessionUseCaseProvider,
      Provider<GetOldestSeasonUseCase> getOldestSeasonUseCaseProvider,
      Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider,
      Provider<AlexaExceptionFactory> alexaExceptionFactoryProvider) {
    this.getEpisodeForSessionUseCaseProvider = getEpisodeForSessionUseCaseProvider;
    this.getOldestSeasonUseCaseProvider = getOldestSeasonUseCaseProvider;
    this.getEpisodesFromSeasonUseCaseProvider = getEpisodesFromSeasonUseCaseProvider;
    this.alexaExceptionFactoryProvider = alexaExceptionFactoryProvider;
  }

  @Override
  public GetContentBySeriesUseCase get() {
    // Provider resolution follows constructor order; because newInstance uses new, every get()
    // returns a distinct GetContentBySeriesUseCase.
    return newInstance(getEpisodeForSessionUseCaseProvider.get(), getOldestSeasonUseCaseProvider.get(), getEpisodesFromSeasonUseCaseProvider.get(), alexaExceptionFactoryProvider.get());
  }

  public static GetContentBySeriesUseCase_Factory create(
      Provider<AlexaGetEpisodeForSessionUseCase> getEpisodeForSessionUseCaseProvider,
      Provider<GetOldestSeasonUseCase> getOldestSeasonUseCaseProvider,
      Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider,
      Provider<AlexaExceptionFactory> alexaExceptionFactoryProvider) {
    return new GetContentBySeriesUseCase_Factory(getEpisodeForSessionUseCaseProvider, getOldestSeasonUseCaseProvider, getEpisodesFromSeasonUseCaseProvider, alexaExceptionFactoryProvider);
  }

  /**
   * Direct construction path for callers holding concrete dependencies; the four arguments pass
   * unchanged and in the same order to the use case constructor.
   */
  public static GetContentBySeriesUseCase newInstance(
      AlexaGetEpisodeForSessionUseCase agefsuc, GetOldestSeasonUseCase gosuc,
      GetEpisodesFromSeasonUseCase gefsuc, AlexaExceptionFactory alexaExceptionFactory) {
    return new GetContentBySeriesUseCase(agefsuc, gosuc, gefsuc, alexaExceptionFactory);
  }
}
