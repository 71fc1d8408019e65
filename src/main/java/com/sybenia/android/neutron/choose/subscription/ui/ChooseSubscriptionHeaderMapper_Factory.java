/*
 * Gives Dagger ChooseSubscriptionHeaderMapper objects. The mapper needs no dependencies, so get
 * only calls its no-argument constructor.
 */
package com.sybenia.android.neutron.choose.subscription.ui;

import dagger.internal.Factory;

public final class ChooseSubscriptionHeaderMapper_Factory implements Factory<ChooseSubscriptionHeaderMapper> {
  @Override
  public ChooseSubscriptionHeaderMapper get() {
    return newInstance();
  }

  /**
   * Returns one shared factory because it holds no state, but every get call still builds a new
   * mapper.
   */
  public static ChooseSubscriptionHeaderMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChooseSubscriptionHeaderMapper newInstance() {
    return new ChooseSubscriptionHeaderMapper();
  }

  private static final class InstanceHolder {
    private static final ChooseSubscriptionHeaderMapper_Factory INSTANCE = new ChooseSubscriptionHeaderMapper_Factory();
  }
}
