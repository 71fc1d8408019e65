/*
 * Exposes SignUpActivityRetainedModule's providePasswordInputModel method as a factory for
 * InputFieldModel. It mirrors the email model factory: each get() pulls the TV features config and
 * a PasswordInputModelFactory from their providers and lets the stored module build the model from
 * both. The static providePasswordInputModel() makes the same call on values the caller already
 * has. create() is how the graph builds this factory around its module and providers.
 */
package com.sybenia.playplex.tv.account.signup.internal.dagger;

import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel;
import com.sybenia.playplex.tv.modulesapi.input.model.PasswordInputModelFactory;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpActivityRetainedModule_ProvidePasswordInputModelFactory implements Factory<InputFieldModel> {
  private final SignUpActivityRetainedModule module;

  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  private final Provider<PasswordInputModelFactory> passwordInputModelFactoryProvider;

  public SignUpActivityRetainedModule_ProvidePasswordInputModelFactory(
      SignUpActivityRetainedModule module, Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<PasswordInputModelFactory> passwordInputModelFactoryProvider) {
    this.module = module;
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
    this.passwordInputModelFactoryProvider = passwordInputModelFactoryProvider;
  }

  @Override
  public InputFieldModel get() {
    // The config is fetched before the model factory because Java evaluates arguments left to
    // right, and both are fetched anew on every call.
    return providePasswordInputModel(module, tvFeaturesConfigProvider.get(), passwordInputModelFactoryProvider.get());
  }

  public static SignUpActivityRetainedModule_ProvidePasswordInputModelFactory create(
      SignUpActivityRetainedModule module, Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<PasswordInputModelFactory> passwordInputModelFactoryProvider) {
    return new SignUpActivityRetainedModule_ProvidePasswordInputModelFactory(module, tvFeaturesConfigProvider, passwordInputModelFactoryProvider);
  }

  public static InputFieldModel providePasswordInputModel(SignUpActivityRetainedModule instance,
      TvFeaturesConfig tvFeaturesConfig, PasswordInputModelFactory passwordInputModelFactory) {
    // A null from the module method throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePasswordInputModel(tvFeaturesConfig, passwordInputModelFactory));
  }
}
