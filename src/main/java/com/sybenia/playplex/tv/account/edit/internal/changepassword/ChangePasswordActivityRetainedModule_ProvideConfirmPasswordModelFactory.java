/*
 * Builds the InputFieldModel for the confirm-password field. A PasswordInputModelFactory and a
 * MatchValidator are passed to the module's provideConfirmPasswordModel. get() reads both
 * providers on each call and forwards their values, with the stored module, to the static helper,
 * which turns a null from the module into a NullPointerException. The model produced here has the
 * same type that the input view model factories in this package take as their model argument.
 */
package com.sybenia.playplex.tv.account.edit.internal.changepassword;

import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel;
import com.sybenia.playplex.tv.modulesapi.input.model.PasswordInputModelFactory;
import com.sybenia.playplex.tv.modulesapi.input.validation.MatchValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordActivityRetainedModule_ProvideConfirmPasswordModelFactory implements Factory<InputFieldModel> {
  private final ChangePasswordActivityRetainedModule module;

  private final Provider<PasswordInputModelFactory> passwordInputModelFactoryProvider;

  private final Provider<MatchValidator> matchValidatorProvider;

  public ChangePasswordActivityRetainedModule_ProvideConfirmPasswordModelFactory(
      ChangePasswordActivityRetainedModule module,
      Provider<PasswordInputModelFactory> passwordInputModelFactoryProvider,
      Provider<MatchValidator> matchValidatorProvider) {
    this.module = module;
    this.passwordInputModelFactoryProvider = passwordInputModelFactoryProvider;
    this.matchValidatorProvider = matchValidatorProvider;
  }

  @Override
  public InputFieldModel get() {
    // Nothing is cached here: each call reads the factory provider first and the validator
    // provider second. An exception from either one stops the call before the module runs.
    return provideConfirmPasswordModel(module, passwordInputModelFactoryProvider.get(), matchValidatorProvider.get());
  }

  public static ChangePasswordActivityRetainedModule_ProvideConfirmPasswordModelFactory create(
      ChangePasswordActivityRetainedModule module,
      Provider<PasswordInputModelFactory> passwordInputModelFactoryProvider,
      Provider<MatchValidator> matchValidatorProvider) {
    return new ChangePasswordActivityRetainedModule_ProvideConfirmPasswordModelFactory(module, passwordInputModelFactoryProvider, matchValidatorProvider);
  }

  public static InputFieldModel provideConfirmPasswordModel(
      ChangePasswordActivityRetainedModule module,
      PasswordInputModelFactory passwordInputModelFactory, MatchValidator matchValidator) {
    // A null from the module becomes a NullPointerException rather than being returned as the
    // model.
    return Preconditions.checkNotNullFromProvides(module.provideConfirmPasswordModel(passwordInputModelFactory, matchValidator));
  }
}
