/*
 * Registers UpsellViewModel with Hilt's view-model lookup. BindsModule puts the instance into the
 * map keyed by the class's full name, and KeyModule adds that same name to the key set. The two
 * strings must stay equal to each other and to the class name for the lookup to match.
 */
package com.sybenia.android.neutron.upsell.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UpsellViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sybenia.android.neutron.upsell.internal.UpsellViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UpsellViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sybenia.android.neutron.upsell.internal.UpsellViewModel";
    }
  }

  private UpsellViewModel_HiltModules() {
  }
}
