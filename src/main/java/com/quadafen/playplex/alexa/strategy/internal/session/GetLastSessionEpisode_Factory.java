/*
 * Produces GetLastSessionEpisode objects for Dagger from two providers: a VideoSessionRepository
 * and a GetEpisodeUseCase. The providers are only stored when the factory is built. get() resolves
 * both in that order, and newInstance passes them to the constructor, yielding a new object per
 * call.
 */
package com.quadafen.playplex.alexa.strategy.internal.session;

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodeUseCase;
import com.quadafen.playplex.session.VideoSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastSessionEpisode_Factory implements Factory<GetLastSessionEpisode> {
  private final Provider<VideoSessionRepository> videoSessionRepositoryProvider;

  private final Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider;

  public GetLastSessionEpisode_Factory(
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider) {
    this.videoSessionRepositoryProvider = videoSessionRepositoryProvider;
    this.getEpisodeUseCaseProvider = getEpisodeUseCaseProvider;
  }

  @Override
  public GetLastSessionEpisode get() {
    return newInstance(videoSessionRepositoryProvider.get(), getEpisodeUseCaseProvider.get());
  }

  public static GetLastSessionEpisode_Factory create(
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<GetEpisodeUseCase> getEpisodeUseCaseProvider) {
    return new GetLastSessionEpisode_Factory(videoSessionRepositoryProvider, getEpisodeUseCaseProvider);
  }

  /**
   * Builds the use case directly from already-resolved dependencies, keeping the constructor's
   * repository-then-episode-use-case argument order.
   */
  public static GetLastSessionEpisode newInstance(VideoSessionRepository videoSessionRepository,
      GetEpisodeUseCase getEpisodeUseCase) {
    return new GetLastSessionEpisode(videoSessionRepository, getEpisodeUseCase);
  }
}
