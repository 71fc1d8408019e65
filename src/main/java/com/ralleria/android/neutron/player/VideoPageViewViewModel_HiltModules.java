/*
 * Registers VideoPageViewViewModel with Hilt's view-model lookup: BindsModule puts the instance
 * into the ViewModel map under a string key, and KeyModule adds the same string to the key set.
 */
package com.ralleria.android.neutron.player;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VideoPageViewViewModel_HiltModules {
  private VideoPageViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.ralleria.android.neutron.player.VideoPageViewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VideoPageViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey above and the class's full name. Moving or renaming the class
      // without updating both strings leaves the two entries keyed by a stale name.
      return "com.ralleria.android.neutron.player.VideoPageViewViewModel";
    }
  }
}
