/*
 * Builds the InputFieldModel for the current-password field. A PasswordInputModelFactory and a
 * MatchValidator are handed to the module's provideCurrentPasswordModel. get() reads both
 * providers each time it runs and passes their values, with the stored module, to the static
 * helper. The helper throws a NullPointerException if the module returns null. It takes the same
 * two inputs as the confirm-password model factory and differs only in the module method it calls.
 */
package com.sybenia.playplex.tv.account.edit.internal.changepassword;

import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel;
import com.sybenia.playplex.tv.modulesapi.input.model.PasswordInputModelFactory;
import com.sybenia.playplex.tv.modulesapi.input.validation.MatchValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordActivityRetainedModule_ProvideCurrentPasswordModelFactory implements Factory<InputFieldModel> {
  private final ChangePasswordActivityRetainedModule module;

  private final Provider<PasswordInputModelFactory> passwordInputModelFactoryProvider;

  private final Provider<MatchValidator> matchValidatorProvider;

  public ChangePasswordActivityRetainedModule_ProvideCurrentPasswordModelFactory(
      ChangePasswordActivityRetainedModule module,
      Provider<PasswordInputModelFactory> passwordInputModelFactoryProvider,
      Provider<MatchValidator> matchValidatorProvider) {
    this.module = module;
    this.passwordInputModelFactoryProvider = passwordInputModelFactoryProvider;
    this.matchValidatorProvider = matchValidatorProvider;
  }

  @Override
  public InputFieldModel get() {
    // The factory provider is read before the validator provider, once per call. No model is kept
    // between calls.
    return provideCurrentPasswordModel(module, passwordInputModelFactoryProvider.get(), matchValidatorProvider.get());
  }

  public static ChangePasswordActivityRetainedModule_ProvideCurrentPasswordModelFactory create(
      ChangePasswordActivityRetainedModule module,
      Provider<PasswordInputModelFactory> passwordInputModelFactoryProvider,
      Provider<MatchValidator> matchValidatorProvider) {
    return new ChangePasswordActivityRetainedModule_ProvideCurrentPasswordModelFactory(module, passwordInputModelFactoryProvider, matchValidatorProvider);
  }

  public static InputFieldModel provideCurrentPasswordModel(
      ChangePasswordActivityRetainedModule module,
      PasswordInputModelFactory passwordInputModelFactory, MatchValidator matchValidator) {
    // The module's return value is checked for null before being handed back.
    return Preconditions.checkNotNullFromProvides(module.provideCurrentPasswordModel(passwordInputModelFactory, matchValidator));
  }
}
