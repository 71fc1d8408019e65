/*
 * Adapts ResetViewModelModule's provideEmailInputModel method into a Dagger Factory for
 * InputFieldModel. It holds the module object and an EmailInputModelFactory provider, and on each
 * get passes the resolved factory to the module method.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange;

import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel;
import com.sybenia.playplex.tv.modulesapi.input.model.EmailInputModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetViewModelModule_ProvideEmailInputModelFactory implements Factory<InputFieldModel> {
  /**
   * The module is held as an object, not a provider, because provideEmailInputModel is an instance
   * method on it.
   */
  private final ResetViewModelModule module;

  private final Provider<EmailInputModelFactory> emailInputModelFactoryProvider;

  public ResetViewModelModule_ProvideEmailInputModelFactory(ResetViewModelModule module,
      Provider<EmailInputModelFactory> emailInputModelFactoryProvider) {
    this.module = module;
    this.emailInputModelFactoryProvider = emailInputModelFactoryProvider;
  }

  @Override
  public InputFieldModel get() {
    return provideEmailInputModel(module, emailInputModelFactoryProvider.get());
  }

  public static ResetViewModelModule_ProvideEmailInputModelFactory create(
      ResetViewModelModule module,
      Provider<EmailInputModelFactory> emailInputModelFactoryProvider) {
    return new ResetViewModelModule_ProvideEmailInputModelFactory(module, emailInputModelFactoryProvider);
  }

  public static InputFieldModel provideEmailInputModel(ResetViewModelModule instance,
      EmailInputModelFactory emailInputModelFactory) {
    // checkNotNullFromProvides throws if the module method returns null, so a null input model
    // fails here instead of reaching the code that uses it.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailInputModel(emailInputModelFactory));
  }
}
