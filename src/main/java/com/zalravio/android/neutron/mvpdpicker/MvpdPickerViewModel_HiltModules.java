/*
 * Registers MvpdPickerViewModel with Hilt's view-model lookup in two parts. KeyModule adds the
 * class's fully qualified name to the key set. BindsModule puts the view model into the map under
 * that same string. The two strings must stay identical, or the key and the binding will not line
 * up.
 */
package com.zalravio.android.neutron.mvpdpicker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MvpdPickerViewModel_HiltModules {
  private MvpdPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zalravio.android.neutron.mvpdpicker.MvpdPickerViewModel";
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    /**
     * Binds rather than provides, so no extra object is built. The map entry is the
     * MvpdPickerViewModel itself, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.zalravio.android.neutron.mvpdpicker.MvpdPickerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MvpdPickerViewModel vm);

    private BindsModule() {
    }
  }
}
