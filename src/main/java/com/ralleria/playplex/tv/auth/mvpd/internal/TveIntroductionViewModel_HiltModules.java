/*
 * Registers TveIntroductionViewModel with Hilt's view model lookup: BindsModule puts it into a map
 * keyed by its class name, and KeyModule adds the same name to the key set.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TveIntroductionViewModel_HiltModules {
  private TveIntroductionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralleria.playplex.tv.auth.mvpd.internal.TveIntroductionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TveIntroductionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralleria.playplex.tv.auth.mvpd.internal.TveIntroductionViewModel";
    }
  }
}
