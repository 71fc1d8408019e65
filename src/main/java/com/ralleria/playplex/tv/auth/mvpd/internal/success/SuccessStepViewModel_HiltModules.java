/*
 * Registers SuccessStepViewModel with Hilt's view model map through two modules that must agree on
 * one key string. BindsModule maps the class name to the view model, and KeyModule adds that same
 * name to the key set.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.success;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SuccessStepViewModel_HiltModules {
  private SuccessStepViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralleria.playplex.tv.auth.mvpd.internal.success.SuccessStepViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SuccessStepViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralleria.playplex.tv.auth.mvpd.internal.success.SuccessStepViewModel";
    }
  }
}
