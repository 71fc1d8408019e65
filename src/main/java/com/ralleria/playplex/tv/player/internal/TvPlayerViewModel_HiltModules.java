/*
 * Registers TvPlayerViewModel with Hilt's view model support through two modules. KeyModule adds
 * the class name to the key set. BindsModule puts the view model into the view model map under
 * that same string.
 */
package com.ralleria.playplex.tv.player.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TvPlayerViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being instantiated; it only groups the two
   * modules.
   */
  private TvPlayerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralleria.playplex.tv.player.internal.TvPlayerViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey repeats the string that KeyModule.provide returns, so the two literals have to
     * stay identical.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralleria.playplex.tv.player.internal.TvPlayerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TvPlayerViewModel vm);
  }
}
