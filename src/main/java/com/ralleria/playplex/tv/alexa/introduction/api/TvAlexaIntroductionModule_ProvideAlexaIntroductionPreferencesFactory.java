/*
 * Supplies AlexaIntroductionPreferences by passing the implementation object through the module's
 * provider method. get() fetches the implementation from its provider and hands it to the static
 * method, which checks the module's result for null. Whether a call returns a shared or a fresh
 * object depends on that provider and on the module.
 */
package com.ralleria.playplex.tv.alexa.introduction.api;

import com.quadafen.playplex.tv.modulesapi.alexaintroduction.AlexaIntroductionPreferences;
import com.ralleria.playplex.tv.alexa.introduction.internal.AlexaIntroductionPreferencesImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds AlexaIntroductionPreferences from the implementation with the stored module. Each get()
 * asks the implementation's provider again.
 */
public final class TvAlexaIntroductionModule_ProvideAlexaIntroductionPreferencesFactory implements Factory<AlexaIntroductionPreferences> {
  /**
   * The module whose provideAlexaIntroductionPreferences turns the implementation into the exposed
   * type.
   */
  private final TvAlexaIntroductionModule module;

  /**
   * Source of the implementation instance; it is asked once per get().
   */
  private final Provider<AlexaIntroductionPreferencesImpl> alexaIntroductionPreferencesProvider;

  public TvAlexaIntroductionModule_ProvideAlexaIntroductionPreferencesFactory(
      TvAlexaIntroductionModule module,
      Provider<AlexaIntroductionPreferencesImpl> alexaIntroductionPreferencesProvider) {
    this.module = module;
    this.alexaIntroductionPreferencesProvider = alexaIntroductionPreferencesProvider;
  }

  @Override
  public AlexaIntroductionPreferences get() {
    return provideAlexaIntroductionPreferences(module, alexaIntroductionPreferencesProvider.get());
  }

  public static TvAlexaIntroductionModule_ProvideAlexaIntroductionPreferencesFactory create(
      TvAlexaIntroductionModule module,
      Provider<AlexaIntroductionPreferencesImpl> alexaIntroductionPreferencesProvider) {
    // Only wraps the module and provider; no instance is built until get() runs.
    return new TvAlexaIntroductionModule_ProvideAlexaIntroductionPreferencesFactory(module, alexaIntroductionPreferencesProvider);
  }

  /**
   * Static entry point. A null value from the module raises NullPointerException.
   */
  public static AlexaIntroductionPreferences provideAlexaIntroductionPreferences(
      TvAlexaIntroductionModule module,
      AlexaIntroductionPreferencesImpl alexaIntroductionPreferences) {
    return Preconditions.checkNotNullFromProvides(module.provideAlexaIntroductionPreferences(alexaIntroductionPreferences));
  }
}
