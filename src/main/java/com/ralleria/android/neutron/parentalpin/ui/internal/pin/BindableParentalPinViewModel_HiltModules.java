/*
 * Registers BindableParentalPinViewModel with Hilt's view model lookup through two Dagger modules
 * that must use the same string key. KeyModule adds the fully qualified class name to the key set,
 * and BindsModule places the view model into the map under that name.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal.pin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BindableParentalPinViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private BindableParentalPinViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralleria.android.neutron.parentalpin.ui.internal.pin.BindableParentalPinViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralleria.android.neutron.parentalpin.ui.internal.pin.BindableParentalPinViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BindableParentalPinViewModel vm);
  }
}
