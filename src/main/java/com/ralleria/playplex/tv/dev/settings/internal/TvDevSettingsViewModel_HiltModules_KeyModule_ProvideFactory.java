/*
 * Supplies KeyModule's key string. create returns one shared instance held in a nested class that
 * is loaded lazily, and provide passes the module's result through a null check that throws if the
 * value is null.
 */
package com.ralleria.playplex.tv.dev.settings.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvDevSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TvDevSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TvDevSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TvDevSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvDevSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
