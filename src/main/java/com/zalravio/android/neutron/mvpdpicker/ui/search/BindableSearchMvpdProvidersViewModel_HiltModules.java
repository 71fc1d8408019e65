/*
 * Registers the search view model with Hilt under its fully qualified class name. BindsModule puts
 * the instance into the view-model map under that string key, and KeyModule adds the same string
 * to the key set. The two strings must stay identical, because the map entry and the key set are
 * matched by that name.
 */
package com.zalravio.android.neutron.mvpdpicker.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Holds the two modules that register {@link BindableSearchMvpdProvidersViewModel} with Hilt's view-model factory and cannot
 * itself be instantiated.
 */
public final class BindableSearchMvpdProvidersViewModel_HiltModules {
  private BindableSearchMvpdProvidersViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zalravio.android.neutron.mvpdpicker.ui.search.BindableSearchMvpdProvidersViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BindableSearchMvpdProvidersViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zalravio.android.neutron.mvpdpicker.ui.search.BindableSearchMvpdProvidersViewModel";
    }
  }
}
