/*
 * Supplies HelpshiftNavigatorStub for dependency injection; get() and newInstance() construct a
 * new stub each time, and create() returns a single factory built lazily when InstanceHolder is
 * first touched.
 */
package com.ralleria.android.neutron.tv.helpshift;

import dagger.internal.Factory;

public final class HelpshiftNavigatorStub_Factory implements Factory<HelpshiftNavigatorStub> {
  @Override
  public HelpshiftNavigatorStub get() {
    return newInstance();
  }

  public static HelpshiftNavigatorStub_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HelpshiftNavigatorStub newInstance() {
    return new HelpshiftNavigatorStub();
  }

  private static final class InstanceHolder {
    private static final HelpshiftNavigatorStub_Factory INSTANCE = new HelpshiftNavigatorStub_Factory();
  }
}
