/*
 * Registers HomePageViewViewModel with Hilt's view-model lookup. BindsModule places it into a
 * ViewModel map keyed by a string, and KeyModule adds that same string to the key set. Both use
 * the fully qualified class name, so the two strings must stay identical and must change if the
 * class moves or is renamed.
 */
package com.ralleria.android.neutron.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomePageViewViewModel_HiltModules {
  private HomePageViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.ralleria.android.neutron.main.HomePageViewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomePageViewViewModel vm);
  }

  /**
   * The constructor is private because the module exposes only a static provider method and is
   * never instantiated.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralleria.android.neutron.main.HomePageViewViewModel";
    }
  }
}
