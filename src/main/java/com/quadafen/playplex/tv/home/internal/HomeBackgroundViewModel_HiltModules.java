/*
 * Registers HomeBackgroundViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into the ViewModel map under its fully qualified class name, and
 * KeyModule adds the same name to the key set. The string in the StringKey annotation and the one
 * returned by provide must stay identical, so that a lookup by key finds the binding.
 */
package com.quadafen.playplex.tv.home.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeBackgroundViewModel_HiltModules {
  private HomeBackgroundViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quadafen.playplex.tv.home.internal.HomeBackgroundViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeBackgroundViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quadafen.playplex.tv.home.internal.HomeBackgroundViewModel";
    }
  }
}
