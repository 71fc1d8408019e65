/*
 * Provides the email InputFieldViewModel through
 * SignInActivityRetainedModule.provideEmailInputViewModel. get() resolves three dependencies: the
 * view-model factory, the field model and the validator error-message mapper. It passes them, with
 * the held module, to the static provideEmailInputViewModel, which null-checks the module's
 * result.
 */
package com.sybenia.playplex.tv.account.signin.internal;

import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel;
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModel;
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModelFactory;
import com.sybenia.playplex.tv.modulesapi.input.validation.InputValidatorErrorMessageMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInActivityRetainedModule_ProvideEmailInputViewModelFactory implements Factory<InputFieldViewModel> {
  private final SignInActivityRetainedModule module;

  private final Provider<InputFieldViewModelFactory> factoryProvider;

  /**
   * Supplies the field model the view model is built from; which InputFieldModel binding it
   * resolves to is decided by whoever calls create.
   */
  private final Provider<InputFieldModel> modelProvider;

  /**
   * Resolved alongside the others and passed through unchanged as the module's third argument.
   */
  private final Provider<InputValidatorErrorMessageMapper> inputErrorMessageMapperProvider;

  public SignInActivityRetainedModule_ProvideEmailInputViewModelFactory(
      SignInActivityRetainedModule module, Provider<InputFieldViewModelFactory> factoryProvider,
      Provider<InputFieldModel> modelProvider,
      Provider<InputValidatorErrorMessageMapper> inputErrorMessageMapperProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.modelProvider = modelProvider;
    this.inputErrorMessageMapperProvider = inputErrorMessageMapperProvider;
  }

  @Override
  public InputFieldViewModel get() {
    // Providers are read in parameter order (factory, model, mapper) on each call, so any of them
    // throwing stops construction before the module is invoked.
    return provideEmailInputViewModel(module, factoryProvider.get(), modelProvider.get(), inputErrorMessageMapperProvider.get());
  }

  public static SignInActivityRetainedModule_ProvideEmailInputViewModelFactory create(
      SignInActivityRetainedModule module, Provider<InputFieldViewModelFactory> factoryProvider,
      Provider<InputFieldModel> modelProvider,
      Provider<InputValidatorErrorMessageMapper> inputErrorMessageMapperProvider) {
    return new SignInActivityRetainedModule_ProvideEmailInputViewModelFactory(module, factoryProvider, modelProvider, inputErrorMessageMapperProvider);
  }

  public static InputFieldViewModel provideEmailInputViewModel(SignInActivityRetainedModule instance,
      InputFieldViewModelFactory factory, InputFieldModel inputFieldModel,
      InputValidatorErrorMessageMapper inputValidatorErrorMessageMapper) {
    // Throws instead of returning null if the module yields no view model.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailInputViewModel(factory, inputFieldModel, inputValidatorErrorMessageMapper));
  }
}
