/*
 * Registers ProfilesSectionViewModel with Hilt's view model support. BindsModule puts the view
 * model into a map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * key set. Both strings must stay identical.
 */
package com.ralleria.playplex.tv.account.settings.internal.profiles;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfilesSectionViewModel_HiltModules {
  private ProfilesSectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no body of its own; Dagger maps the string key to the injected view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralleria.playplex.tv.account.settings.internal.profiles.ProfilesSectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProfilesSectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralleria.playplex.tv.account.settings.internal.profiles.ProfilesSectionViewModel";
    }
  }
}
