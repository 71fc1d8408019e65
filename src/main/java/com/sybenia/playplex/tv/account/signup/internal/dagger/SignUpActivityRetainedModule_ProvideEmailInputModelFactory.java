/*
 * Exposes SignUpActivityRetainedModule's provideEmailInputModel method as a factory for
 * InputFieldModel. Each get() pulls the TV features config and an EmailInputModelFactory from
 * their providers and lets the stored module combine them. What the config changes in the model is
 * decided inside the module method. The static provideEmailInputModel() makes the same call on
 * values the caller supplies.
 */
package com.sybenia.playplex.tv.account.signup.internal.dagger;

import com.sybenia.playplex.tv.modulesapi.input.InputFieldModel;
import com.sybenia.playplex.tv.modulesapi.input.model.EmailInputModelFactory;
import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpActivityRetainedModule_ProvideEmailInputModelFactory implements Factory<InputFieldModel> {
  /**
   * The retained-module instance given at creation; every get() delegates to this same object.
   */
  private final SignUpActivityRetainedModule module;

  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  private final Provider<EmailInputModelFactory> emailInputModelFactoryProvider;

  public SignUpActivityRetainedModule_ProvideEmailInputModelFactory(
      SignUpActivityRetainedModule module, Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<EmailInputModelFactory> emailInputModelFactoryProvider) {
    this.module = module;
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
    this.emailInputModelFactoryProvider = emailInputModelFactoryProvider;
  }

  @Override
  public InputFieldModel get() {
    return provideEmailInputModel(module, tvFeaturesConfigProvider.get(), emailInputModelFactoryProvider.get());
  }

  public static SignUpActivityRetainedModule_ProvideEmailInputModelFactory create(
      SignUpActivityRetainedModule module, Provider<TvFeaturesConfig> tvFeaturesConfigProvider,
      Provider<EmailInputModelFactory> emailInputModelFactoryProvider) {
    return new SignUpActivityRetainedModule_ProvideEmailInputModelFactory(module, tvFeaturesConfigProvider, emailInputModelFactoryProvider);
  }

  public static InputFieldModel provideEmailInputModel(SignUpActivityRetainedModule instance,
      TvFeaturesConfig tvFeaturesConfig, EmailInputModelFactory emailInputModelFactory) {
    // A null result from the module method becomes a NullPointerException here, so no null email
    // model leaves this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailInputModel(tvFeaturesConfig, emailInputModelFactory));
  }
}
