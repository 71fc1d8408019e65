/*
 * Creates SearchShowsItemsFeed objects for Dagger from a screen-modules use case, a universal
 * items feed use case, a Repository and a TvFeaturesConfig. get() resolves the four providers in a
 * fixed order and passes the results to newInstance, which calls the constructor. create() builds
 * the factory itself from providers.
 */
package com.quadafen.playplex.tv.common.search;

import com.ralleria.android.neutron.modulesapi.domain.usecase.GetUniversalItemsFeedUseCase;
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;
import com.quadafen.playplex.domain.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The factory keeps no instance between calls, so each get() yields a new SearchShowsItemsFeed
 * unless an outer wrapper caches it.
 */
public final class SearchShowsItemsFeed_Factory implements Factory<SearchShowsItemsFeed> {
  private final Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider;

  private final Provider<GetUniversalItemsFeedUseCase> getUniversalItemsFeedUseCaseProvider;

  private final Provider<Repository> repositoryProvider;

  /**
   * The field name uses featuresConfig, but the type is TvFeaturesConfig; it supplies the
   * constructor's fourth argument.
   */
  private final Provider<TvFeaturesConfig> featuresConfigProvider;

  public SearchShowsItemsFeed_Factory(
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<GetUniversalItemsFeedUseCase> getUniversalItemsFeedUseCaseProvider,
      Provider<Repository> repositoryProvider, Provider<TvFeaturesConfig> featuresConfigProvider) {
    this.getScreenModulesUseCaseProvider = getScreenModulesUseCaseProvider;
    this.getUniversalItemsFeedUseCaseProvider = getUniversalItemsFeedUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.featuresConfigProvider = featuresConfigProvider;
  }

  @Override
  public SearchShowsItemsFeed get() {
    // The providers are called in the order the constructor declares its parameters; an exception
    // from any of them stops construction and propagates to the caller.
    return newInstance(getScreenModulesUseCaseProvider.get(), getUniversalItemsFeedUseCaseProvider.get(), repositoryProvider.get(), featuresConfigProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the providers without calling them.
   */
  public static SearchShowsItemsFeed_Factory create(
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<GetUniversalItemsFeedUseCase> getUniversalItemsFeedUseCaseProvider,
      Provider<Repository> repositoryProvider, Provider<TvFeaturesConfig> featuresConfigProvider) {
    return new SearchShowsItemsFeed_Factory(getScreenModulesUseCaseProvider, getUniversalItemsFeedUseCaseProvider, repositoryProvider, featuresConfigProvider);
  }

  /**
   * Passes its arguments straight to the constructor by position. The four types are distinct, so
   * a swapped argument fails to compile.
   */
  public static SearchShowsItemsFeed newInstance(
      GetScreenModulesUseCase getScreenModulesUseCase,
      GetUniversalItemsFeedUseCase getUniversalItemsFeedUseCase, Repository repository,
      TvFeaturesConfig featuresConfig) {
    return new SearchShowsItemsFeed(getScreenModulesUseCase, getUniversalItemsFeedUseCase, repository, featuresConfig);
  }
}
