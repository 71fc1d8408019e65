/*
 * Exposes the key string from LegalPolicyListViewModel's KeyModule as a Dagger Factory, shared
 * through one lazily created instance.
 */
package com.quadafen.playplex.tv.settings.internal.legalpolicy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegalPolicyListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LegalPolicyListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide returns null; the constant it returns
    // always passes this check.
    return Preconditions.checkNotNullFromProvides(LegalPolicyListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LegalPolicyListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegalPolicyListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
