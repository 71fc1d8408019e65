/*
 * Supplies the ErrorStepViewModel key string by calling KeyModule.provide and checking that the
 * result is not null. The create method always returns one shared instance, since the factory
 * holds no state.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.error;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ErrorStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ErrorStepViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized once, on the first create() call, so every caller gets the
   * same INSTANCE without any explicit locking.
   */
  private static final class InstanceHolder {
    private static final ErrorStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ErrorStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
