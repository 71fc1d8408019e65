/*
 * Supplies the AgeGateViewModel key string from KeyModule.provide through one shared factory
 * instance.
 */
package com.ralleria.playplex.tv.agegate.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AgeGateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AgeGateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(AgeGateViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is first initialised when create reads INSTANCE, so the single factory object
   * is built on that first call.
   */
  private static final class InstanceHolder {
    private static final AgeGateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AgeGateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
