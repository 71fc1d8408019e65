/*
 * Exposes SignUpActivityRetainedModule's providePasswordInputViewModel method as a factory for
 * InputFieldViewModel. It takes the most inputs of the view-model factories in this package: an
 * InputFieldViewModelFactory, an InputFieldModel, Android Resources and an
 * InputValidatorErrorMessageMapper. That combines the Resources of the grown-up name view model
 * with the mapper of the email view model. Each get() pulls one value from each provider and lets
 * the stored module build the view model, and the static method does the same with supplied
 * values.
 */
package com.sybenia.playplex.tv.account.signup.internal.dagger;

import android.content.res.Resources;

import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel;
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModel;
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModelFactory;
import com.sybenia.playplex.tv.modulesapi.input.validation.InputValidatorErrorMessageMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpActivityRetainedModule_ProvidePasswordInputViewModelFactory implements Factory<InputFieldViewModel> {
  private final SignUpActivityRetainedModule module;

  private final Provider<InputFieldViewModelFactory> factoryProvider;

  private final Provider<InputFieldModel> modelProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * The mapper is passed last to the module method; the grown-up name view-model factory has no
   * such dependency.
   */
  private final Provider<InputValidatorErrorMessageMapper> inputValidatorErrorMessageMapperProvider;

  public SignUpActivityRetainedModule_ProvidePasswordInputViewModelFactory(
      SignUpActivityRetainedModule module, Provider<InputFieldViewModelFactory> factoryProvider,
      Provider<InputFieldModel> modelProvider, Provider<Resources> resourcesProvider,
      Provider<InputValidatorErrorMessageMapper> inputValidatorErrorMessageMapperProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.modelProvider = modelProvider;
    this.resourcesProvider = resourcesProvider;
    this.inputValidatorErrorMessageMapperProvider = inputValidatorErrorMessageMapperProvider;
  }

  @Override
  public InputFieldViewModel get() {
    // The providers are queried in field order, which matches the module method's parameter order,
    // so each get() calls the module method again with freshly fetched dependencies.
    return providePasswordInputViewModel(module, factoryProvider.get(), modelProvider.get(), resourcesProvider.get(), inputValidatorErrorMessageMapperProvider.get());
  }

  public static SignUpActivityRetainedModule_ProvidePasswordInputViewModelFactory create(
      SignUpActivityRetainedModule module, Provider<InputFieldViewModelFactory> factoryProvider,
      Provider<InputFieldModel> modelProvider, Provider<Resources> resourcesProvider,
      Provider<InputValidatorErrorMessageMapper> inputValidatorErrorMessageMapperProvider) {
    return new SignUpActivityRetainedModule_ProvidePasswordInputViewModelFactory(module, factoryProvider, modelProvider, resourcesProvider, inputValidatorErrorMessageMapperProvider);
  }

  public static InputFieldViewModel providePasswordInputViewModel(
      SignUpActivityRetainedModule instance, InputFieldViewModelFactory factory,
      InputFieldModel inputFieldModel, Resources resources,
      InputValidatorErrorMessageMapper inputValidatorErrorMessageMapper) {
    // A null view model from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providePasswordInputViewModel(factory, inputFieldModel, resources, inputValidatorErrorMessageMapper));
  }
}
