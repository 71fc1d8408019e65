/*
 * Produces CardDataModuleFactory objects for injection from a TertiaryDataFactory and an
 * AuthCheckInfoRepository. Both providers are stored at construction and are read only when get()
 * is called. Each call passes their current values to newInstance, which always builds a new
 * CardDataModuleFactory.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.regular;

import com.sybenia.android.neutron.home.grownups.commons.modules.tertiarydata.TertiaryDataFactory;
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardDataModuleFactory_Factory implements Factory<CardDataModuleFactory> {
  private final Provider<TertiaryDataFactory> tertiaryDataFactoryProvider;

  private final Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider;

  public CardDataModuleFactory_Factory(Provider<TertiaryDataFactory> tertiaryDataFactoryProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider) {
    this.tertiaryDataFactoryProvider = tertiaryDataFactoryProvider;
    this.authCheckInfoRepositoryProvider = authCheckInfoRepositoryProvider;
  }

  @Override
  public CardDataModuleFactory get() {
    // The arguments follow the constructor order: the tertiary data factory first, then the auth
    // repository.
    return newInstance(tertiaryDataFactoryProvider.get(), authCheckInfoRepositoryProvider.get());
  }

  public static CardDataModuleFactory_Factory create(
      Provider<TertiaryDataFactory> tertiaryDataFactoryProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider) {
    return new CardDataModuleFactory_Factory(tertiaryDataFactoryProvider, authCheckInfoRepositoryProvider);
  }

  /**
   * newInstance bypasses the providers, so a caller that already holds both dependencies can build
   * the object directly.
   */
  public static CardDataModuleFactory newInstance(TertiaryDataFactory tertiaryDataFactory,
      AuthCheckInfoRepository authCheckInfoRepository) {
    return new CardDataModuleFactory(tertiaryDataFactory, authCheckInfoRepository);
  }
}
