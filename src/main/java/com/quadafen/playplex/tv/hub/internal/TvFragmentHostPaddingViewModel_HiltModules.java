/*
 * Registers TvFragmentHostPaddingViewModel with Hilt's view model lookup through two modules: one
 * binds the class into a map keyed by its fully qualified name, and the other adds that same name
 * to a key set.
 */
package com.quadafen.playplex.tv.hub.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TvFragmentHostPaddingViewModel_HiltModules {
  /**
   * The private constructor keeps this class a holder for the two nested modules only.
   */
  private TvFragmentHostPaddingViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key equals the value KeyModule.provide returns; changing one without the other
     * makes the map and the key set disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadafen.playplex.tv.hub.internal.TvFragmentHostPaddingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TvFragmentHostPaddingViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quadafen.playplex.tv.hub.internal.TvFragmentHostPaddingViewModel";
    }
  }
}
