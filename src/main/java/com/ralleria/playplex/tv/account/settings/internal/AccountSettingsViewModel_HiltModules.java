/*
 * Registers AccountSettingsViewModel with Hilt's view model lookup through two Dagger modules that
 * must agree on one string key, the class's fully qualified name.
 */
package com.ralleria.playplex.tv.account.settings.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountSettingsViewModel_HiltModules {
  private AccountSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model instance to the Hilt view model map under its class name. The binding
     * only works while this key equals the string returned by KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralleria.playplex.tv.account.settings.internal.AccountSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AccountSettingsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Adds the key to Hilt's key set. It must match the StringKey on BindsModule.binds character
      // for character, or the set and the map disagree.
      return "com.ralleria.playplex.tv.account.settings.internal.AccountSettingsViewModel";
    }
  }
}
