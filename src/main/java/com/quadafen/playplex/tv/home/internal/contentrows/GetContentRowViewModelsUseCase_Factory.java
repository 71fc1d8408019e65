/*
 * Builds GetContentRowViewModelsUseCase objects for Dagger. The factory holds two providers, and
 * each get() call takes one value from each and passes both to the use case's constructor through
 * newInstance. create wraps a pair of providers in a new factory, while newInstance serves callers
 * that already hold both dependencies.
 */
package com.quadafen.playplex.tv.home.internal.contentrows;

import com.quadafen.playplex.tv.home.internal.usecases.GetHomeContentRowsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetContentRowViewModelsUseCase_Factory implements Factory<GetContentRowViewModelsUseCase> {
  private final Provider<GetHomeContentRowsUseCase> getContentRowsUseCaseProvider;

  private final Provider<HomeContentGridViewModelFactory> contentGridViewModelFactoryProvider;

  public GetContentRowViewModelsUseCase_Factory(
      Provider<GetHomeContentRowsUseCase> getContentRowsUseCaseProvider,
      Provider<HomeContentGridViewModelFactory> contentGridViewModelFactoryProvider) {
    this.getContentRowsUseCaseProvider = getContentRowsUseCaseProvider;
    this.contentGridViewModelFactoryProvider = contentGridViewModelFactoryProvider;
  }

  @Override
  public GetContentRowViewModelsUseCase get() {
    // The row use case provider is asked first and the grid factory provider second, and every
    // call builds a new use case object. Whether the two dependencies are shared between calls
    // depends on how their bindings are scoped. If the first provider throws, the second is never
    // asked.
    return newInstance(getContentRowsUseCaseProvider.get(), contentGridViewModelFactoryProvider.get());
  }

  public static GetContentRowViewModelsUseCase_Factory create(
      Provider<GetHomeContentRowsUseCase> getContentRowsUseCaseProvider,
      Provider<HomeContentGridViewModelFactory> contentGridViewModelFactoryProvider) {
    return new GetContentRowViewModelsUseCase_Factory(getContentRowsUseCaseProvider, contentGridViewModelFactoryProvider);
  }

  public static GetContentRowViewModelsUseCase newInstance(
      GetHomeContentRowsUseCase getContentRowsUseCase,
      HomeContentGridViewModelFactory contentGridViewModelFactory) {
    return new GetContentRowViewModelsUseCase(getContentRowsUseCase, contentGridViewModelFactory);
  }
}
