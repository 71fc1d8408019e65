/*
 * Registers ProfileGridViewModelImpl with Hilt's view model map. BindsModule binds the
 * implementation into a ViewModel map keyed by its fully qualified class name. KeyModule adds the
 * same string to the key set. The private constructors stop the holder and both modules from being
 * instantiated directly.
 */
package com.sybenia.playplex.tv.profile.grid.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileGridViewModelImpl_HiltModules {
  private ProfileGridViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sybenia.playplex.tv.profile.grid.internal.ProfileGridViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileGridViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey on binds exactly, or the key set and the map will disagree.
      return "com.sybenia.playplex.tv.profile.grid.internal.ProfileGridViewModelImpl";
    }
  }
}
