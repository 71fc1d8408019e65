/*
 * Builds BindableParentalPinViewModel instances for injection from eight collaborators: a
 * SavedStateHandle, a dialog event emitter, PIN deletion and input use cases, the app
 * configuration use case, a reporter, and factories for PIN config and toast data. Each
 * collaborator arrives through its own Provider, which is stored at construction and resolved only
 * when get() runs. get() passes the resolved values to the static newInstance, which calls the
 * view model constructor. create() and the constructor take the providers in exactly that order,
 * and newInstance can also be called directly with ready values.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal.pin;

import androidx.lifecycle.SavedStateHandle;

import com.ralleria.android.neutron.auth.usecase.parentalpin.delete.DeleteParentalPinUseCase;
import com.ralleria.android.neutron.dialog.internal.DialogEventBusEmitter;
import com.ralleria.android.neutron.parentalpin.internal.pin.PinConfigFactory;
import com.ralleria.android.neutron.parentalpin.internal.reporting.ParentalPinReporter;
import com.ralleria.android.neutron.parentalpin.internal.toast.ParentalPinToastDataFactory;
import com.ralleria.android.neutron.parentalpin.internal.usecase.ParentalPinInputUseCase;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindableParentalPinViewModel_Factory implements Factory<BindableParentalPinViewModel> {
  /**
   * Like every provider field here, it is read only inside get() and never cached by this factory.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DialogEventBusEmitter> dialogEventEmitterProvider;

  private final Provider<DeleteParentalPinUseCase> deleteParentalPinUseCaseProvider;

  /**
   * Holds a ParentalPinInputUseCase provider, and its value goes into the view model constructor's
   * fourth position.
   */
  private final Provider<ParentalPinInputUseCase> parentalPinFlowUseCaseProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<ParentalPinReporter> reporterProvider;

  private final Provider<PinConfigFactory> pinConfigFactoryProvider;

  private final Provider<ParentalPinToastDataFactory> parentalPinToastDataFactoryProvider;

  public BindableParentalPinViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DialogEventBusEmitter> dialogEventEmitterProvider,
      Provider<DeleteParentalPinUseCase> deleteParentalPinUseCaseProvider,
      Provider<ParentalPinInputUseCase> parentalPinFlowUseCaseProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<ParentalPinReporter> reporterProvider,
      Provider<PinConfigFactory> pinConfigFactoryProvider,
      Provider<ParentalPinToastDataFactory> parentalPinToastDataFactoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dialogEventEmitterProvider = dialogEventEmitterProvider;
    this.deleteParentalPinUseCaseProvider = deleteParentalPinUseCaseProvider;
    this.parentalPinFlowUseCaseProvider = parentalPinFlowUseCaseProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.reporterProvider = reporterProvider;
    this.pinConfigFactoryProvider = pinConfigFactoryProvider;
    this.parentalPinToastDataFactoryProvider = parentalPinToastDataFactoryProvider;
  }

  @Override
  public BindableParentalPinViewModel get() {
    // Each call resolves all eight providers left to right and returns a new view model, since
    // newInstance always constructs one. Nothing is shared between calls except what the providers
    // themselves return.
    return newInstance(savedStateHandleProvider.get(), dialogEventEmitterProvider.get(), deleteParentalPinUseCaseProvider.get(), parentalPinFlowUseCaseProvider.get(), getAppConfigurationUseCaseProvider.get(), reporterProvider.get(), pinConfigFactoryProvider.get(), parentalPinToastDataFactoryProvider.get());
  }

  public static BindableParentalPinViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DialogEventBusEmitter> dialogEventEmitterProvider,
      Provider<DeleteParentalPinUseCase> deleteParentalPinUseCaseProvider,
      Provider<ParentalPinInputUseCase> parentalPinFlowUseCaseProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<ParentalPinReporter> reporterProvider,
      Provider<PinConfigFactory> pinConfigFactoryProvider,
      Provider<ParentalPinToastDataFactory> parentalPinToastDataFactoryProvider) {
    // Arguments must stay in constructor order. All eight have distinct types, so a swap fails to
    // compile rather than routing a collaborator to the wrong place.
    return new BindableParentalPinViewModel_Factory(savedStateHandleProvider, dialogEventEmitterProvider, deleteParentalPinUseCaseProvider, parentalPinFlowUseCaseProvider, getAppConfigurationUseCaseProvider, reporterProvider, pinConfigFactoryProvider, parentalPinToastDataFactoryProvider);
  }

  /**
   * Static entry point for callers that already hold the eight values, bypassing the providers
   * entirely.
   */
  public static BindableParentalPinViewModel newInstance(SavedStateHandle savedStateHandle,
      DialogEventBusEmitter dialogEventEmitter,
      DeleteParentalPinUseCase deleteParentalPinUseCase,
      ParentalPinInputUseCase parentalPinFlowUseCase,
      GetAppConfigurationUseCase getAppConfigurationUseCase, ParentalPinReporter reporter,
      PinConfigFactory pinConfigFactory,
      ParentalPinToastDataFactory parentalPinToastDataFactory) {
    // Positional call, so the parameter order here must match the BindableParentalPinViewModel
    // constructor exactly.
    return new BindableParentalPinViewModel(savedStateHandle, dialogEventEmitter, deleteParentalPinUseCase, parentalPinFlowUseCase, getAppConfigurationUseCase, reporter, pinConfigFactory, parentalPinToastDataFactory);
  }
}
