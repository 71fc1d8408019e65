/*
 * Wraps the key string from LegalPolicyListPageViewViewModel's KeyModule in a Dagger Factory,
 * shared through one lazily built instance.
 */
package com.quadafen.playplex.tv.settings.internal.legalpolicy.reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegalPolicyListPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LegalPolicyListPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide returns null; the constant it returns
    // always passes this check.
    return Preconditions.checkNotNullFromProvides(LegalPolicyListPageViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LegalPolicyListPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegalPolicyListPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
