/*
 * Registers BrandHomeToolbarViewModel with Hilt, binding it into the ViewModel map and adding its
 * class-name key to the key set. Both modules use the same string.
 */
package com.ralleria.android.neutron.ui.toolbar;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BrandHomeToolbarViewModel_HiltModules {
  private BrandHomeToolbarViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    /**
     * The abstract Binds method needs no body: it maps the injected view model to its ViewModel
     * supertype under this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralleria.android.neutron.ui.toolbar.BrandHomeToolbarViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BrandHomeToolbarViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The method is static in a final class with a private constructor, so Dagger calls it without
     * creating a module instance.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralleria.android.neutron.ui.toolbar.BrandHomeToolbarViewModel";
    }
  }
}
