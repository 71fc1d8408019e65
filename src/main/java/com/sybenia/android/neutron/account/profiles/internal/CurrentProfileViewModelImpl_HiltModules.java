/*
 * Registers CurrentProfileViewModelImpl with Hilt's view model lookup. BindsModule puts it in the
 * ViewModel map and KeyModule adds its class name to the key set, so both strings must match the
 * class's full name.
 */
package com.sybenia.android.neutron.account.profiles.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CurrentProfileViewModelImpl_HiltModules {
  private CurrentProfileViewModelImpl_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay identical to the string KeyModule returns; renaming or moving the
     * class means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.sybenia.android.neutron.account.profiles.internal.CurrentProfileViewModelImpl")
    @HiltViewModelMap
    public abstract ViewModel binds(CurrentProfileViewModelImpl vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sybenia.android.neutron.account.profiles.internal.CurrentProfileViewModelImpl";
    }
  }
}
