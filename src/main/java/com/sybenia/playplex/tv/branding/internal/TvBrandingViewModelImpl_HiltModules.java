/*
 * Registers TvBrandingViewModelImpl with Hilt's view model lookup using two modules. BindsModule
 * puts the implementation into a map of ViewModel keyed by its fully qualified class name.
 * KeyModule adds that same name to the key set. The outer class only groups them, and its private
 * constructor stops it from being instantiated.
 */
package com.sybenia.playplex.tv.branding.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TvBrandingViewModelImpl_HiltModules {
  private TvBrandingViewModelImpl_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key string is identical to the one KeyModule returns. Changing one without the other
     * puts the map entry and the key set out of step.
     */
    @Binds
    @IntoMap
    @StringKey("com.sybenia.playplex.tv.branding.internal.TvBrandingViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(TvBrandingViewModelImpl vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one string into the set marked as the Hilt view model key set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sybenia.playplex.tv.branding.internal.TvBrandingViewModelImpl";
    }
  }
}
