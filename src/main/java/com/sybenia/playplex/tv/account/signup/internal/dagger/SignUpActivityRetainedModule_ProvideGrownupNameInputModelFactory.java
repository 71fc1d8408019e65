/*
 * Exposes SignUpActivityRetainedModule's provideGrownupNameInputModel method as a factory for
 * InputFieldModel. Unlike the email and password model factories, it needs no features config or
 * model factory. Each get() pulls only an InputValidatorProvider and lets the stored module build
 * the model from it. The static method does the same for callers that already hold a validator
 * provider.
 */
package com.sybenia.playplex.tv.account.signup.internal.dagger;

import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel;
import com.sybenia.playplex.tv.modulesapi.input.validation.InputValidatorProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpActivityRetainedModule_ProvideGrownupNameInputModelFactory implements Factory<InputFieldModel> {
  private final SignUpActivityRetainedModule module;

  private final Provider<InputValidatorProvider> inputValidatorProvider;

  public SignUpActivityRetainedModule_ProvideGrownupNameInputModelFactory(
      SignUpActivityRetainedModule module,
      Provider<InputValidatorProvider> inputValidatorProvider) {
    this.module = module;
    this.inputValidatorProvider = inputValidatorProvider;
  }

  @Override
  public InputFieldModel get() {
    return provideGrownupNameInputModel(module, inputValidatorProvider.get());
  }

  public static SignUpActivityRetainedModule_ProvideGrownupNameInputModelFactory create(
      SignUpActivityRetainedModule module,
      Provider<InputValidatorProvider> inputValidatorProvider) {
    return new SignUpActivityRetainedModule_ProvideGrownupNameInputModelFactory(module, inputValidatorProvider);
  }

  public static InputFieldModel provideGrownupNameInputModel(
      SignUpActivityRetainedModule instance, InputValidatorProvider inputValidatorProvider) {
    // The module's result passes through a null check that throws a NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideGrownupNameInputModel(inputValidatorProvider));
  }
}
