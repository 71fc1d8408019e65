/*
 * Builds AlexaIntroductionPreferencesImpl objects from a SharedPreferences provider, either on
 * demand through get or at once through newInstance with a SharedPreferences already in hand.
 */
package com.ralleria.playplex.tv.alexa.introduction.internal;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlexaIntroductionPreferencesImpl_Factory implements Factory<AlexaIntroductionPreferencesImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AlexaIntroductionPreferencesImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AlexaIntroductionPreferencesImpl get() {
    // Each call resolves the provider again and constructs a new AlexaIntroductionPreferencesImpl.
    // The factory caches nothing itself.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static AlexaIntroductionPreferencesImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AlexaIntroductionPreferencesImpl_Factory(sharedPreferencesProvider);
  }

  public static AlexaIntroductionPreferencesImpl newInstance(
      SharedPreferences sharedPreferences) {
    return new AlexaIntroductionPreferencesImpl(sharedPreferences);
  }
}
