/*
 * Registers SignUpViewModel with Hilt's view model lookup. One module binds the view model into a
 * map keyed by its class name, and the other adds that same name to a key set. Both string
 * literals must match the class's fully qualified name, so moving or renaming the class means
 * changing both.
 */
package com.sybenia.playplex.tv.account.signup.internal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SignUpViewModel_HiltModules {
  /**
   * Private constructors stop instantiation; these modules are used only through their annotations
   * and members.
   */
  private SignUpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sybenia.playplex.tv.account.signup.internal.SignUpViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SignUpViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sybenia.playplex.tv.account.signup.internal.SignUpViewModel";
    }
  }
}
