/*
 * Registers ActivationViewModel with Hilt's view model lookup. BindsModule maps the instance into
 * the ViewModel map under its fully qualified class name, and KeyModule contributes that same name
 * to the key set.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.activation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ActivationViewModel_HiltModules {
  private ActivationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralleria.playplex.tv.auth.mvpd.internal.activation.ActivationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ActivationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the same string as the map key above, so the two must change together if the class
     * moves.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralleria.playplex.tv.auth.mvpd.internal.activation.ActivationViewModel";
    }
  }
}
