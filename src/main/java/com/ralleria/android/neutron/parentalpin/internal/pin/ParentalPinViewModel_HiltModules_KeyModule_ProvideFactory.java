/*
 * Wraps KeyModule.provide as a Dagger Factory; get and the static provide return the same checked
 * string.
 */
package com.ralleria.android.neutron.parentalpin.internal.pin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes KeyModule.provide as a Factory. It is stateless, so create() always returns the one
 * shared instance.
 */
public final class ParentalPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParentalPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(ParentalPinViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on the first create call, so the instance is built then, and only once,
   * under JVM class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final ParentalPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentalPinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
