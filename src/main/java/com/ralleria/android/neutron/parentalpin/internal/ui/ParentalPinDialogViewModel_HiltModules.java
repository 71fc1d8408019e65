/*
 * Registers ParentalPinDialogViewModel with Hilt's view model lookup in two parts: BindsModule
 * puts the view model into a map keyed by its fully qualified class name, and KeyModule adds that
 * same name to a key set. The two strings are identical, so renaming or moving the class means
 * changing both.
 */
package com.ralleria.android.neutron.parentalpin.internal.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ParentalPinDialogViewModel_HiltModules {
  private ParentalPinDialogViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey(
        "com.ralleria.android.neutron.parentalpin.internal.ui.ParentalPinDialogViewModel"
    )
    @HiltViewModelMap
    public abstract ViewModel binds(ParentalPinDialogViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralleria.android.neutron.parentalpin.internal.ui.ParentalPinDialogViewModel";
    }
  }
}
