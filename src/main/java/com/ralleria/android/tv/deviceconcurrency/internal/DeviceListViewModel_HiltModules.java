/*
 * Registers DeviceListViewModel with Hilt's view model map. BindsModule binds the view model into
 * the map under its fully qualified class name, and KeyModule adds that same name to the key set.
 */
package com.ralleria.android.tv.deviceconcurrency.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceListViewModel_HiltModules {
  private DeviceListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralleria.android.tv.deviceconcurrency.internal.DeviceListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DeviceListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on BindsModule.binds, so that the key set entry and
      // the map entry name the same view model.
      return "com.ralleria.android.tv.deviceconcurrency.internal.DeviceListViewModel";
    }
  }
}
