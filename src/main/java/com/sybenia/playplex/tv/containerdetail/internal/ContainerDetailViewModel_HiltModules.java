/*
 * Registers ContainerDetailViewModel in Hilt's view model map under its fully qualified class
 * name. BindsModule puts the view model into the map under that string, and KeyModule adds the
 * identical string to the key set.
 */
package com.sybenia.playplex.tv.containerdetail.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContainerDetailViewModel_HiltModules {
  private ContainerDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sybenia.playplex.tv.containerdetail.internal.ContainerDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ContainerDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Same literal as the StringKey in BindsModule, so changing one without the other splits the
      // key set from the map entry.
      return "com.sybenia.playplex.tv.containerdetail.internal.ContainerDetailViewModel";
    }
  }
}
