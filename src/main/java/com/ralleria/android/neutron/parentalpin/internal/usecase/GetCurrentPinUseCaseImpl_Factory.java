/*
 * Supplies GetCurrentPinUseCaseImpl objects to the dependency graph: create() wraps a
 * ParentalPinStore provider, and get() asks that provider for a store on every call, then passes
 * it to newInstance(), which only calls the constructor.
 */
package com.ralleria.android.neutron.parentalpin.internal.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new GetCurrentPinUseCaseImpl on the one PIN store.
 */
public final class GetCurrentPinUseCaseImpl_Factory implements Factory<GetCurrentPinUseCaseImpl> {
  private final Provider<ParentalPinStore> parentalPinStoreProvider;

  public GetCurrentPinUseCaseImpl_Factory(Provider<ParentalPinStore> parentalPinStoreProvider) {
    this.parentalPinStoreProvider = parentalPinStoreProvider;
  }

  @Override
  public GetCurrentPinUseCaseImpl get() {
    return newInstance(parentalPinStoreProvider.get());
  }

  public static GetCurrentPinUseCaseImpl_Factory create(Provider<ParentalPinStore> parentalPinStoreProvider) {
    return new GetCurrentPinUseCaseImpl_Factory(parentalPinStoreProvider);
  }

  /**
   * Static, so code that already holds a store can build the use case without going through a
   * provider.
   */
  public static GetCurrentPinUseCaseImpl newInstance(ParentalPinStore parentalPinStore) {
    return new GetCurrentPinUseCaseImpl(parentalPinStore);
  }
}
