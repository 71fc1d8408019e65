/*
 * Dagger factory for KeyModule's name: get and provide both call the module, and provide checks
 * that its result is not null.
 */
package com.sybenia.android.neutron.legal.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegalDocumentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LegalDocumentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LegalDocumentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the one shared factory until create first runs; JVM class
   * initialization makes that single creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final LegalDocumentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegalDocumentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
