/*
 * Supplies TvSearchPageViewViewModel instances from a PageViewViewModelProvider and a
 * GetAppConfigurationUseCase. The constructor and create only keep the two providers. get()
 * resolves both at call time and hands them to newInstance, which invokes the view model's
 * constructor. A new view model is built on each get(), so keeping one instance per screen is up
 * to whatever calls this factory.
 */
package com.quadafen.playplex.tv.ui.search.internal;

import com.sybenia.android.neutron.tv.reporting.commons.ui.PageViewViewModelProvider;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvSearchPageViewViewModel_Factory implements Factory<TvSearchPageViewViewModel> {
  private final Provider<PageViewViewModelProvider> pageViewViewModelProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  public TvSearchPageViewViewModel_Factory(
      Provider<PageViewViewModelProvider> pageViewViewModelProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    this.pageViewViewModelProvider = pageViewViewModelProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
  }

  @Override
  public TvSearchPageViewViewModel get() {
    // The page-view provider is resolved before the configuration use case, and neither is
    // resolved before this call.
    return newInstance(pageViewViewModelProvider.get(), getAppConfigurationUseCaseProvider.get());
  }

  public static TvSearchPageViewViewModel_Factory create(
      Provider<PageViewViewModelProvider> pageViewViewModelProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    return new TvSearchPageViewViewModel_Factory(pageViewViewModelProvider, getAppConfigurationUseCaseProvider);
  }

  public static TvSearchPageViewViewModel newInstance(
      PageViewViewModelProvider pageViewViewModelProvider,
      GetAppConfigurationUseCase getAppConfigurationUseCase) {
    return new TvSearchPageViewViewModel(pageViewViewModelProvider, getAppConfigurationUseCase);
  }
}
