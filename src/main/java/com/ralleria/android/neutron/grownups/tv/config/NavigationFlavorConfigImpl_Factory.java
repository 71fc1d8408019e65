/*
 * Dagger factory for NavigationFlavorConfigImpl, which needs no dependencies, so create() returns
 * one shared factory while get() and newInstance() build a new object on every call.
 */
package com.ralleria.android.neutron.grownups.tv.config;

import dagger.internal.Factory;

public final class NavigationFlavorConfigImpl_Factory implements Factory<NavigationFlavorConfigImpl> {
  @Override
  public NavigationFlavorConfigImpl get() {
    return newInstance();
  }

  public static NavigationFlavorConfigImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationFlavorConfigImpl newInstance() {
    return new NavigationFlavorConfigImpl();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the shared factory
   * is built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final NavigationFlavorConfigImpl_Factory INSTANCE = new NavigationFlavorConfigImpl_Factory();
  }
}
