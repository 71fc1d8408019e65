/*
 * Registers SignUpPageViewViewModel with Hilt's view-model lookup. BindsModule puts the view model
 * into the Hilt view-model map under its fully qualified class name, and KeyModule adds that same
 * name to the key set.
 */
package com.sybenia.playplex.tv.account.signup.internal.reporting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignUpPageViewViewModel_HiltModules {
  private SignUpPageViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this map key identical to the string KeyModule returns, since both name the same view
     * model in Hilt's map and key set.
     */
    @Binds
    @IntoMap
    @StringKey("com.sybenia.playplex.tv.account.signup.internal.reporting.SignUpPageViewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SignUpPageViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sybenia.playplex.tv.account.signup.internal.reporting.SignUpPageViewViewModel";
    }
  }
}
