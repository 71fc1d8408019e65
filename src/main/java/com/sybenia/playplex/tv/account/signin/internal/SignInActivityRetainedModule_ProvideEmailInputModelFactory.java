/*
 * Provides the email InputFieldModel by passing an EmailInputModelFactory, fetched from its
 * provider on each get(), to SignInActivityRetainedModule.provideEmailInputModel. The static
 * create and provideEmailInputModel entry points let callers build this factory or invoke the
 * module directly.
 */
package com.sybenia.playplex.tv.account.signin.internal;

import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel;
import com.sybenia.playplex.tv.modulesapi.input.model.EmailInputModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInActivityRetainedModule_ProvideEmailInputModelFactory implements Factory<InputFieldModel> {
  private final SignInActivityRetainedModule module;

  private final Provider<EmailInputModelFactory> emailInputModelFactoryProvider;

  public SignInActivityRetainedModule_ProvideEmailInputModelFactory(
      SignInActivityRetainedModule module,
      Provider<EmailInputModelFactory> emailInputModelFactoryProvider) {
    this.module = module;
    this.emailInputModelFactoryProvider = emailInputModelFactoryProvider;
  }

  @Override
  public InputFieldModel get() {
    // No caching happens here: every call asks the provider for a factory and asks the module
    // again for a model.
    return provideEmailInputModel(module, emailInputModelFactoryProvider.get());
  }

  public static SignInActivityRetainedModule_ProvideEmailInputModelFactory create(
      SignInActivityRetainedModule module,
      Provider<EmailInputModelFactory> emailInputModelFactoryProvider) {
    return new SignInActivityRetainedModule_ProvideEmailInputModelFactory(module, emailInputModelFactoryProvider);
  }

  public static InputFieldModel provideEmailInputModel(SignInActivityRetainedModule instance,
      EmailInputModelFactory emailInputModelFactory) {
    // A null model from the module is rejected with an exception rather than injected.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailInputModel(emailInputModelFactory));
  }
}
