/*
 * Registers ChangePasswordViewModel with Hilt's view model lookup. KeyModule adds the class name
 * to the key set, and BindsModule maps the same name to the view model, so both strings must stay
 * identical to the class's full name.
 */
package com.sybenia.playplex.tv.account.edit.internal.changepassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  /**
   * The private constructor means only the nested modules are ever used.
   */
  private ChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.sybenia.playplex.tv.account.edit.internal.changepassword.ChangePasswordViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.sybenia.playplex.tv.account.edit.internal.changepassword.ChangePasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }
}
