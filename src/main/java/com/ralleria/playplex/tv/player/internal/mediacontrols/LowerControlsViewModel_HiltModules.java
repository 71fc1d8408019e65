/*
 * Registers LowerControlsViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule places the view model in a map keyed by its fully qualified class name, and
 * KeyModule adds that same name to a key set.
 */
package com.ralleria.playplex.tv.player.internal.mediacontrols;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LowerControlsViewModel_HiltModules {
  private LowerControlsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey has to match the string that KeyModule.provide returns exactly; otherwise the
     * key set and the map entry would name different view models.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralleria.playplex.tv.player.internal.mediacontrols.LowerControlsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LowerControlsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralleria.playplex.tv.player.internal.mediacontrols.LowerControlsViewModel";
    }
  }
}
