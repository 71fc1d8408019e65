/*
 * Adds ResetPasswordPageViewViewModel to Hilt's view model registry. BindsModule maps the fully
 * qualified class name to the view model as a ViewModel, and KeyModule contributes the same name
 * to the key set. Renaming or moving the class requires both strings to change together.
 */
package com.ralleria.android.neutron.account.resetpassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ResetPasswordPageViewViewModel_HiltModules {
  private ResetPasswordPageViewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.ralleria.android.neutron.account.resetpassword.ResetPasswordPageViewViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ResetPasswordPageViewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to match the StringKey on BindsModule.binds character for character.
      return "com.ralleria.android.neutron.account.resetpassword.ResetPasswordPageViewViewModel";    }
  }
}
