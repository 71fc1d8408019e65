/*
 * Registers ResetViewModel with Hilt's view-model lookup. BindsModule puts it into the ViewModel
 * map under its class-name key, and KeyModule adds the same key to the key set.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetViewModel_HiltModules {
  private ResetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string returned by KeyModule.provide must stay identical to each other
     * and to ResetViewModel's fully qualified name, or the lookup by class name will miss.
     */
    @Binds
    @IntoMap
    @StringKey("com.sybenia.playplex.tv.account.edit.internal.loginchange.ResetViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ResetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sybenia.playplex.tv.account.edit.internal.loginchange.ResetViewModel";
    }
  }
}
