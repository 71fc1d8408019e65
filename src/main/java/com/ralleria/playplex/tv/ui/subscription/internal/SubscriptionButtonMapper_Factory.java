/*
 * Supplies SubscriptionButtonMapper instances, each built around a SubscriptionButtonFactory taken
 * from the stored provider. get() resolves that provider on every call and passes the result to
 * newInstance, which calls the constructor directly.
 */
package com.ralleria.playplex.tv.ui.subscription.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionButtonMapper_Factory implements Factory<SubscriptionButtonMapper> {
  private final Provider<SubscriptionButtonFactory> factoryProvider;

  public SubscriptionButtonMapper_Factory(Provider<SubscriptionButtonFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SubscriptionButtonMapper get() {
    return newInstance(factoryProvider.get());
  }

  public static SubscriptionButtonMapper_Factory create(
      Provider<SubscriptionButtonFactory> factoryProvider) {
    return new SubscriptionButtonMapper_Factory(factoryProvider);
  }

  /**
   * A caller that already holds a SubscriptionButtonFactory can call this directly and skip the
   * provider.
   */
  public static SubscriptionButtonMapper newInstance(SubscriptionButtonFactory factory) {
    return new SubscriptionButtonMapper(factory);
  }
}
