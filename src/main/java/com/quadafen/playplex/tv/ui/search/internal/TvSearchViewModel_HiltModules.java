/*
 * Registers TvSearchViewModel with Hilt's view-model lookup in two halves. BindsModule puts the
 * view model into the @HiltViewModelMap map under its fully qualified class name, and KeyModule
 * adds that same name to the @HiltViewModelMap.KeySet set.
 */
package com.quadafen.playplex.tv.ui.search.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TvSearchViewModel_HiltModules {
  private TvSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadafen.playplex.tv.ui.search.internal.TvSearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TvSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey in BindsModule, so the key set and the map entry
      // name the same view model.
      return "com.quadafen.playplex.tv.ui.search.internal.TvSearchViewModel";
    }
  }
}
