/*
 * Registers VerifyEmailActionViewModel with Hilt's view-model map through two Dagger modules.
 * BindsModule puts the view model into the map under its fully qualified class-name string, and
 * KeyModule adds that same string to the key set. The two literals are identical, and changing one
 * without the other would make the map key and the key-set entry disagree.
 */
package com.sybenia.playplex.tv.account.signin.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VerifyEmailActionViewModel_HiltModules {
  private VerifyEmailActionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sybenia.playplex.tv.account.signin.internal.VerifyEmailActionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VerifyEmailActionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sybenia.playplex.tv.account.signin.internal.VerifyEmailActionViewModel";
    }
  }
}
