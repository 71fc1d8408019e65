/*
 * Registers SunsetLearnMoreViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into the HiltViewModelMap under its fully qualified class name. KeyModule adds the same
 * name to the key set. Both strings must match exactly, or the map entry and its key will not line
 * up.
 */
package com.sybenia.android.neutron.sunset.ui.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SunsetLearnMoreViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private SunsetLearnMoreViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.sybenia.android.neutron.sunset.ui.internal.SunsetLearnMoreViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SunsetLearnMoreViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey used in BindsModule.
      return "com.sybenia.android.neutron.sunset.ui.internal.SunsetLearnMoreViewModel";
    }
  }
}
