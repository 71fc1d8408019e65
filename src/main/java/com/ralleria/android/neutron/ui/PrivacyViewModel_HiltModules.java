/*
 * Registers PrivacyViewModel for Hilt lookup. It puts the view model into the ViewModel map and
 * its name into the key set, both under the string
 * com.ralleria.android.neutron.ui.PrivacyViewModel.
 */
package com.ralleria.android.neutron.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PrivacyViewModel_HiltModules {
  private PrivacyViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.ralleria.android.neutron.ui.PrivacyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PrivacyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralleria.android.neutron.ui.PrivacyViewModel";
    }
  }
}
