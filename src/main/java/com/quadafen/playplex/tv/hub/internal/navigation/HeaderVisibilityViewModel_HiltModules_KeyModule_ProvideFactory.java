/*
 * Hands the class-name string from KeyModule.provide to Dagger as a key-set element, checked for
 * null, through one shared factory instance.
 */
package com.quadafen.playplex.tv.hub.internal.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HeaderVisibilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HeaderVisibilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Returns the same constant on every call; a NullPointerException would follow only if provide
    // returned null.
    return Preconditions.checkNotNullFromProvides(HeaderVisibilityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HeaderVisibilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HeaderVisibilityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
