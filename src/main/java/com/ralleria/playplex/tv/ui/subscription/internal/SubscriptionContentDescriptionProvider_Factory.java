/*
 * Supplies SubscriptionContentDescriptionProvider instances, which take no dependencies, so one
 * shared factory object serves every caller of create().
 */
package com.ralleria.playplex.tv.ui.subscription.internal;

import dagger.internal.Factory;

public final class SubscriptionContentDescriptionProvider_Factory implements Factory<SubscriptionContentDescriptionProvider> {
  @Override
  public SubscriptionContentDescriptionProvider get() {
    return newInstance();
  }

  public static SubscriptionContentDescriptionProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionContentDescriptionProvider newInstance() {
    return new SubscriptionContentDescriptionProvider();
  }

  /**
   * The JVM initializes this holder class on first access to INSTANCE, which gives lazy,
   * thread-safe creation of the single factory without locking.
   */
  private static final class InstanceHolder {
    private static final SubscriptionContentDescriptionProvider_Factory INSTANCE = new SubscriptionContentDescriptionProvider_Factory();
  }
}
