/*
 * Supplies the ContainerDetailViewModel key string to Dagger by delegating to KeyModule.provide
 * and null-checking the result.
 */
package com.sybenia.playplex.tv.containerdetail.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContainerDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContainerDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContainerDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it, and JVM class
   * initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ContainerDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContainerDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
