/*
 * Registers HomeViewModel with Hilt's view model support through two Dagger modules. One adds its
 * class name to the view model key set, and the other binds the class into a ViewModel map under
 * that same string key.
 */
package com.quadafen.playplex.tv.home.internal.contentrows;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() { }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() { }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey below character for character. Otherwise the key set
      // entry and the map entry would name different view models.
      return "com.quadafen.playplex.tv.home.internal.contentrows.HomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() { }

    @Binds
    @IntoMap
    @StringKey("com.quadafen.playplex.tv.home.internal.contentrows.HomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeViewModel viewModel);
  }
}
