/*
 * Hands Dagger the key string from PolicyTitlesViewModelImpl_HiltModules.KeyModule through one
 * shared instance, since this factory keeps no state.
 */
package com.ralleria.android.neutron.settings.grownups.internal.legal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PolicyTitlesViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PolicyTitlesViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the key module would raise a NullPointerException here; it returns a constant
   * string, so that does not happen.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PolicyTitlesViewModelImpl_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PolicyTitlesViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new PolicyTitlesViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
