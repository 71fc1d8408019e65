/*
 * Stateless Dagger factory for HomeDeeplinkDestinationFactoryImpl. Each get() builds a new
 * instance with the no-argument constructor, while create always returns the same factory object
 * from a holder class that is initialized on first access.
 */
package com.quadafen.playplex.tv.home.internal;

import dagger.internal.Factory;

public final class HomeDeeplinkDestinationFactoryImpl_Factory implements Factory<HomeDeeplinkDestinationFactoryImpl> {
  @Override
  public HomeDeeplinkDestinationFactoryImpl get() {
    return newInstance();
  }

  public static HomeDeeplinkDestinationFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeDeeplinkDestinationFactoryImpl newInstance() {
    return new HomeDeeplinkDestinationFactoryImpl();
  }

  private static final class InstanceHolder {
    private static final HomeDeeplinkDestinationFactoryImpl_Factory INSTANCE = new HomeDeeplinkDestinationFactoryImpl_Factory();
  }
}
