/*
 * Supplies the view-model key string to Dagger. Every instance returns the same value from
 * KeyModule.provide, and create always hands back one shared factory.
 */
package com.ralleria.android.neutron.account.signup.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BindableSignupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindableSignupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(BindableSignupViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder class delays creating the single factory until create is first called and
  // relies on class initialisation for thread safety.
  private static final class InstanceHolder {
    private static final BindableSignupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindableSignupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
