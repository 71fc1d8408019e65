/*
 * Registers ContainerDetailsPageViewViewModel with Hilt's view-model support through two Dagger
 * modules. BindsModule puts the view model into a ViewModel map under its class name. KeyModule
 * adds the same name to Hilt's key set.
 */
package com.sybenia.playplex.tv.containerdetail.internal.reporting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContainerDetailsPageViewViewModel_HiltModules {
  private ContainerDetailsPageViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sybenia.playplex.tv.containerdetail.internal.reporting.ContainerDetailsPageViewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ContainerDetailsPageViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This must return exactly the StringKey used in BindsModule. If the two strings diverge, the
     * map entry and the key-set entry no longer refer to the same view model.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sybenia.playplex.tv.containerdetail.internal.reporting.ContainerDetailsPageViewViewModel";
    }
  }
}
