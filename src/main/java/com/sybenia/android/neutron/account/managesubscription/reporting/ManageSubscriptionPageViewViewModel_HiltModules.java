/*
 * Registers ManageSubscriptionPageViewViewModel with Hilt's view model lookup through two Dagger
 * modules. KeyModule adds the class's full name to the Hilt view model key set, and BindsModule
 * puts the view model into the Hilt view model map under that same name. Private constructors keep
 * any of these holders from being instantiated.
 */
package com.sybenia.android.neutron.account.managesubscription.reporting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ManageSubscriptionPageViewViewModel_HiltModules {
  private ManageSubscriptionPageViewViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The same string is the @StringKey in BindsModule, so a change here must be made there too,
      // or the key set and the map name different entries.
      return "com.sybenia.android.neutron.account.managesubscription.reporting.ManageSubscriptionPageViewViewModel";
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sybenia.android.neutron.account.managesubscription.reporting.ManageSubscriptionPageViewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ManageSubscriptionPageViewViewModel viewModel);
  }
}
