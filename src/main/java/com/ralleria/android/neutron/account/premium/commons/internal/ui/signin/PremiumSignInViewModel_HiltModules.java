/*
 * Registers the premium sign-in view model with Hilt under its fully qualified class name. One
 * module puts the instance into the view-model map and the other puts the same name into the key
 * set, so both strings must match.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.ui.signin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two modules that register {@link PremiumSignInViewModel} with Hilt's view-model factory and cannot
 * itself be instantiated.
 */
public final class PremiumSignInViewModel_HiltModules {
  private PremiumSignInViewModel_HiltModules() {
  }

  /**
   * Binds the injected view model into Hilt's ViewModel map under the class-name key.
   */
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralleria.android.neutron.account.premium.commons.internal.ui.signin.PremiumSignInViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PremiumSignInViewModel vm);
  }

  /**
   * Adds the same class name to Hilt's view-model key set.
   */
  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralleria.android.neutron.account.premium.commons.internal.ui.signin.PremiumSignInViewModel";
    }
  }
}
