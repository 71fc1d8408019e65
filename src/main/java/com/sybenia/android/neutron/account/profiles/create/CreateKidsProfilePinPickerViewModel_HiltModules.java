/*
 * Hooks CreateKidsProfilePinPickerViewModel into Hilt's view-model lookup: BindsModule puts the
 * instance into a ViewModel map keyed by its full class name, and KeyModule adds that same name to
 * the key set, so both entries must use one string.
 */
package com.sybenia.android.neutron.account.profiles.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateKidsProfilePinPickerViewModel_HiltModules {
  private CreateKidsProfilePinPickerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sybenia.android.neutron.account.profiles.create.CreateKidsProfilePinPickerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateKidsProfilePinPickerViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep this equal to the @StringKey on BindsModule.binds; a mismatch means the key set and
      // the map name different entries.
      return "com.sybenia.android.neutron.account.profiles.create.CreateKidsProfilePinPickerViewModel";
    }
  }
}
