/*
 * Registers DeviceConcurrencyPageViewViewModel with Hilt's view model lookup: BindsModule maps the
 * view model under its fully qualified class name, and KeyModule adds that same name to the set of
 * keys.
 */
package com.sybenia.android.neutron.deviceconcurrency.integrationapi;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceConcurrencyPageViewViewModel_HiltModules {
  private DeviceConcurrencyPageViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceConcurrencyPageViewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceConcurrencyPageViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule character for character, or the key set and the
      // map disagree.
      return "com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceConcurrencyPageViewViewModel";
    }
  }
}
