/*
 * Provides the ParentalPinDialogViewModel key string from KeyModule, with a null check. One shared
 * instance is created lazily by InstanceHolder on first use of create, and get simply delegates to
 * the static provide method.
 */
package com.ralleria.android.neutron.parentalpin.internal.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentalPinDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParentalPinDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ParentalPinDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ParentalPinDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentalPinDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
