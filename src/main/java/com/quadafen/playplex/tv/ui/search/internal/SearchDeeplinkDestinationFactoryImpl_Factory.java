/*
 * Creates SearchDeeplinkDestinationFactoryImpl instances for injection. It needs no dependencies,
 * so create() hands out one shared factory held in a nested holder class, while get() and
 * newInstance() build a new instance on every call.
 */
package com.quadafen.playplex.tv.ui.search.internal;

import dagger.internal.Factory;

public final class SearchDeeplinkDestinationFactoryImpl_Factory implements Factory<SearchDeeplinkDestinationFactoryImpl> {
  @Override
  public SearchDeeplinkDestinationFactoryImpl get() {
    return newInstance();
  }

  public static SearchDeeplinkDestinationFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchDeeplinkDestinationFactoryImpl newInstance() {
    return new SearchDeeplinkDestinationFactoryImpl();
  }

  private static final class InstanceHolder {
    private static final SearchDeeplinkDestinationFactoryImpl_Factory INSTANCE = new SearchDeeplinkDestinationFactoryImpl_Factory();
  }
}
