/*
 * Builds TvPremiumActivationCodeViewModel objects from providers for an
 * ObserveActivationStateUseCase, a ToastDataProvider and an ErrorDialogUiConfigFactory. get()
 * reads the three providers in that order and passes the values to newInstance, the one place that
 * calls the view model constructor. create() wraps the same providers in a new factory.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.ui.activation;

import com.ralleria.android.neutron.auth.usecase.activation.ObserveActivationStateUseCase;
import com.ralleria.android.neutron.commons.ui.toast.ToastDataProvider;
import com.ralleria.android.neutron.modulesapi.dialog.ErrorDialogUiConfigFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvPremiumActivationCodeViewModel_Factory implements Factory<TvPremiumActivationCodeViewModel> {
  private final Provider<ObserveActivationStateUseCase> observeActivationStateUseCaseProvider;

  /**
   * Unlike its neighbours, this field lacks the "Provider" suffix. It still holds a Provider of
   * ToastDataProvider, not the toast data source itself.
   */
  private final Provider<ToastDataProvider> toastDataProvider;

  private final Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider;

  public TvPremiumActivationCodeViewModel_Factory(
      Provider<ObserveActivationStateUseCase> observeActivationStateUseCaseProvider,
      Provider<ToastDataProvider> toastDataProvider,
      Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider) {
    this.observeActivationStateUseCaseProvider = observeActivationStateUseCaseProvider;
    this.toastDataProvider = toastDataProvider;
    this.errorDialogUiConfigFactoryProvider = errorDialogUiConfigFactoryProvider;
  }

  @Override
  public TvPremiumActivationCodeViewModel get() {
    // Each call asks every provider afresh, so two view models share a dependency only if its
    // provider returns the same object twice.
    return newInstance(observeActivationStateUseCaseProvider.get(), toastDataProvider.get(), errorDialogUiConfigFactoryProvider.get());
  }

  public static TvPremiumActivationCodeViewModel_Factory create(
      Provider<ObserveActivationStateUseCase> observeActivationStateUseCaseProvider,
      Provider<ToastDataProvider> toastDataProvider,
      Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider) {
    return new TvPremiumActivationCodeViewModel_Factory(observeActivationStateUseCaseProvider, toastDataProvider, errorDialogUiConfigFactoryProvider);
  }

  /**
   * The argument order must match the view model constructor, which takes the use case first, then
   * the toast source, then the dialog config factory.
   */
  public static TvPremiumActivationCodeViewModel newInstance(
      ObserveActivationStateUseCase observeActivationStateUseCase, ToastDataProvider toastDataProvider,
      ErrorDialogUiConfigFactory errorDialogUiConfigFactory) {
    return new TvPremiumActivationCodeViewModel(observeActivationStateUseCase, toastDataProvider, errorDialogUiConfigFactory);
  }
}
