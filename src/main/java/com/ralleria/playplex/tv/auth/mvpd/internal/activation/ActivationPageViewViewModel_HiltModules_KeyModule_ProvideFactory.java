/*
 * Exposes KeyModule's class-name key for ActivationPageViewViewModel as a Factory. get and the
 * static provide both call KeyModule.provide, and create returns one instance held in a lazily
 * loaded holder class.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.activation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivationPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActivationPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than pass a null key on from the module method.
    return Preconditions.checkNotNullFromProvides(ActivationPageViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ActivationPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivationPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
