/*
 * Registers ResetPageViewViewModel with Hilt's view model lookup. KeyModule adds the class name to
 * the key set, and BindsModule binds the view model into the map under the same name.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPageViewViewModel_HiltModules {
  private ResetPageViewViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the StringKey below and the class's full name; renaming or moving
      // the class without updating both breaks the lookup.
      return "com.sybenia.playplex.tv.account.edit.internal.loginchange.ResetPageViewViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sybenia.playplex.tv.account.edit.internal.loginchange.ResetPageViewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ResetPageViewViewModel vm);
  }
}
