/*
 * Registers SignInPageViewViewModel with Hilt's view-model lookup. BindsModule maps the class-name
 * key to the view model, and KeyModule adds the same name to the key set.
 */
package com.sybenia.playplex.tv.account.signin.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignInPageViewViewModel_HiltModules {
  private SignInPageViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must equal the string KeyModule.provide returns, or the map entry and the
     * key-set entry will not match.
     */
    @Binds
    @IntoMap
    @StringKey("com.sybenia.playplex.tv.account.signin.internal.SignInPageViewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SignInPageViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sybenia.playplex.tv.account.signin.internal.SignInPageViewViewModel";
    }
  }
}
