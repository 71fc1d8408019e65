/*
 * Exposes KeyModule.provide as a Factory of String. create always returns one shared instance,
 * held in a holder class that loads on first use. provide rejects a null result from the module
 * method through checkNotNullFromProvides.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.success;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SuccessStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SuccessStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SuccessStepViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SuccessStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SuccessStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
