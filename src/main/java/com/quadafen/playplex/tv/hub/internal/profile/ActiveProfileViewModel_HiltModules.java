/*
 * Adds ActiveProfileViewModel to Hilt's view model bindings in two parts: BindsModule puts the
 * injected instance into the view model map under the class's fully qualified name, and KeyModule
 * contributes the same name to the key set.
 */
package com.quadafen.playplex.tv.hub.internal.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ActiveProfileViewModel_HiltModules {
  private ActiveProfileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadafen.playplex.tv.hub.internal.profile.ActiveProfileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ActiveProfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey above exactly so the set entry and the map entry pair up.
      return "com.quadafen.playplex.tv.hub.internal.profile.ActiveProfileViewModel";
    }
  }
}
