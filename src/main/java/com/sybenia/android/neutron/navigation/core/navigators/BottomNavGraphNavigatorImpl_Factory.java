/*
 * Builds BottomNavGraphNavigatorImpl objects, which need no dependencies. create returns one
 * shared factory kept in InstanceHolder, while get and newInstance build a new navigator on every
 * call.
 */
package com.sybenia.android.neutron.navigation.core.navigators;

import dagger.internal.Factory;

public final class BottomNavGraphNavigatorImpl_Factory implements Factory<BottomNavGraphNavigatorImpl> {
  @Override
  public BottomNavGraphNavigatorImpl get() {
    return newInstance();
  }

  public static BottomNavGraphNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BottomNavGraphNavigatorImpl newInstance() {
    return new BottomNavGraphNavigatorImpl();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is initialized on the first call to create, so the shared factory is built
     * once and only when needed.
     */
    private static final BottomNavGraphNavigatorImpl_Factory INSTANCE = new BottomNavGraphNavigatorImpl_Factory();
  }
}
