/*
 * Registers SkippableRoadblockTvViewModel with Hilt's view-model lookup through two Dagger modules
 * keyed by the same class-name string. BindsModule puts the view model into a map under that key,
 * and KeyModule adds the same key to the set of view-model keys. Both strings must stay identical,
 * or the key set and the map would disagree. The private constructors keep the outer class and
 * both modules from being instantiated.
 */
package com.sybenia.android.neutron.skippableroadblock.tv.internal.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SkippableRoadblockTvViewModel_HiltModules {
  private SkippableRoadblockTvViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sybenia.android.neutron.skippableroadblock.tv.internal.ui.SkippableRoadblockTvViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SkippableRoadblockTvViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sybenia.android.neutron.skippableroadblock.tv.internal.ui.SkippableRoadblockTvViewModel";
    }
  }
}
