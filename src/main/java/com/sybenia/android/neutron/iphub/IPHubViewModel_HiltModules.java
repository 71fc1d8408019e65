/*
 * Registers IPHubViewModel with Hilt under its fully qualified class name. BindsModule puts it
 * into the ViewModel map, and KeyModule adds the same name to the key set.
 */
package com.sybenia.android.neutron.iphub;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IPHubViewModel_HiltModules {
  private IPHubViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule.provide returns must stay equal, since both name the same
     * ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.sybenia.android.neutron.iphub.IPHubViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(IPHubViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sybenia.android.neutron.iphub.IPHubViewModel";
    }
  }
}
