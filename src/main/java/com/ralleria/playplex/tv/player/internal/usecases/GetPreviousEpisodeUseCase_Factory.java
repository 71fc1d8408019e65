/*
 * Supplies GetPreviousEpisodeUseCase objects built from a series lookup, a season episode lookup
 * and an MGIDFormatterProvider. create stores one provider for each, and get resolves all three
 * and passes them to newInstance, which calls the constructor. The dependencies are fetched only
 * when get runs, and each call builds a new use case.
 */
package com.ralleria.playplex.tv.player.internal.usecases;

import com.ralleria.android.neutron.modulesapi.core.MGIDFormatterProvider;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetEpisodesFromSeasonUseCase;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetSeriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPreviousEpisodeUseCase_Factory implements Factory<GetPreviousEpisodeUseCase> {
  private final Provider<GetSeriesUseCase> getSeriesUseCaseProvider;

  private final Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider;

  private final Provider<MGIDFormatterProvider> mgidFormatterProvider;

  public GetPreviousEpisodeUseCase_Factory(Provider<GetSeriesUseCase> getSeriesUseCaseProvider,
      Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider,
      Provider<MGIDFormatterProvider> mgidFormatterProvider) {
    this.getSeriesUseCaseProvider = getSeriesUseCaseProvider;
    this.getEpisodesFromSeasonUseCaseProvider = getEpisodesFromSeasonUseCaseProvider;
    this.mgidFormatterProvider = mgidFormatterProvider;
  }

  @Override
  public GetPreviousEpisodeUseCase get() {
    // Providers are resolved in constructor order, series lookup first; if any one throws, the
    // remaining providers are not asked.
    return newInstance(getSeriesUseCaseProvider.get(), getEpisodesFromSeasonUseCaseProvider.get(), mgidFormatterProvider.get());
  }

  public static GetPreviousEpisodeUseCase_Factory create(
      Provider<GetSeriesUseCase> getSeriesUseCaseProvider,
      Provider<GetEpisodesFromSeasonUseCase> getEpisodesFromSeasonUseCaseProvider,
      Provider<MGIDFormatterProvider> mgidFormatterProvider) {
    return new GetPreviousEpisodeUseCase_Factory(getSeriesUseCaseProvider, getEpisodesFromSeasonUseCaseProvider, mgidFormatterProvider);
  }

  /**
   * Callable directly with ready-made collaborators, for example in tests, bypassing the
   * providers; the parameter order matches the use case constructor.
   */
  public static GetPreviousEpisodeUseCase newInstance(GetSeriesUseCase getSeriesUseCase,
      GetEpisodesFromSeasonUseCase getEpisodesFromSeasonUseCase,
      MGIDFormatterProvider mgidFormatterProvider) {
    return new GetPreviousEpisodeUseCase(getSeriesUseCase, getEpisodesFromSeasonUseCase, mgidFormatterProvider);
  }
}
