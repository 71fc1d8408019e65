/*
 * Dagger factory for ActiveProfileViewModel: it keeps providers for the features config, the
 * profile-loading use case and the HTTP headers provider, and each get builds a new view model
 * from one value of each.
 */
package com.quadafen.playplex.tv.hub.internal.profile;

import com.sybenia.shared.android.databinding.adapters.HttpHeadersProvider;
import com.ralleria.android.neutron.modulesapi.profiles.repository.LoadProfilesUseCase;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveProfileViewModel_Factory implements Factory<ActiveProfileViewModel> {
  private final Provider<TvFeaturesConfig> featuresConfigProvider;

  private final Provider<LoadProfilesUseCase> loadProfilesUseCaseProvider;

  private final Provider<HttpHeadersProvider> httpHeadersProvider;

  public ActiveProfileViewModel_Factory(Provider<TvFeaturesConfig> featuresConfigProvider,
      Provider<LoadProfilesUseCase> loadProfilesUseCaseProvider,
      Provider<HttpHeadersProvider> httpHeadersProvider) {
    this.featuresConfigProvider = featuresConfigProvider;
    this.loadProfilesUseCaseProvider = loadProfilesUseCaseProvider;
    this.httpHeadersProvider = httpHeadersProvider;
  }

  @Override
  public ActiveProfileViewModel get() {
    // Each provider is asked anew on every call, so whether dependencies are shared is decided by
    // their providers, not here.
    return newInstance(featuresConfigProvider.get(), loadProfilesUseCaseProvider.get(), httpHeadersProvider.get());
  }

  /**
   * Only wraps the providers; nothing is created until get runs.
   */
  public static ActiveProfileViewModel_Factory create(
      Provider<TvFeaturesConfig> featuresConfigProvider,
      Provider<LoadProfilesUseCase> loadProfilesUseCaseProvider,
      Provider<HttpHeadersProvider> httpHeadersProvider) {
    return new ActiveProfileViewModel_Factory(featuresConfigProvider, loadProfilesUseCaseProvider, httpHeadersProvider);
  }

  /**
   * Constructs directly from ready dependencies and skips the providers; the argument order
   * matches the view model constructor.
   */
  public static ActiveProfileViewModel newInstance(TvFeaturesConfig featuresConfig,
      LoadProfilesUseCase loadProfilesUseCase, HttpHeadersProvider httpHeadersProvider) {
    return new ActiveProfileViewModel(featuresConfig, loadProfilesUseCase, httpHeadersProvider);
  }
}
