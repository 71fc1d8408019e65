/*
 * Gives Dagger ChooseSubscriptionButtonMapper objects. The mapper needs no dependencies, so get
 * only calls its no-argument constructor.
 */
package com.sybenia.android.neutron.choose.subscription.ui;

import dagger.internal.Factory;

public final class ChooseSubscriptionButtonMapper_Factory implements Factory<ChooseSubscriptionButtonMapper> {
  @Override
  public ChooseSubscriptionButtonMapper get() {
    return newInstance();
  }

  /**
   * Returns one shared factory because it holds no state, but every get call still builds a new
   * mapper.
   */
  public static ChooseSubscriptionButtonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseSubscriptionButtonMapper newInstance() {
    return new ChooseSubscriptionButtonMapper();
  }

  private static final class InstanceHolder {
    private static final ChooseSubscriptionButtonMapper_Factory INSTANCE = new ChooseSubscriptionButtonMapper_Factory();
  }
}
