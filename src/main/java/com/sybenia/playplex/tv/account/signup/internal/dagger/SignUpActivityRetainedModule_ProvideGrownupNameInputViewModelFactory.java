/*
 * Exposes SignUpActivityRetainedModule's provideGrownupNameInputViewModel method as a factory for
 * InputFieldViewModel. Each get() pulls an InputFieldViewModelFactory, an InputFieldModel and
 * Android Resources from their providers and hands them, in that order, to the stored module.
 * Unlike the email and password view-model factories, it passes no
 * InputValidatorErrorMessageMapper, so the module method gets Resources but no error message
 * mapper.
 */
package com.sybenia.playplex.tv.account.signup.internal.dagger;

import android.content.res.Resources;

import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel;
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModel;
import com.sybenia.playplex.tv.modulesapi.input.InputFieldViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpActivityRetainedModule_ProvideGrownupNameInputViewModelFactory implements Factory<InputFieldViewModel> {
  private final SignUpActivityRetainedModule module;

  private final Provider<InputFieldViewModelFactory> factoryProvider;

  private final Provider<InputFieldModel> modelProvider;

  /**
   * The Android Resources handed to the module method along with the model; they are fetched again
   * on every get() call.
   */
  private final Provider<Resources> resourcesProvider;

  public SignUpActivityRetainedModule_ProvideGrownupNameInputViewModelFactory(
      SignUpActivityRetainedModule module, Provider<InputFieldViewModelFactory> factoryProvider,
      Provider<InputFieldModel> modelProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.modelProvider = modelProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public InputFieldViewModel get() {
    return provideGrownupNameInputViewModel(module, factoryProvider.get(), modelProvider.get(), resourcesProvider.get());
  }

  public static SignUpActivityRetainedModule_ProvideGrownupNameInputViewModelFactory create(
      SignUpActivityRetainedModule module, Provider<InputFieldViewModelFactory> factoryProvider,
      Provider<InputFieldModel> modelProvider, Provider<Resources> resourcesProvider) {
    return new SignUpActivityRetainedModule_ProvideGrownupNameInputViewModelFactory(module, factoryProvider, modelProvider, resourcesProvider);
  }

  public static InputFieldViewModel provideGrownupNameInputViewModel(
      SignUpActivityRetainedModule instance, InputFieldViewModelFactory factory,
      InputFieldModel model, Resources resources) {
    // Throws a NullPointerException if the module returns null, rather than returning a null view
    // model.
    return Preconditions.checkNotNullFromProvides(instance.provideGrownupNameInputViewModel(factory, model, resources));
  }
}
