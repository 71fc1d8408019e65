/*
 * Supplies SideNavFragmentFactory objects, which take no dependencies, through one shared factory
 * instance.
 */
package com.zalravio.android.neutron.navigation.ui;

import dagger.internal.Factory;

public final class SideNavFragmentFactory_Factory implements Factory<SideNavFragmentFactory> {
  @Override
  public SideNavFragmentFactory get() {
    return newInstance();
  }

  public static SideNavFragmentFactory_Factory create() {
    // Returns the shared holder instance instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static SideNavFragmentFactory newInstance() {
    return new SideNavFragmentFactory();
  }

  /**
   * Java's class initialization creates INSTANCE once, the first time create() touches this
   * holder.
   */
  private static final class InstanceHolder {
    private static final SideNavFragmentFactory_Factory INSTANCE = new SideNavFragmentFactory_Factory();
  }
}
