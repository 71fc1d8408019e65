/*
 * Supplies the view model's key string for injection through one shared factory instance, with
 * provide() delegating to KeyModule and rejecting null.
 */
package com.ralleria.android.neutron.parentalpin.ui.internal.pin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindableParentalPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindableParentalPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BindableParentalPinViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * JVM class initialization creates INSTANCE once, on the first create() call, so no locking is
   * needed.
   */
  private static final class InstanceHolder {
    private static final BindableParentalPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindableParentalPinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
