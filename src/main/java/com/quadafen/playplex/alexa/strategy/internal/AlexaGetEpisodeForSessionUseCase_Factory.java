/*
 * Dagger factory for AlexaGetEpisodeForSessionUseCase, which needs a VideoSessionRepository, a
 * GetEpisodeUseCase and a GetNextEpisodeUseCaseProvider. The factory holds providers only. Each
 * get() resolves all three and passes them to newInstance, so every call creates a new use case
 * bound to the instances the graph returns at that time.
 */
package com.quadafen.playplex.alexa.strategy.internal;

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeUseCase;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetNextEpisodeUseCaseProvider;
import com.quadafen.playplex.session.VideoSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlexaGetEpisodeForSessionUseCase_Factory implements Factory<AlexaGetEpisodeForSessionUseCase> {
  /**
   * The session repository is the first constructor argument; the order in get(), create and
   * newInstance must match it.
   */
  private final Provider<VideoSessionRepository> videoSessionRepositoryProvider;

  private final Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider;

  private final Provider<GetNextEpisodeUseCaseProvider> getNextEpisodeUseCaseProvider;

  public AlexaGetEpisodeForSessionUseCase_Factory(
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider,
      Provider<GetNextEpisodeUseCaseProvider> getNextEpisodeUseCaseProvider) {
    this.videoSessionRepositoryProvider = videoSessionRepositoryProvider;
    this.getEpisodeUseCaseProvider = getEpisodeUseCaseProvider;
    this.getNextEpisodeUseCaseProvider = getNextEpisodeUseCaseProvider;
  }

  @Override
  public AlexaGetEpisodeForSessionUseCase get() {
    // Arguments resolve left to right: session repository, then episode use case, then
    // next-episode provider.
    return newInstance(videoSessionRepositoryProvider.get(), getEpisodeUseCaseProvider.get(), getNextEpisodeUseCaseProvider.get());
  }

  public static AlexaGetEpisodeForSessionUseCase_Factory create(
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider,
      Provider<GetNextEpisodeUseCaseProvider> getNextEpisodeUseCaseProvider) {
    return new AlexaGetEpisodeForSessionUseCase_Factory(videoSessionRepositoryProvider, getEpisodeUseCaseProvider, getNextEpisodeUseCaseProvider);
  }

  /**
   * The third parameter has type GetNextEpisodeUseCaseProvider and is passed straight into the
   * constructor's third slot.
   */
  public static AlexaGetEpisodeForSessionUseCase newInstance(
      VideoSessionRepository videoSessionRepository, GetEpisodeUseCase getEpisodeUseCase,
      GetNextEpisodeUseCaseProvider getNextEpisodeUseCase) {
    return new AlexaGetEpisodeForSessionUseCase(videoSessionRepository, getEpisodeUseCase, getNextEpisodeUseCase);
  }
}
