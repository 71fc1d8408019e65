/*
 * Registers TvDevSettingsViewModel with Hilt. BindsModule puts it in the ViewModel map under its
 * fully qualified class name, and KeyModule adds the same name to the key set. The two string
 * literals must stay identical for the lookup to match.
 */
package com.ralleria.playplex.tv.dev.settings.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TvDevSettingsViewModel_HiltModules {
  private TvDevSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralleria.playplex.tv.dev.settings.internal.TvDevSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TvDevSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralleria.playplex.tv.dev.settings.internal.TvDevSettingsViewModel";
    }
  }
}
