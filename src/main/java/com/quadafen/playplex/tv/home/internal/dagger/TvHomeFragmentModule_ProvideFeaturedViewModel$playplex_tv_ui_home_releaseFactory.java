/*
 * Builds a FeaturedViewModel from three dependencies: a HomeListUseCase, a BaseExceptionHandler
 * and a DotsViewModel. Each is held as a Provider and resolved only when get runs. get passes the
 * stored module and providers to provideInstance, which calls each provider once in argument
 * order. It hands the results through the proxy to the module's provide method, where a null
 * result is rejected.
 */
package com.quadafen.playplex.tv.home.internal.dagger;

import com.quadafen.playplex.domain.usecases.HomeListUseCase;
import com.quadafen.playplex.error.BaseExceptionHandler;
import com.quadafen.playplex.tv.home.dots.DotsViewModel;
import com.quadafen.playplex.tv.home.featured.FeaturedViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvHomeFragmentModule_ProvideFeaturedViewModel$playplex_tv_ui_home_releaseFactory
    implements Factory<FeaturedViewModel> {
  private final TvHomeFragmentModule module;

  private final Provider<HomeListUseCase> homeListUseCaseProvider;

  private final Provider<BaseExceptionHandler> exceptionHandlerProvider;

  /**
   * Each get call asks this provider again, so whether the featured model shares one DotsViewModel
   * with other consumers depends on the provider this factory is given.
   */
  private final Provider<DotsViewModel> dotsViewModelProvider;

  public TvHomeFragmentModule_ProvideFeaturedViewModel$playplex_tv_ui_home_releaseFactory(
      TvHomeFragmentModule module,
      Provider<HomeListUseCase> homeListUseCaseProvider,
      Provider<BaseExceptionHandler> exceptionHandlerProvider,
      Provider<DotsViewModel> dotsViewModelProvider) {
    this.module = module;
    this.homeListUseCaseProvider = homeListUseCaseProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.dotsViewModelProvider = dotsViewModelProvider;
  }

  @Override
  public FeaturedViewModel get() {
    return provideInstance(
        module, homeListUseCaseProvider, exceptionHandlerProvider, dotsViewModelProvider);
  }

  public static FeaturedViewModel provideInstance(
      TvHomeFragmentModule module,
      Provider<HomeListUseCase> homeListUseCaseProvider,
      Provider<BaseExceptionHandler> exceptionHandlerProvider,
      Provider<DotsViewModel> dotsViewModelProvider) {
    // The providers are asked in parameter order: use case, then handler, then dots model. A
    // provider that throws stops construction before the later ones are called.
    return proxyProvideFeaturedViewModel$playplex_tv_ui_home_release(
        module,
        homeListUseCaseProvider.get(),
        exceptionHandlerProvider.get(),
        dotsViewModelProvider.get());
  }

  public static TvHomeFragmentModule_ProvideFeaturedViewModel$playplex_tv_ui_home_releaseFactory
      create(
          TvHomeFragmentModule module,
          Provider<HomeListUseCase> homeListUseCaseProvider,
          Provider<BaseExceptionHandler> exceptionHandlerProvider,
          Provider<DotsViewModel> dotsViewModelProvider) {
    return new TvHomeFragmentModule_ProvideFeaturedViewModel$playplex_tv_ui_home_releaseFactory(
        module, homeListUseCaseProvider, exceptionHandlerProvider, dotsViewModelProvider);
  }

  public static FeaturedViewModel proxyProvideFeaturedViewModel$playplex_tv_ui_home_release(
      TvHomeFragmentModule instance,
      HomeListUseCase homeListUseCase,
      BaseExceptionHandler exceptionHandler,
      DotsViewModel dotsViewModel) {
    // This is the same null guard as in the other provide methods: a null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideFeaturedViewModel$playplex_tv_ui_home_release(
            homeListUseCase, exceptionHandler, dotsViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
