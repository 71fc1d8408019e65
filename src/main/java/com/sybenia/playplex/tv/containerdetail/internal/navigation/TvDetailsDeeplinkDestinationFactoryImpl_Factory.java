/*
 * Supplies TvDetailsDeeplinkDestinationFactoryImpl instances, which need no dependencies. Each
 * get() call yields a new object.
 */
package com.sybenia.playplex.tv.containerdetail.internal.navigation;

import dagger.internal.Factory;

public final class TvDetailsDeeplinkDestinationFactoryImpl_Factory implements Factory<TvDetailsDeeplinkDestinationFactoryImpl> {
  @Override
  public TvDetailsDeeplinkDestinationFactoryImpl get() {
    return newInstance();
  }

  /**
   * All callers share the one factory held in InstanceHolder. The JVM creates it, thread-safely,
   * the first time create() touches that class.
   */
  public static TvDetailsDeeplinkDestinationFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TvDetailsDeeplinkDestinationFactoryImpl newInstance() {
    return new TvDetailsDeeplinkDestinationFactoryImpl();
  }

  private static final class InstanceHolder {
    private static final TvDetailsDeeplinkDestinationFactoryImpl_Factory INSTANCE = new TvDetailsDeeplinkDestinationFactoryImpl_Factory();
  }
}
