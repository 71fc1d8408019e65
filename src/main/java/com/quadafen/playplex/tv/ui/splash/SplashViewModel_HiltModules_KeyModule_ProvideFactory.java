/*
 * Hands out the String that SplashViewModel_HiltModules.KeyModule.provide() returns: get() and the
 * static provide() both call it and reject a null result, and create() returns one shared factory.
 */
package com.quadafen.playplex.tv.ui.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SplashViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE only when create() first touches this holder, and builds it once.
   */
  private static final class InstanceHolder {
    private static final SplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
