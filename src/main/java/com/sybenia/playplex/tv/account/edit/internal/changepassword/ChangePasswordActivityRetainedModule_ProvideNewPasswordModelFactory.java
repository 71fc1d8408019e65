/*
 * Builds the InputFieldModel for the new-password field from three inputs: an
 * InputValidatorProvider, a PasswordInputModelFactory and a MatchValidator. That is one more input
 * than the confirm-password and current-password model factories take. get() reads the three
 * providers on every call and forwards their values, with the stored module, to
 * provideNewPasswordModel through the static helper. The helper rejects a null result. No model is
 * cached, so repeated get() calls produce repeated module calls.
 */
package com.sybenia.playplex.tv.account.edit.internal.changepassword;

import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel;
import com.sybenia.playplex.tv.modulesapi.input.model.PasswordInputModelFactory;
import com.sybenia.playplex.tv.modulesapi.input.validation.InputValidatorProvider;
import com.sybenia.playplex.tv.modulesapi.input.validation.MatchValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordActivityRetainedModule_ProvideNewPasswordModelFactory implements Factory<InputFieldModel> {
  private final ChangePasswordActivityRetainedModule module;

  /**
   * Despite its name, this field is a Provider of InputValidatorProvider. Its get() yields the
   * validator source that is passed to the module, not a validator itself.
   */
  private final Provider<InputValidatorProvider> inputValidatorProvider;

  private final Provider<PasswordInputModelFactory> passwordInputModelFactoryProvider;

  private final Provider<MatchValidator> matchValidatorProvider;

  public ChangePasswordActivityRetainedModule_ProvideNewPasswordModelFactory(
      ChangePasswordActivityRetainedModule module,
      Provider<InputValidatorProvider> inputValidatorProvider,
      Provider<PasswordInputModelFactory> passwordInputModelFactoryProvider,
      Provider<MatchValidator> matchValidatorProvider) {
    this.module = module;
    this.inputValidatorProvider = inputValidatorProvider;
    this.passwordInputModelFactoryProvider = passwordInputModelFactoryProvider;
    this.matchValidatorProvider = matchValidatorProvider;
  }

  @Override
  public InputFieldModel get() {
    // Providers are read in the order validator provider, model factory, match validator. An
    // exception from an earlier one leaves the later ones unread and the module uncalled.
    return provideNewPasswordModel(module, inputValidatorProvider.get(), passwordInputModelFactoryProvider.get(), matchValidatorProvider.get());
  }

  public static ChangePasswordActivityRetainedModule_ProvideNewPasswordModelFactory create(
      ChangePasswordActivityRetainedModule module,
      Provider<InputValidatorProvider> inputValidatorProvider,
      Provider<PasswordInputModelFactory> passwordInputModelFactoryProvider,
      Provider<MatchValidator> matchValidatorProvider) {
    return new ChangePasswordActivityRetainedModule_ProvideNewPasswordModelFactory(module, inputValidatorProvider, passwordInputModelFactoryProvider, matchValidatorProvider);
  }

  public static InputFieldModel provideNewPasswordModel(
      ChangePasswordActivityRetainedModule module, InputValidatorProvider inputValidatorProvider,
      PasswordInputModelFactory passwordInputModelFactory, MatchValidator matchValidator) {
    // A null returned by the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideNewPasswordModel(inputValidatorProvider, passwordInputModelFactory, matchValidator));
  }
}
