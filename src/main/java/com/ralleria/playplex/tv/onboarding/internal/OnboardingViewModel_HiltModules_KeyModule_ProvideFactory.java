/*
 * Supplies, as a Dagger Factory<String>, the key string that
 * OnboardingViewModel_HiltModules.KeyModule provides; get() and the static provide() return the
 * same checked value.
 */
package com.ralleria.playplex.tv.onboarding.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnboardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The string comes from KeyModule.provide(), and checkNotNullFromProvides throws if it is null
   * instead of passing a null key on.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OnboardingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only when create() first reads it, so one shared factory instance
   * is built lazily and without locking.
   */
  private static final class InstanceHolder {
    private static final OnboardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
