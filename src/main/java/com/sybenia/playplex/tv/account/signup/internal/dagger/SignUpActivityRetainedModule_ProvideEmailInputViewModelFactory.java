/*
 * Exposes SignUpActivityRetainedModule's provideEmailInputViewModel method as a factory for
 * InputFieldViewModel. Each get() pulls an InputFieldViewModelFactory, an InputFieldModel and an
 * InputValidatorErrorMessageMapper from their providers and hands them to the stored module, which
 * builds the view model. The model is of the kind the input-model factories in this package
 * produce, and which one arrives is fixed by the provider passed to create(). Unlike the grown-up
 * name and password view-model factories, this one takes no Resources.
 */
package com.sybenia.playplex.tv.account.signup.internal.dagger;

import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel;
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModel;
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModelFactory;
import com.sybenia.playplex.tv.modulesapi.input.validation.InputValidatorErrorMessageMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpActivityRetainedModule_ProvideEmailInputViewModelFactory implements Factory<InputFieldViewModel> {
  private final SignUpActivityRetainedModule module;

  private final Provider<InputFieldViewModelFactory> factoryProvider;

  /**
   * The source of the field model handed to the module method; it is queried again on every get()
   * call.
   */
  private final Provider<InputFieldModel> modelProvider;

  private final Provider<InputValidatorErrorMessageMapper> inputValidatorErrorMessageMapperProvider;

  public SignUpActivityRetainedModule_ProvideEmailInputViewModelFactory(
      SignUpActivityRetainedModule module, Provider<InputFieldViewModelFactory> factoryProvider,
      Provider<InputFieldModel> modelProvider,
      Provider<InputValidatorErrorMessageMapper> inputValidatorErrorMessageMapperProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.modelProvider = modelProvider;
    this.inputValidatorErrorMessageMapperProvider = inputValidatorErrorMessageMapperProvider;
  }

  @Override
  public InputFieldViewModel get() {
    return provideEmailInputViewModel(module, factoryProvider.get(), modelProvider.get(), inputValidatorErrorMessageMapperProvider.get());
  }

  public static SignUpActivityRetainedModule_ProvideEmailInputViewModelFactory create(
      SignUpActivityRetainedModule module, Provider<InputFieldViewModelFactory> factoryProvider,
      Provider<InputFieldModel> modelProvider,
      Provider<InputValidatorErrorMessageMapper> inputValidatorErrorMessageMapperProvider) {
    return new SignUpActivityRetainedModule_ProvideEmailInputViewModelFactory(module, factoryProvider, modelProvider, inputValidatorErrorMessageMapperProvider);
  }

  public static InputFieldViewModel provideEmailInputViewModel(
      SignUpActivityRetainedModule instance, InputFieldViewModelFactory factory,
      InputFieldModel inputFieldModel, InputValidatorErrorMessageMapper errorMessageMapper) {
    // The module method takes the factory, then the model, then the mapper, and a null result
    // throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailInputViewModel(factory, inputFieldModel, errorMessageMapper));
  }
}
