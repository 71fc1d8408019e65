/*
 * Registers SignInViewModel with Hilt's view-model lookup, pairing a map binding keyed by the
 * class name with a key-set entry carrying the same name.
 */
package com.sybenia.playplex.tv.account.signin.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignInViewModel_HiltModules {
  private SignInViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey text must match the value returned by KeyModule.provide so that the key set
     * and the map agree.
     */
    @Binds
    @IntoMap
    @StringKey("com.sybenia.playplex.tv.account.signin.internal.SignInViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SignInViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sybenia.playplex.tv.account.signin.internal.SignInViewModel";
    }
  }
}
