/*
 * Registers ErrorStepViewModel in Hilt's view-model lookup through two modules. KeyModule adds the
 * class's fully qualified name to the key set. BindsModule maps that same string to the
 * ErrorStepViewModel binding, exposed as a ViewModel. The outer class has a private constructor
 * and only groups the two modules.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.error;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ErrorStepViewModel_HiltModules {
  private ErrorStepViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey in BindsModule exactly, or the key set and the map
      // disagree about this view model.
      return "com.ralleria.playplex.tv.auth.mvpd.internal.error.ErrorStepViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralleria.playplex.tv.auth.mvpd.internal.error.ErrorStepViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ErrorStepViewModel vm);
  }
}
