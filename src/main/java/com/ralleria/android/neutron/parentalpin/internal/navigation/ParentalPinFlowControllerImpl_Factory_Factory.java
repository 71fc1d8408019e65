/*
 * Supplies ParentalPinFlowControllerImpl.Factory objects built from an event bus and a
 * ParentalPinConfig taken from two providers. get resolves both providers and passes them to
 * newInstance, which calls the constructor directly. Unlike the module-based factories, there is
 * no null check, since a constructor call cannot yield null.
 */
package com.ralleria.android.neutron.parentalpin.internal.navigation;

import com.ralleria.android.neutron.modulesapi.core.ParentalPinConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentalPinFlowControllerImpl_Factory_Factory implements Factory<ParentalPinFlowControllerImpl.Factory> {
  private final Provider<ParentalPinEventBus> parentalPinEventBusProvider;

  private final Provider<ParentalPinConfig> parentalPinConfigProvider;

  public ParentalPinFlowControllerImpl_Factory_Factory(
      Provider<ParentalPinEventBus> parentalPinEventBusProvider,
      Provider<ParentalPinConfig> parentalPinConfigProvider) {
    this.parentalPinEventBusProvider = parentalPinEventBusProvider;
    this.parentalPinConfigProvider = parentalPinConfigProvider;
  }

  @Override
  public ParentalPinFlowControllerImpl.Factory get() {
    // Each call resolves the event bus before the config and returns a fresh Factory object.
    return newInstance(parentalPinEventBusProvider.get(), parentalPinConfigProvider.get());
  }

  public static ParentalPinFlowControllerImpl_Factory_Factory create(
      Provider<ParentalPinEventBus> parentalPinEventBusProvider,
      Provider<ParentalPinConfig> parentalPinConfigProvider) {
    return new ParentalPinFlowControllerImpl_Factory_Factory(parentalPinEventBusProvider, parentalPinConfigProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static ParentalPinFlowControllerImpl.Factory newInstance(
      ParentalPinEventBus parentalPinEventBus, ParentalPinConfig parentalPinConfig) {
    return new ParentalPinFlowControllerImpl.Factory(parentalPinEventBus, parentalPinConfig);
  }
}
