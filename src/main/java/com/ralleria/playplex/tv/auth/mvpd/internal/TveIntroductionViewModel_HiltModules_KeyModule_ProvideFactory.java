/*
 * Wraps KeyModule.provide for TveIntroductionViewModel as a Factory of its key string. Both get
 * and the static provide delegate there, and a null result is rejected with an exception.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TveIntroductionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TveIntroductionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TveIntroductionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single shared instance lives in a holder class, so it is built only when create first
   * touches InstanceHolder.
   */
  private static final class InstanceHolder {
    private static final TveIntroductionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TveIntroductionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
