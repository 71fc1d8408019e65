/*
 * Builds ParentalPinDialogViewModel instances from a SavedStateHandle, a dialog event emitter, a
 * pin-update use case and a pin-validation use case factory. get resolves the four providers and
 * passes them to newInstance, which calls the constructor, so every call yields a new view model.
 * create only stores the providers and resolves nothing, so dependency lookup is deferred until a
 * view model is actually requested.
 */
package com.ralleria.android.neutron.parentalpin.internal.ui;

import androidx.lifecycle.SavedStateHandle;

import com.ralleria.android.neutron.dialog.internal.DialogEventBusEmitter;
import com.ralleria.android.neutron.parentalpin.internal.usecase.UpdateCurrentPinUseCase;
import com.ralleria.android.neutron.parentalpin.internal.usecase.ValidatePinUseCaseFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentalPinDialogViewModel_Factory implements Factory<ParentalPinDialogViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Holds the DialogEventBusEmitter provider; its result becomes the view model's second
   * constructor argument.
   */
  private final Provider<DialogEventBusEmitter> dialogEventEmitterProvider;

  private final Provider<UpdateCurrentPinUseCase> updateCurrentPinUseCaseProvider;

  private final Provider<ValidatePinUseCaseFactory> validatePinUseCaseFactoryProvider;

  public ParentalPinDialogViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DialogEventBusEmitter> dialogEventEmitterProvider,
      Provider<UpdateCurrentPinUseCase> updateCurrentPinUseCaseProvider,
      Provider<ValidatePinUseCaseFactory> validatePinUseCaseFactoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dialogEventEmitterProvider = dialogEventEmitterProvider;
    this.updateCurrentPinUseCaseProvider = updateCurrentPinUseCaseProvider;
    this.validatePinUseCaseFactoryProvider = validatePinUseCaseFactoryProvider;
  }

  @Override
  public ParentalPinDialogViewModel get() {
    // Providers are resolved left to right, so the SavedStateHandle is obtained first and the
    // validation use case factory last; nothing is cached between calls.
    return newInstance(savedStateHandleProvider.get(), dialogEventEmitterProvider.get(), updateCurrentPinUseCaseProvider.get(), validatePinUseCaseFactoryProvider.get());
  }

  public static ParentalPinDialogViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DialogEventBusEmitter> dialogEventEmitterProvider,
      Provider<UpdateCurrentPinUseCase> updateCurrentPinUseCaseProvider,
      Provider<ValidatePinUseCaseFactory> validatePinUseCaseFactoryProvider) {
    return new ParentalPinDialogViewModel_Factory(savedStateHandleProvider, dialogEventEmitterProvider, updateCurrentPinUseCaseProvider, validatePinUseCaseFactoryProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build a view model without providers; the
   * arguments are not null-checked here.
   */
  public static ParentalPinDialogViewModel newInstance(SavedStateHandle savedStateHandle,
      DialogEventBusEmitter dialogEventEmitter, UpdateCurrentPinUseCase updateCurrentPinUseCase,
      ValidatePinUseCaseFactory validatePinUseCaseFactory) {
    // Argument order matches the constructor's parameters: handle, emitter, update use case,
    // validation factory.
    return new ParentalPinDialogViewModel(savedStateHandle, dialogEventEmitter, updateCurrentPinUseCase, validatePinUseCaseFactory);
  }
}
