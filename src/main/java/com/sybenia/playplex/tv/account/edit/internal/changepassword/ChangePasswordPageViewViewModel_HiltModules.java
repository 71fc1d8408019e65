/*
 * Registers ChangePasswordPageViewViewModel with Hilt's view model lookup. BindsModule puts the
 * class into the HiltViewModelMap, keyed by its fully qualified name. KeyModule adds that same
 * name to the key set. The lookup depends on the two string literals matching, so renaming or
 * moving the class means updating both.
 */
package com.sybenia.playplex.tv.account.edit.internal.changepassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordPageViewViewModel_HiltModules {
  private ChangePasswordPageViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sybenia.playplex.tv.account.edit.internal.changepassword.ChangePasswordPageViewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangePasswordPageViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sybenia.playplex.tv.account.edit.internal.changepassword.ChangePasswordPageViewViewModel";
    }
  }
}
