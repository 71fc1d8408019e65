/*
 * Supplies UniversalItemPagedSourceFactoryImpl objects for Dagger from the universal item
 * repository, the app configuration use case and a coroutine dispatcher provider. Each dependency
 * is stored as a provider. get() resolves the three in that order and hands them to newInstance,
 * which calls the constructor, so every call yields a new object.
 */
package com.ralleria.android.neutron.domain.usecase.internal.pagination;

import com.quadafen.executor.CoroutineDispatcherProvider;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;
import com.quadafen.playplex.domain.repository.UniversalItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniversalItemPagedSourceFactoryImpl_Factory implements Factory<UniversalItemPagedSourceFactoryImpl> {
  private final Provider<UniversalItemRepository> universalItemRepositoryProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  /**
   * Resolves to a CoroutineDispatcherProvider rather than a single dispatcher. The constructor
   * receives that object as its dispatcher argument.
   */
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public UniversalItemPagedSourceFactoryImpl_Factory(
      Provider<UniversalItemRepository> universalItemRepositoryProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.universalItemRepositoryProvider = universalItemRepositoryProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UniversalItemPagedSourceFactoryImpl get() {
    return newInstance(universalItemRepositoryProvider.get(), getAppConfigurationUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static UniversalItemPagedSourceFactoryImpl_Factory create(
      Provider<UniversalItemRepository> universalItemRepositoryProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new UniversalItemPagedSourceFactoryImpl_Factory(universalItemRepositoryProvider, getAppConfigurationUseCaseProvider, dispatcherProvider);
  }

  /**
   * Builds the source factory straight from resolved values and skips the providers. get() goes
   * through here, so both paths construct it the same way.
   */
  public static UniversalItemPagedSourceFactoryImpl newInstance(
      UniversalItemRepository universalItemRepository,
      GetAppConfigurationUseCase getAppConfigurationUseCase, CoroutineDispatcherProvider dispatcher) {
    return new UniversalItemPagedSourceFactoryImpl(universalItemRepository, getAppConfigurationUseCase, dispatcher);
  }
}
