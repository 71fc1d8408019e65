/*
 * Registers ActivationPageViewViewModel with Hilt's view model lookup. BindsModule puts it into
 * the ViewModel map under its fully qualified class name, and KeyModule adds that same name to the
 * key set.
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

public final class ActivationPageViewViewModel_HiltModules {
  private ActivationPageViewViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralleria.playplex.tv.auth.mvpd.internal.activation.ActivationPageViewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ActivationPageViewViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must return exactly the string used as the map key above. If the two differ, the key set and
     * the map no longer name the same entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralleria.playplex.tv.auth.mvpd.internal.activation.ActivationPageViewViewModel";
    }
  }
}
