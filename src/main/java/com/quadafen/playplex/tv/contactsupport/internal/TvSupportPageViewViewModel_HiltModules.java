/*
 * Registers TvSupportPageViewViewModel with Hilt's view model support in two modules. BindsModule
 * maps the instance under its class name, and KeyModule contributes that same name to the key set.
 */
package com.quadafen.playplex.tv.contactsupport.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TvSupportPageViewViewModel_HiltModules {
  private TvSupportPageViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string in KeyModule.provide so that the map entry and the key set
     * refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.quadafen.playplex.tv.contactsupport.internal.TvSupportPageViewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TvSupportPageViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant, so each call adds the same single entry to the set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quadafen.playplex.tv.contactsupport.internal.TvSupportPageViewViewModel";
    }
  }
}
