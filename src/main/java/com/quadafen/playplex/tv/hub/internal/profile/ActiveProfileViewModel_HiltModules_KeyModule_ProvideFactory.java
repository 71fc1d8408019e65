/*
 * Dagger factory for KeyModule's key string; get and the static provide both call
 * KeyModule.provide and reject a null result.
 */
package com.quadafen.playplex.tv.hub.internal.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActiveProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActiveProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ActiveProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class: the JVM creates the single shared INSTANCE lazily on first use of create, with
   * no explicit locking.
   */
  private static final class InstanceHolder {
    private static final ActiveProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActiveProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
