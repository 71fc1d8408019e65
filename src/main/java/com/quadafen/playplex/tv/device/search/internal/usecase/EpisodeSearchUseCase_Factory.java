/*
 * Produces EpisodeSearchUseCase from an app-configuration use case and a use case that loads
 * episodes from a URL. get resolves both providers on every call and forwards the results to
 * newInstance, which invokes the constructor directly. create and the public constructor are
 * equivalent ways to build the factory.
 */
package com.quadafen.playplex.tv.device.search.internal.usecase;

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromUrlUseCase;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpisodeSearchUseCase_Factory implements Factory<EpisodeSearchUseCase> {
  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<GetEpisodesFromUrlUseCase> episodesFromUrlUseCaseProvider;

  public EpisodeSearchUseCase_Factory(
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<GetEpisodesFromUrlUseCase> episodesFromUrlUseCaseProvider) {
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.episodesFromUrlUseCaseProvider = episodesFromUrlUseCaseProvider;
  }

  @Override
  public EpisodeSearchUseCase get() {
    // The configuration provider is read before the episodes provider, matching the constructor's
    // parameter order; no instance is kept between calls.
    return newInstance(getAppConfigurationUseCaseProvider.get(), episodesFromUrlUseCaseProvider.get());
  }

  public static EpisodeSearchUseCase_Factory create(
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<GetEpisodesFromUrlUseCase> episodesFromUrlUseCaseProvider) {
    return new EpisodeSearchUseCase_Factory(getAppConfigurationUseCaseProvider, episodesFromUrlUseCaseProvider);
  }

  /**
   * Code that already holds both dependencies can build the use case here without going through
   * providers.
   */
  public static EpisodeSearchUseCase newInstance(GetAppConfigurationUseCase getAppConfigurationUseCase,
      GetEpisodesFromUrlUseCase episodesFromUrlUseCase) {
    return new EpisodeSearchUseCase(getAppConfigurationUseCase, episodesFromUrlUseCase);
  }
}
