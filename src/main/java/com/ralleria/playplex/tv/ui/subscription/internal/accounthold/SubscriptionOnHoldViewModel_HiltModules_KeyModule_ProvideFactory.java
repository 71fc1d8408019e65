/*
 * Exposes the view-model key string from KeyModule as a Factory, using one shared instance because
 * the factory holds no state.
 */
package com.ralleria.playplex.tv.ui.subscription.internal.accounthold;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionOnHoldViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubscriptionOnHoldViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so callers never receive a
   * null key.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubscriptionOnHoldViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays creating the shared instance until create first touches it, relying
   * on the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final SubscriptionOnHoldViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionOnHoldViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
