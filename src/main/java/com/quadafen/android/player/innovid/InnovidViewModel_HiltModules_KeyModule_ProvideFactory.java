/*
 * Gives Dagger the view model's key string through one shared factory instance; get and the static
 * provide return the same value.
 */
package com.quadafen.android.player.innovid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger's factory for the view model's key (KeyModule.provide). */
public final class InnovidViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InnovidViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, instead of passing null on.
    return Preconditions.checkNotNullFromProvides(InnovidViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final InnovidViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InnovidViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
