/*
 * Supplies AlexaPreferences to Dagger by resolving SharedPreferences from its provider and passing
 * it to AlexaModule's provides method. get and provideInstance resolve the dependency on each
 * call. The proxy method makes the module call and rejects a null result through
 * Preconditions.checkNotNull, which throws a NullPointerException with the given message.
 */
package com.quadafen.playplex.tv.dagger.module;

import android.content.SharedPreferences;

import com.quadafen.playplex.tv.alexa.AlexaPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlexaModule_ProvideAlexaPreferences$PlayPlex_androidReleaseFactory implements Factory<AlexaPreferences> {

  private final AlexaModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AlexaModule_ProvideAlexaPreferences$PlayPlex_androidReleaseFactory(
      AlexaModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AlexaPreferences get() {
    return provideInstance(module, sharedPreferencesProvider);
  }

  public static AlexaPreferences provideInstance(
      AlexaModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    // SharedPreferences is resolved at call time rather than when the factory is built, so
    // creating the factory does not require the preferences.
    return proxyProvideAlexaPreferences$PlayPlex_androidRelease(module, sharedPreferencesProvider.get());
  }

  public static AlexaModule_ProvideAlexaPreferences$PlayPlex_androidReleaseFactory create(
      AlexaModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AlexaModule_ProvideAlexaPreferences$PlayPlex_androidReleaseFactory(module, sharedPreferencesProvider);
  }

  public static AlexaPreferences proxyProvideAlexaPreferences$PlayPlex_androidRelease(
      AlexaModule instance, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        instance.provideAlexaPreferences$PlayPlex_androidRelease(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
