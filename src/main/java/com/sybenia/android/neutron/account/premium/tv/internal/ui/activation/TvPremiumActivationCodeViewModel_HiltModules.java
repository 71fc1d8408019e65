/*
 * Registers TvPremiumActivationCodeViewModel with Hilt's view-model lookup. BindsModule places the
 * instance in the HiltViewModelMap map under its fully qualified class name. KeyModule adds that
 * same name to the key set.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.ui.activation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TvPremiumActivationCodeViewModel_HiltModules {
  /**
   * The private constructor keeps this outer class from being instantiated, since it only groups
   * the two modules.
   */
  private TvPremiumActivationCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key string must stay identical to the string KeyModule returns. Both name this view
     * model, one as a map key and one as a key-set entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.sybenia.android.neutron.account.premium.tv.internal.ui.activation.TvPremiumActivationCodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TvPremiumActivationCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This value is fixed, so it must be changed together with the StringKey in BindsModule.
      return "com.sybenia.android.neutron.account.premium.tv.internal.ui.activation.TvPremiumActivationCodeViewModel";
    }
  }
}
