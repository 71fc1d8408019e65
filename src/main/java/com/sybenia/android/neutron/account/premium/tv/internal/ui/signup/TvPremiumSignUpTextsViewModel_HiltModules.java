/*
 * Registers TvPremiumSignUpTextsViewModel for Hilt's view-model lookup. BindsModule puts it in the
 * HiltViewModelMap map keyed by its fully qualified class name, and KeyModule adds that name to
 * the key set.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.ui.signup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TvPremiumSignUpTextsViewModel_HiltModules {
  /**
   * This class is never instantiated and only groups the two modules.
   */
  private TvPremiumSignUpTextsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text must match the string KeyModule.provide returns, because both refer to
     * this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.sybenia.android.neutron.account.premium.tv.internal.ui.signup.TvPremiumSignUpTextsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TvPremiumSignUpTextsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal duplicates the StringKey above, so a change to either must be made to both.
      return "com.sybenia.android.neutron.account.premium.tv.internal.ui.signup.TvPremiumSignUpTextsViewModel";
    }
  }
}
