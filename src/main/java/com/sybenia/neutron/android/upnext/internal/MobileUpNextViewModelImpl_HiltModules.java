/*
 * Registers MobileUpNextViewModelImpl with Hilt's view-model lookup. BindsModule puts the instance
 * into a map keyed by the class name, and KeyModule adds the same string to the key set, so the
 * two string literals must stay identical.
 */
package com.sybenia.neutron.android.upnext.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MobileUpNextViewModelImpl_HiltModules {
  private MobileUpNextViewModelImpl_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sybenia.neutron.android.upnext.internal.MobileUpNextViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(MobileUpNextViewModelImpl vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly.
      return "com.sybenia.neutron.android.upnext.internal.MobileUpNextViewModelImpl";
    }
  }
}
