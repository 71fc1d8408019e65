/*
 * Supplies UpdateCurrentPinUseCase objects. The provider given to create() or the constructor is
 * held untouched until get(), which fetches a ParentalPinStore from it each time and builds a
 * fresh use case through newInstance().
 */
package com.ralleria.android.neutron.parentalpin.internal.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a new UpdateCurrentPinUseCase on the one PIN store.
 */
public final class UpdateCurrentPinUseCase_Factory implements Factory<UpdateCurrentPinUseCase> {
  private final Provider<ParentalPinStore> parentalPinStoreProvider;

  public UpdateCurrentPinUseCase_Factory(Provider<ParentalPinStore> parentalPinStoreProvider) {
    this.parentalPinStoreProvider = parentalPinStoreProvider;
  }

  @Override
  public UpdateCurrentPinUseCase get() {
    // Whether successive use cases share one store depends only on how the store provider is
    // scoped, not on this class.
    return newInstance(parentalPinStoreProvider.get());
  }

  public static UpdateCurrentPinUseCase_Factory create(Provider<ParentalPinStore> parentalPinStoreProvider) {
    return new UpdateCurrentPinUseCase_Factory(parentalPinStoreProvider);
  }

  public static UpdateCurrentPinUseCase newInstance(ParentalPinStore parentalPinStore) {
    return new UpdateCurrentPinUseCase(parentalPinStore);
  }
}
