/*
 * Exposes the class-name string from KeyModule.provide as a Dagger Factory. provide passes the
 * value through Preconditions.checkNotNullFromProvides, which throws if it is null, and create
 * returns one shared instance built on first use through the holder class.
 */
package com.quadafen.playplex.tv.settings.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TvSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TvSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TvSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
