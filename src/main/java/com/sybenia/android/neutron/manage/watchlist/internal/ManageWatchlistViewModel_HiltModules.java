package com.sybenia.android.neutron.manage.watchlist.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers ManageWatchlistViewModel with Hilt's view-model factory: BindsModule puts it in the map under its
 * class name, KeyModule adds that name to the key set.
 */
public final class ManageWatchlistViewModel_HiltModules {
  private ManageWatchlistViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sybenia.android.neutron.manage.watchlist.internal.ManageWatchlistViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ManageWatchlistViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sybenia.android.neutron.manage.watchlist.internal.ManageWatchlistViewModel";
    }
  }
}
