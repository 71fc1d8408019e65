/*
 * Registers HeaderVisibilityViewModel with Hilt's view model lookup. BindsModule puts it into the
 * map keyed by its class name, and KeyModule adds the same name to the key set, so both strings
 * must stay identical.
 */
package com.quadafen.playplex.tv.hub.internal.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HeaderVisibilityViewModel_HiltModules {
  private HeaderVisibilityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadafen.playplex.tv.hub.internal.navigation.HeaderVisibilityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HeaderVisibilityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quadafen.playplex.tv.hub.internal.navigation.HeaderVisibilityViewModel";
    }
  }
}
