/*
 * Registers ShowProfilesViewModel with Hilt's view model lookup: BindsModule puts it into the
 * ViewModel map under its fully qualified class name, and KeyModule adds the same name to the key
 * set. The two strings must stay identical, or the key set and the map disagree about this view
 * model.
 */
package com.sybenia.playplex.tv.profile.internal.selector;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ShowProfilesViewModel_HiltModules {
  private ShowProfilesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sybenia.playplex.tv.profile.internal.selector.ShowProfilesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShowProfilesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sybenia.playplex.tv.profile.internal.selector.ShowProfilesViewModel";
    }
  }
}
