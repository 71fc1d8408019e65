/*
 * Hands Dagger SettingsDeeplinkDestinationFactoryImpl objects without needing any dependency.
 * create always returns the one shared factory, while get and newInstance build a new object on
 * each call.
 */
package com.quadafen.playplex.tv.settings.internal;

import dagger.internal.Factory;

public final class SettingsDeeplinkDestinationFactoryImpl_Factory implements Factory<SettingsDeeplinkDestinationFactoryImpl> {
  @Override
  public SettingsDeeplinkDestinationFactoryImpl get() {
    return newInstance();
  }

  public static SettingsDeeplinkDestinationFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsDeeplinkDestinationFactoryImpl newInstance() {
    return new SettingsDeeplinkDestinationFactoryImpl();
  }

  /**
   * The JVM initializes this holder class once, on the first create call, so every caller gets the
   * same factory.
   */
  private static final class InstanceHolder {
    private static final SettingsDeeplinkDestinationFactoryImpl_Factory INSTANCE = new SettingsDeeplinkDestinationFactoryImpl_Factory();
  }
}
