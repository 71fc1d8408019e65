/*
 * Registers SubscriptionViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a ViewModel map under a string key, and KeyModule adds that same string to the key set.
 */
package com.ralleria.playplex.tv.ui.subscription.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubscriptionViewModel_HiltModules {
  private SubscriptionViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here and the string returned by provide() below must stay identical, character
     * for character.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SubscriptionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralleria.playplex.tv.ui.subscription.internal.SubscriptionViewModel";
    }
  }
}
