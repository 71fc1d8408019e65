/*
 * Builds the email InputFieldViewModel for the reset screen by delegating to
 * ResetViewModelModule.provideEmailInputViewModel. The instance form holds the module and three
 * providers and resolves them on each get(). The static provideEmailInputViewModel lets callers
 * pass values they have already resolved. Both paths end in the same null check.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange;

import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel;
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModel;
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModelFactory;
import com.sybenia.playplex.tv.modulesapi.input.validation.InputValidatorErrorMessageMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetViewModelModule_ProvideEmailInputViewModelFactory implements Factory<InputFieldViewModel> {
  private final ResetViewModelModule module;

  private final Provider<InputFieldViewModelFactory> factoryProvider;

  private final Provider<InputFieldModel> modelProvider;

  private final Provider<InputValidatorErrorMessageMapper> errorMessageMapperProvider;

  public ResetViewModelModule_ProvideEmailInputViewModelFactory(ResetViewModelModule module,
      Provider<InputFieldViewModelFactory> factoryProvider,
      Provider<InputFieldModel> modelProvider,
      Provider<InputValidatorErrorMessageMapper> errorMessageMapperProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.modelProvider = modelProvider;
    this.errorMessageMapperProvider = errorMessageMapperProvider;
  }

  @Override
  public InputFieldViewModel get() {
    // Each call resolves all three providers afresh and keeps nothing, so whether callers share
    // one view model depends on how those providers are scoped.
    return provideEmailInputViewModel(module, factoryProvider.get(), modelProvider.get(), errorMessageMapperProvider.get());
  }

  /**
   * Equivalent to calling the constructor: it returns a new factory over the given module and
   * providers and performs no checks.
   */
  public static ResetViewModelModule_ProvideEmailInputViewModelFactory create(
      ResetViewModelModule module, Provider<InputFieldViewModelFactory> factoryProvider,
      Provider<InputFieldModel> modelProvider,
      Provider<InputValidatorErrorMessageMapper> errorMessageMapperProvider) {
    return new ResetViewModelModule_ProvideEmailInputViewModelFactory(module, factoryProvider, modelProvider, errorMessageMapperProvider);
  }

  public static InputFieldViewModel provideEmailInputViewModel(ResetViewModelModule module,
      InputFieldViewModelFactory factory, InputFieldModel model,
      InputValidatorErrorMessageMapper errorMessageTitleMapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null view model never reaches the graph.
    return Preconditions.checkNotNullFromProvides(module.provideEmailInputViewModel(factory, model, errorMessageTitleMapper));
  }
}
