/*
 * Registers FilterListViewModel with Hilt's view-model lookup in two halves. BindsModule puts it
 * into the @HiltViewModelMap map under its fully qualified class name, and KeyModule adds the same
 * name to the @HiltViewModelMap.KeySet set.
 */
package com.quadafen.playplex.tv.ui.search.internal.filters;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FilterListViewModel_HiltModules {
  private FilterListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadafen.playplex.tv.ui.search.internal.filters.FilterListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FilterListViewModel vm);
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
      return "com.quadafen.playplex.tv.ui.search.internal.filters.FilterListViewModel";
    }
  }
}
