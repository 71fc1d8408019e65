/*
 * Registers TvAlertPageViewViewModel with Hilt through two Dagger modules inside a holder class
 * that cannot be instantiated. BindsModule puts the view model into the HiltViewModelMap under its
 * fully qualified class name. KeyModule adds that same name to the key set.
 */
package com.ralleria.playplex.tv.alert.fragment.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TvAlertPageViewViewModel_HiltModules {
  private TvAlertPageViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here must match the string returned by KeyModule.provide character for
     * character. If they differ, the map entry and the key set no longer refer to the same view
     * model.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralleria.playplex.tv.alert.fragment.internal.TvAlertPageViewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TvAlertPageViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralleria.playplex.tv.alert.fragment.internal.TvAlertPageViewViewModel";
    }
  }
}
