/*
 * Supplies the view model's key-set string as a Factory by delegating to KeyModule.provide. A
 * single shared instance is handed out through a lazily loaded holder class.
 */
package com.sybenia.android.neutron.account.premium.tv.internal.ui.activation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TvPremiumActivationCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TvPremiumActivationCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide ever returned
    // null, so callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(TvPremiumActivationCodeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only on the first create() call. The JVM's class-initialisation
   * rules ensure INSTANCE is built exactly once, even across threads.
   */
  private static final class InstanceHolder {
    private static final TvPremiumActivationCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TvPremiumActivationCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
