/*
 * Registers StillWatchingViewModelImpl with Hilt's view-model lookup. BindsModule puts the
 * instance into a map keyed by the class's full name, and KeyModule adds that same name to the key
 * set.
 */
package com.ralleria.android.neutron.stillwatching.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StillWatchingViewModelImpl_HiltModules {
  private StillWatchingViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralleria.android.neutron.stillwatching.internal.StillWatchingViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(StillWatchingViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on BindsModule.binds exactly, otherwise the key set
      // and the map disagree.
      return "com.ralleria.android.neutron.stillwatching.internal.StillWatchingViewModelImpl";
    }
  }
}
