/*
 * Registers TvSettingsViewModel with Hilt's view-model lookup through two Dagger modules.
 */
package com.quadafen.playplex.tv.settings.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TvSettingsViewModel_HiltModules {
  private TvSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the fully qualified class name to Hilt's set of view-model keys.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quadafen.playplex.tv.settings.internal.TvSettingsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into Hilt's ViewModel map under that same string. Both literals must
     * change together if the class is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadafen.playplex.tv.settings.internal.TvSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TvSettingsViewModel vm);
  }
}
