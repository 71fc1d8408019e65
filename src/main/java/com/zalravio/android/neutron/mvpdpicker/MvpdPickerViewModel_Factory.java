/*
 * Supplies MvpdPickerViewModel instances to Dagger from four providers: a SavedStateHandle, an
 * error delegate, a GetTopMvpdsDetailsUseCase and a reporter. get() resolves all four and hands
 * them to newInstance, which calls the view model constructor. create only builds the factory and
 * resolves nothing.
 */
package com.zalravio.android.neutron.mvpdpicker;

import androidx.lifecycle.SavedStateHandle;

import com.zalravio.android.neutron.mvpdpicker.providers.MvpdPickerReporter;
import com.ralleria.android.neutron.auth.usecase.providers.GetTopMvpdsDetailsUseCase;
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvpdPickerViewModel_Factory implements Factory<MvpdPickerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider;

  /**
   * The field name differs from its type, GetTopMvpdsDetailsUseCase. Its value is the third
   * constructor argument.
   */
  private final Provider<GetTopMvpdsDetailsUseCase> mvpdProvidersDetailsUseCaseProvider;

  private final Provider<MvpdPickerReporter> reporterProvider;

  public MvpdPickerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider,
      Provider<GetTopMvpdsDetailsUseCase> mvpdProvidersDetailsUseCaseProvider,
      Provider<MvpdPickerReporter> reporterProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.errorViewModelDelegateProvider = errorViewModelDelegateProvider;
    this.mvpdProvidersDetailsUseCaseProvider = mvpdProvidersDetailsUseCaseProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public MvpdPickerViewModel get() {
    // Every call builds a new view model. Hilt reaches this factory through the map binding
    // declared in MvpdPickerViewModel_HiltModules.
    return newInstance(savedStateHandleProvider.get(), errorViewModelDelegateProvider.get(), mvpdProvidersDetailsUseCaseProvider.get(), reporterProvider.get());
  }

  public static MvpdPickerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ErrorViewModelDelegate> errorViewModelDelegateProvider,
      Provider<GetTopMvpdsDetailsUseCase> mvpdProvidersDetailsUseCaseProvider,
      Provider<MvpdPickerReporter> reporterProvider) {
    return new MvpdPickerViewModel_Factory(savedStateHandleProvider, errorViewModelDelegateProvider, mvpdProvidersDetailsUseCaseProvider, reporterProvider);
  }

  /**
   * Parameter order mirrors the constructor, and nothing is checked for null before construction.
   */
  public static MvpdPickerViewModel newInstance(SavedStateHandle savedStateHandle,
      ErrorViewModelDelegate errorViewModelDelegate,
      GetTopMvpdsDetailsUseCase mvpdProvidersDetailsUseCase, MvpdPickerReporter reporter) {
    return new MvpdPickerViewModel(savedStateHandle, errorViewModelDelegate, mvpdProvidersDetailsUseCase, reporter);
  }
}
