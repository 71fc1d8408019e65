/*
 * Builds ValidatePinUseCaseFactory objects, which take a GetCurrentPinUseCase rather than a PIN
 * store directly. get() resolves that use case from its provider on each call and passes it to
 * newInstance().
 */
package com.ralleria.android.neutron.parentalpin.internal.usecase;

import com.ralleria.android.neutron.modulesapi.parentalpin.GetCurrentPinUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidatePinUseCaseFactory_Factory implements Factory<ValidatePinUseCaseFactory> {
  private final Provider<GetCurrentPinUseCase> getCurrentPinUseCaseProvider;

  public ValidatePinUseCaseFactory_Factory(
      Provider<GetCurrentPinUseCase> getCurrentPinUseCaseProvider) {
    this.getCurrentPinUseCaseProvider = getCurrentPinUseCaseProvider;
  }

  @Override
  public ValidatePinUseCaseFactory get() {
    return newInstance(getCurrentPinUseCaseProvider.get());
  }

  public static ValidatePinUseCaseFactory_Factory create(
      Provider<GetCurrentPinUseCase> getCurrentPinUseCaseProvider) {
    return new ValidatePinUseCaseFactory_Factory(getCurrentPinUseCaseProvider);
  }

  /**
   * The type produced here is itself named a factory. This method returns a new
   * ValidatePinUseCaseFactory on each call and keeps no reference to it.
   */
  public static ValidatePinUseCaseFactory newInstance(GetCurrentPinUseCase getCurrentPinUseCase) {
    return new ValidatePinUseCaseFactory(getCurrentPinUseCase);
  }
}
