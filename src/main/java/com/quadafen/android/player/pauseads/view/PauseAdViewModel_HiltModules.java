/*
 * Registers PauseAdViewModel with Hilt's view-model lookup. One nested module binds the instance
 * into a string-keyed map of ViewModel, and the other adds the same string to Hilt's key set.
 */
package com.quadafen.android.player.pauseads.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PauseAdViewModel_HiltModules {
  /**
   * The outer class has no instances; it only groups the two modules.
   */
  private PauseAdViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadafen.android.player.pauseads.view.PauseAdViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PauseAdViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quadafen.android.player.pauseads.view.PauseAdViewModel";
    }
  }
}
