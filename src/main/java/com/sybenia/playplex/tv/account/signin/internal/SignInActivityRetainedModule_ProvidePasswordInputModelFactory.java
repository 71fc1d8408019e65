/*
 * Provides the password InputFieldModel by handing a PasswordInputModelFactory, taken from its
 * provider, to SignInActivityRetainedModule.providePasswordInputModel. It follows the same shape
 * as the email model factory, differing only in the factory type and the module method it calls.
 */
package com.sybenia.playplex.tv.account.signin.internal;

import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel;
import com.sybenia.playplex.tv.modulesapi.input.model.PasswordInputModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInActivityRetainedModule_ProvidePasswordInputModelFactory implements Factory<InputFieldModel> {
  private final SignInActivityRetainedModule module;

  private final Provider<PasswordInputModelFactory> passwordInputModelFactoryProvider;

  public SignInActivityRetainedModule_ProvidePasswordInputModelFactory(
      SignInActivityRetainedModule module,
      Provider<PasswordInputModelFactory> passwordInputModelFactoryProvider) {
    this.module = module;
    this.passwordInputModelFactoryProvider = passwordInputModelFactoryProvider;
  }

  @Override
  public InputFieldModel get() {
    // Resolved per call; this class holds only the module and the provider, so it keeps no model
    // between calls.
    return providePasswordInputModel(module, passwordInputModelFactoryProvider.get());
  }

  public static SignInActivityRetainedModule_ProvidePasswordInputModelFactory create(
      SignInActivityRetainedModule module,
      Provider<PasswordInputModelFactory> passwordInputModelFactoryProvider) {
    return new SignInActivityRetainedModule_ProvidePasswordInputModelFactory(module, passwordInputModelFactoryProvider);
  }

  public static InputFieldModel providePasswordInputModel(SignInActivityRetainedModule instance,
      PasswordInputModelFactory factory) {
    // A null return from the module triggers an exception here, so consumers never receive a null
    // password model.
    return Preconditions.checkNotNullFromProvides(instance.providePasswordInputModel(factory));
  }
}
