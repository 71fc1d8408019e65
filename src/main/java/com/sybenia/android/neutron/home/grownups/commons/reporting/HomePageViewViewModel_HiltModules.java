/*
 * Registers the home page view's ViewModel with Hilt. BindsModule puts the ViewModel into Hilt's
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to the key
 * set.
 */
package com.sybenia.android.neutron.home.grownups.commons.reporting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomePageViewViewModel_HiltModules {
  private HomePageViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must stay equal to the name KeyModule.provide returns below, since the two
     * entries name the same ViewModel.
     */
    @Binds
    @IntoMap
    @StringKey("com.sybenia.android.neutron.home.grownups.commons.reporting.HomePageViewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomePageViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sybenia.android.neutron.home.grownups.commons.reporting.HomePageViewViewModel";
    }
  }
}
