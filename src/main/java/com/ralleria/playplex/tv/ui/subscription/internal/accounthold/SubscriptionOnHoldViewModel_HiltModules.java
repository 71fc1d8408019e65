/*
 * Registers SubscriptionOnHoldViewModel with Hilt's view-model lookup under its fully qualified
 * class name. BindsModule puts the view model into the view-model map under that name, and
 * KeyModule adds the same name to the key set.
 */
package com.ralleria.playplex.tv.ui.subscription.internal.accounthold;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubscriptionOnHoldViewModel_HiltModules {
  private SubscriptionOnHoldViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the string KeyModule returns. If the two drift apart, a lookup by the
     * key-set entry would not match this map binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralleria.playplex.tv.ui.subscription.internal.accounthold.SubscriptionOnHoldViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SubscriptionOnHoldViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralleria.playplex.tv.ui.subscription.internal.accounthold.SubscriptionOnHoldViewModel";
    }
  }
}
