/*
 * Dagger factory for TvProfileGridItemFactoryImpl, which has no dependencies. create always hands
 * back the single factory held in the nested holder class, while get and newInstance construct a
 * new TvProfileGridItemFactoryImpl each time.
 */
package com.sybenia.playplex.tv.profile.grid.internal;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TvProfileGridItemFactoryImpl_Factory implements Factory<TvProfileGridItemFactoryImpl> {
  @Override
  public TvProfileGridItemFactoryImpl get() {
    return newInstance();
  }

  public static TvProfileGridItemFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TvProfileGridItemFactoryImpl newInstance() {
    return new TvProfileGridItemFactoryImpl();
  }

  private static final class InstanceHolder {
    private static final TvProfileGridItemFactoryImpl_Factory INSTANCE = new TvProfileGridItemFactoryImpl_Factory();
  }
}
