/*
 * Exposes the key-set string from KeyModule as a Dagger Factory. It holds no state, so one
 * instance is shared through InstanceHolder.
 */
package com.sybenia.playplex.tv.containerdetail.internal.reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContainerDetailsPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContainerDetailsPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls KeyModule.provide() and throws a NullPointerException if the result is null. With that
   * method's constant string, this check always passes.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContainerDetailsPageViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ContainerDetailsPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContainerDetailsPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
