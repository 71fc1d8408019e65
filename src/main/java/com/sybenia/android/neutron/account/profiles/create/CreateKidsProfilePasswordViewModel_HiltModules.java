/*
 * Makes CreateKidsProfilePasswordViewModel available to Hilt's view-model lookup: BindsModule maps
 * the instance under its full class name into the ViewModel map, and KeyModule contributes the
 * same name to the set of allowed keys.
 */
package com.sybenia.android.neutron.account.profiles.create;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreateKidsProfilePasswordViewModel_HiltModules {
  private CreateKidsProfilePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sybenia.android.neutron.account.profiles.create.CreateKidsProfilePasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CreateKidsProfilePasswordViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to stay identical to the @StringKey value on BindsModule.binds; if the two differ, the
      // key set and the map will no longer point at the same view model.
      return "com.sybenia.android.neutron.account.profiles.create.CreateKidsProfilePasswordViewModel";
    }
  }
}
