/*
 * Gives Hilt the two entries BindableLicensesMenuViewModel needs: BindsModule maps the class name
 * to the instance as a ViewModel, and KeyModule adds the same name to the key set. Renaming the
 * class means changing both strings together, or the map and the key set stop matching.
 */
package com.ralleria.android.neutron.foss.ui.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers BindableLicensesMenuViewModel under its fully qualified class name.
 */
public final class BindableLicensesMenuViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from being instantiated, so only its nested
   * modules are used.
   */
  private BindableLicensesMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralleria.android.neutron.foss.ui.internal.BindableLicensesMenuViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BindableLicensesMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralleria.android.neutron.foss.ui.internal.BindableLicensesMenuViewModel";
    }
  }
}
