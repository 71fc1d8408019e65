package com.ralleria.android.neutron.reporting.management.integrationapi.gdpr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GdprConsentFlowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GdprConsentFlowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same shared instance, because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key method ever returns null.
    return Preconditions.checkNotNullFromProvides(GdprConsentFlowViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single instance until create is first called. No locking
   * is needed for this.
   */
  private static final class InstanceHolder {
    private static final GdprConsentFlowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GdprConsentFlowViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
