/*
 * Provides the ResetPasswordPageViewViewModel key string through a single lazily created factory
 * object. Both the instance get method and the static provide method return the KeyModule string
 * after checking that it is not null.
 */
package com.ralleria.android.neutron.account.resetpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResetPasswordPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null key so it cannot be added to the key set.
    return Preconditions.checkNotNullFromProvides(ResetPasswordPageViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ResetPasswordPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasswordPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
