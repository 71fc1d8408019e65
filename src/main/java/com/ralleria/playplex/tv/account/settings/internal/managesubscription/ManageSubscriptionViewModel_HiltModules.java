/*
 * Registers ManageSubscriptionViewModel with Hilt's ViewModel lookup in two halves. KeyModule adds
 * the class's fully qualified name to the key set, and BindsModule puts the ViewModel into the
 * ViewModel map under that same string. The two strings must match character for character. Moving
 * or renaming the class means changing both, or the key set and the map stop agreeing.
 */
package com.ralleria.playplex.tv.account.settings.internal.managesubscription;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ManageSubscriptionViewModel_HiltModules {
  private ManageSubscriptionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralleria.playplex.tv.account.settings.internal.managesubscription.ManageSubscriptionViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralleria.playplex.tv.account.settings.internal.managesubscription.ManageSubscriptionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ManageSubscriptionViewModel vm);
  }
}
