/*
 * Registers EditProfilePageViewViewModel with Hilt's ViewModel lookup. KeyModule adds its fully
 * qualified name to the key set, and BindsModule maps the same name to the injected instance.
 */
package com.sybenia.android.neutron.account.profiles.edit.reporting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditProfilePageViewViewModel_HiltModules {
  private EditProfilePageViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sybenia.android.neutron.account.profiles.edit.reporting.EditProfilePageViewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EditProfilePageViewViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Hilt compares this returned name with the requested class, so it must match the map key
     * above exactly.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sybenia.android.neutron.account.profiles.edit.reporting.EditProfilePageViewViewModel";
    }
  }
}
