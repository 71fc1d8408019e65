/*
 * Registers VideoViewModel with Hilt's view model lookup. BindsModule puts the instance into a map
 * keyed by the class's fully qualified name, and KeyModule adds that same name to the key set.
 */
package com.ralleria.android.neutron.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoViewModel_HiltModules {
  private VideoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.ralleria.android.neutron.player.VideoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VideoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("cast")
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey on BindsModule.binds exactly; if the two differ, the
      // key set and the map no longer agree on this view model.
      return "com.ralleria.android.neutron.player.VideoViewModel";
    }
  }
}
