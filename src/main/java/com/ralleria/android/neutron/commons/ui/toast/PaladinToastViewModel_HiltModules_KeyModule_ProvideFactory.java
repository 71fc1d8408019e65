/*
 * Supplies, as a Dagger Factory, the key string that KeyModule provides for the toast view model.
 */
package com.ralleria.android.neutron.commons.ui.toast;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The factory is stateless, so create() always returns the single shared instance.
 */
public final class PaladinToastViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaladinToastViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, because this binding is
    // not nullable.
    return Preconditions.checkNotNullFromProvides(PaladinToastViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the instance only on the first create() call.
   */
  private static final class InstanceHolder {
    private static final PaladinToastViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaladinToastViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
