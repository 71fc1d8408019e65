/*
 * Registers BalaAcceptViewModel in Hilt's view model map. BindsModule puts the view model into the
 * map under its fully qualified class name, and KeyModule adds that same string to the key set.
 * The two strings must match for the entry to be found.
 */
package com.sybenia.android.neutron.legal.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BalaAcceptViewModel_HiltModules {
  private BalaAcceptViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sybenia.android.neutron.legal.viewmodels.BalaAcceptViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BalaAcceptViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey value in BindsModule.
      return "com.sybenia.android.neutron.legal.viewmodels.BalaAcceptViewModel";
    }
  }
}
