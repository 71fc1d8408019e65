/*
 * Registers BalaReviewUpdatesViewModel in Hilt's view model map. BindsModule binds the view model
 * into the map under its fully qualified class name, and KeyModule contributes that same string to
 * the key set. The two strings must stay identical for the entry to be matched.
 */
package com.sybenia.android.neutron.legal.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BalaReviewUpdatesViewModel_HiltModules {
  private BalaReviewUpdatesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.sybenia.android.neutron.legal.viewmodels.BalaReviewUpdatesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BalaReviewUpdatesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This must equal the StringKey value in BindsModule above.
      return "com.sybenia.android.neutron.legal.viewmodels.BalaReviewUpdatesViewModel";
    }
  }
}
