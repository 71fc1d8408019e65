/*
 * Registers BrandTabPageViewViewModel with Hilt's view-model lookup. BindsModule enters it into a
 * string-keyed ViewModel map, and KeyModule contributes the same string to the key set. Both use
 * the fully qualified class name, so the two strings must match exactly and must be updated
 * together if the class moves or is renamed.
 */
package com.ralleria.android.neutron.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BrandTabPageViewViewModel_HiltModules {
  private BrandTabPageViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.ralleria.android.neutron.main.BrandTabPageViewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BrandTabPageViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant, so every request contributes the same key to the set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralleria.android.neutron.main.BrandTabPageViewViewModel";
    }
  }
}
