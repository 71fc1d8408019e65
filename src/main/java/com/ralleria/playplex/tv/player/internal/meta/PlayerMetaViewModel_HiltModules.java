/*
 * Registers PlayerMetaViewModel with Hilt's view model lookup. BindsModule maps the view model
 * under its fully qualified class name, and KeyModule contributes that same name to the key set
 * Hilt consults.
 */
package com.ralleria.playplex.tv.player.internal.meta;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlayerMetaViewModel_HiltModules {
  private PlayerMetaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string here has to equal the value returned by KeyModule.provide so that both
     * registrations refer to one view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralleria.playplex.tv.player.internal.meta.PlayerMetaViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlayerMetaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralleria.playplex.tv.player.internal.meta.PlayerMetaViewModel";
    }
  }
}
