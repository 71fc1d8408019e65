/*
 * Registers BindableMvpdPickerViewModel with Hilt's view-model lookup. KeyModule contributes the
 * class's fully qualified name to the key set. BindsModule maps that same name to the view model
 * instance. Both strings must match exactly for the lookup to find the binding.
 */
package com.zalravio.android.neutron.mvpdpicker.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BindableMvpdPickerViewModel_HiltModules {
  private BindableMvpdPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zalravio.android.neutron.mvpdpicker.ui.BindableMvpdPickerViewModel";
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public static abstract class BindsModule {
    /**
     * The view model is bound as itself under the ViewModel type, so no wrapper object is created.
     * The key must equal the string returned by KeyModule.provide().
     */
    @Binds
    @IntoMap
    @StringKey("com.zalravio.android.neutron.mvpdpicker.ui.BindableMvpdPickerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BindableMvpdPickerViewModel vm);

    private BindsModule() {
    }
  }
}
