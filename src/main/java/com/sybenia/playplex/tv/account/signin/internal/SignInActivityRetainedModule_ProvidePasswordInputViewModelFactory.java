/*
 * Provides the password InputFieldViewModel via
 * SignInActivityRetainedModule.providePasswordInputViewModel. Unlike the email variant, get() also
 * resolves Android Resources. Resources is passed as the third argument, after the view-model
 * factory and field model and before the error-message mapper. The static
 * providePasswordInputViewModel forwards these to the module and rejects a null result.
 */
package com.sybenia.playplex.tv.account.signin.internal;

import android.content.res.Resources;

import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel;
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModel;
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModelFactory;
import com.sybenia.playplex.tv.modulesapi.input.validation.InputValidatorErrorMessageMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInActivityRetainedModule_ProvidePasswordInputViewModelFactory implements Factory<InputFieldViewModel> {
  private final SignInActivityRetainedModule module;

  private final Provider<InputFieldViewModelFactory> factoryProvider;

  private final Provider<InputFieldModel> modelProvider;

  /**
   * Extra dependency compared with the email view-model factory; the module receives it directly.
   */
  private final Provider<Resources> resourcesProvider;

  /**
   * Passed through untouched as the module's last argument.
   */
  private final Provider<InputValidatorErrorMessageMapper> inputErrorMessageMapperProvider;

  public SignInActivityRetainedModule_ProvidePasswordInputViewModelFactory(
      SignInActivityRetainedModule module, Provider<InputFieldViewModelFactory> factoryProvider,
      Provider<InputFieldModel> modelProvider, Provider<Resources> resourcesProvider,
      Provider<InputValidatorErrorMessageMapper> inputErrorMessageMapperProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.modelProvider = modelProvider;
    this.resourcesProvider = resourcesProvider;
    this.inputErrorMessageMapperProvider = inputErrorMessageMapperProvider;
  }

  @Override
  public InputFieldViewModel get() {
    // All four providers are queried in parameter order on each call. A throwing provider aborts
    // before the module runs, and nothing is cached here.
    return providePasswordInputViewModel(module, factoryProvider.get(), modelProvider.get(), resourcesProvider.get(), inputErrorMessageMapperProvider.get());
  }

  public static SignInActivityRetainedModule_ProvidePasswordInputViewModelFactory create(
      SignInActivityRetainedModule module, Provider<InputFieldViewModelFactory> factoryProvider,
      Provider<InputFieldModel> modelProvider, Provider<Resources> resourcesProvider,
      Provider<InputValidatorErrorMessageMapper> inputErrorMessageMapperProvider) {
    // Captures the providers without resolving them; resolution waits until get().
    return new SignInActivityRetainedModule_ProvidePasswordInputViewModelFactory(module, factoryProvider, modelProvider, resourcesProvider, inputErrorMessageMapperProvider);
  }

  public static InputFieldViewModel providePasswordInputViewModel(
      SignInActivityRetainedModule instance, InputFieldViewModelFactory factory,
      InputFieldModel inputFieldModel, Resources resources,
      InputValidatorErrorMessageMapper inputValidatorErrorMessageMapper) {
    // Fails with an exception if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePasswordInputViewModel(factory, inputFieldModel, resources, inputValidatorErrorMessageMapper));
  }
}
