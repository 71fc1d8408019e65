/*
 * Registers AgeGateViewModel with Hilt's view model lookup. BindsModule puts the view model into a
 * map keyed by its fully qualified class name, and KeyModule adds that same name to a key set.
 */
package com.ralleria.playplex.tv.agegate.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AgeGateViewModel_HiltModules {
  private AgeGateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralleria.playplex.tv.agegate.internal.AgeGateViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AgeGateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralleria.playplex.tv.agegate.internal.AgeGateViewModel";
    }
  }
}
