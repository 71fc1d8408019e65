/*
 * Wraps KeyModule.provide for ActivationViewModel as a Factory of its key string. get and the
 * static provide both delegate there and reject a null result.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.activation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActivationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the one instance from InstanceHolder, which is created on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ActivationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ActivationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
