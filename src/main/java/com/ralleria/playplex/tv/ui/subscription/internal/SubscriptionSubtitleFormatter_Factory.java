/*
 * Supplies SubscriptionSubtitleFormatter instances, which take no dependencies. create() always
 * returns the same factory held in InstanceHolder, while get() builds a fresh formatter on each
 * call.
 */
package com.ralleria.playplex.tv.ui.subscription.internal;

import dagger.internal.Factory;

public final class SubscriptionSubtitleFormatter_Factory implements Factory<SubscriptionSubtitleFormatter> {
  @Override
  public SubscriptionSubtitleFormatter get() {
    return newInstance();
  }

  public static SubscriptionSubtitleFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionSubtitleFormatter newInstance() {
    return new SubscriptionSubtitleFormatter();
  }

  private static final class InstanceHolder {
    /**
     * This instance is created once, when InstanceHolder is first loaded.
     */
    private static final SubscriptionSubtitleFormatter_Factory INSTANCE = new SubscriptionSubtitleFormatter_Factory();
  }
}
