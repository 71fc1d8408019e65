/*
 * Registers BindableSignupViewModel with Hilt's view-model lookup. BindsModule puts the instance
 * into a map of ViewModel keyed by the class's full name. KeyModule adds that same name to the key
 * set, so the two string literals must stay identical.
 */
package com.ralleria.android.neutron.account.signup.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BindableSignupViewModel_HiltModules {
  private BindableSignupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel entry in the HiltViewModelMap, under the string
     * key given in the annotation above.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralleria.android.neutron.account.signup.ui.BindableSignupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BindableSignupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the class name to the HiltViewModelMap key set; it must equal the StringKey used
     * in BindsModule.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ralleria.android.neutron.account.signup.ui.BindableSignupViewModel";
    }
  }
}
