/*
 * Builds RoadblockVisibilityPreferences from an injected SharedPreferences provider. Each get()
 * resolves the preferences and constructs a new object through newInstance.
 */
package com.quadafen.playplex.tv.ui.splash;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoadblockVisibilityPreferences_Factory implements Factory<RoadblockVisibilityPreferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RoadblockVisibilityPreferences_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RoadblockVisibilityPreferences get() {
    // The SharedPreferences instance is looked up only at this point, not when the factory is
    // created.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static RoadblockVisibilityPreferences_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RoadblockVisibilityPreferences_Factory(sharedPreferencesProvider);
  }

  public static RoadblockVisibilityPreferences newInstance(
      SharedPreferences sharedPreferences) {
    return new RoadblockVisibilityPreferences(sharedPreferences);
  }
}
