/*
 * Exposes the class-name string from KeyModule.provide as a Dagger Factory. provide runs it
 * through Preconditions.checkNotNullFromProvides, which throws on null, and create returns one
 * shared instance built on first use by the holder class.
 */
package com.quadafen.playplex.tv.settings.internal.items;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SettingsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SettingsListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SettingsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
