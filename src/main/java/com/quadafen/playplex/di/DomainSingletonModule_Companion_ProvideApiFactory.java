/*
 * Hands Dagger the API client by asking the ApiFactory provider for a factory and passing it to
 * the module's provideApi.
 */
package com.quadafen.playplex.di;

import com.quadafen.playplex.data.API;
import com.quadafen.playplex.data.network.ApiFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for DomainSingletonModule.Companion.provideApi. The component scopes the result,
 * so get() here builds a new client each time it is called.
 */
public final class DomainSingletonModule_Companion_ProvideApiFactory implements Factory<API> {
  /**
   * Resolved at each get(), not at construction.
   */
  private final Provider<ApiFactory> apiFactoryProvider;

  public DomainSingletonModule_Companion_ProvideApiFactory(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public API get() {
    // Goes through the static provideApi so both paths share its null check.
    return provideApi(apiFactoryProvider.get());
  }

  public static DomainSingletonModule_Companion_ProvideApiFactory create(
      Provider<ApiFactory> apiFactoryProvider) {
    return new DomainSingletonModule_Companion_ProvideApiFactory(apiFactoryProvider);
  }

  public static API provideApi(ApiFactory apiFactory) {
    // Throws a NullPointerException when the module's method returns null, because the API binding
    // is non-null.
    return Preconditions.checkNotNullFromProvides(DomainSingletonModule.Companion.provideApi(apiFactory));
  }
}
