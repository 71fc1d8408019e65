/*
 * Supplies BindableMvpdPickerViewModel instances to Dagger from the same four kinds of dependency
 * the other picker view model takes: a SavedStateHandle, an error delegate, a
 * GetTopMvpdsDetailsUseCase and a reporter. get() resolves each provider and forwards the results
 * to newInstance. create stores the providers without calling them.
 */
package com.zalravio.android.neutron.mvpdpicker.ui;

import androidx.lifecycle.SavedStateHandle;

import com.zalravio.android.neutron.mvpdpicker.providers.MvpdPickerReporter;
import com.ralleria.android.neutron.auth.usecase.providers.GetTopMvpdsDetailsUseCase;
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindableMvpdPickerViewModel_Factory implements Factory<BindableMvpdPickerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider;

  /**
   * The name does not match the type, GetTopMvpdsDetailsUseCase. This provider fills the third
   * constructor argument.
   */
  private final Provider<GetTopMvpdsDetailsUseCase> mvpdProvidersDetailsUseCaseProvider;

  private final Provider<MvpdPickerReporter> reporterProvider;

  public BindableMvpdPickerViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider,
      Provider<GetTopMvpdsDetailsUseCase> mvpdProvidersDetailsUseCaseProvider,
      Provider<MvpdPickerReporter> reporterProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.errorViewModelDelegateProvider = errorViewModelDelegateProvider;
    this.mvpdProvidersDetailsUseCaseProvider = mvpdProvidersDetailsUseCaseProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public BindableMvpdPickerViewModel get() {
    // A new BindableMvpdPickerViewModel comes back on every call, built from whatever the four
    // providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), errorViewModelDelegateProvider.get(), mvpdProvidersDetailsUseCaseProvider.get(), reporterProvider.get());
  }

  public static BindableMvpdPickerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider,
      Provider<GetTopMvpdsDetailsUseCase> mvpdProvidersDetailsUseCaseProvider,
      Provider<MvpdPickerReporter> reporterProvider) {
    return new BindableMvpdPickerViewModel_Factory(savedStateHandleProvider, errorViewModelDelegateProvider, mvpdProvidersDetailsUseCaseProvider, reporterProvider);
  }

  /**
   * The arguments are passed to the constructor in this exact order, unchanged and unchecked.
   */
  public static BindableMvpdPickerViewModel newInstance(SavedStateHandle savedStateHandle,
      ErrorViewModelDelegate errorViewModelDelegate,
      GetTopMvpdsDetailsUseCase mvpdProvidersDetailsUseCase, MvpdPickerReporter reporter) {
    return new BindableMvpdPickerViewModel(savedStateHandle, errorViewModelDelegate, mvpdProvidersDetailsUseCase, reporter);
  }
}
