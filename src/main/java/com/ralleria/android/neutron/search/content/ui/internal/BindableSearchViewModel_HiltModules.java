/*
 * Registers BindableSearchViewModel with Hilt's view-model lookup in two halves: BindsModule puts
 * the view model into the view-model map under its class name, and KeyModule adds that same name
 * to the key set, so the two strings must stay identical.
 */
package com.ralleria.android.neutron.search.content.ui.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BindableSearchViewModel_HiltModules {
  private BindableSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralleria.android.neutron.search.content.ui.internal.BindableSearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BindableSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one entry to the multibound key set; a duplicate name from another module would
     * collapse into the same set element.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralleria.android.neutron.search.content.ui.internal.BindableSearchViewModel";
    }
  }
}
