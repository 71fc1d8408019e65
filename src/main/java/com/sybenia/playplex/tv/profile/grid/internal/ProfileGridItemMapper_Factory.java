/*
 * Dagger factory for ProfileGridItemMapper, which needs no dependencies. create returns one shared
 * factory held in a lazily loaded nested class, while get and newInstance build a new mapper on
 * every call.
 */
package com.sybenia.playplex.tv.profile.grid.internal;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileGridItemMapper_Factory implements Factory<ProfileGridItemMapper> {
  @Override
  public ProfileGridItemMapper get() {
    return newInstance();
  }

  public static ProfileGridItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfileGridItemMapper newInstance() {
    return new ProfileGridItemMapper();
  }

  // The holder class defers creating the factory until create first runs, and class loading makes
  // that creation happen once.
  private static final class InstanceHolder {
    private static final ProfileGridItemMapper_Factory INSTANCE = new ProfileGridItemMapper_Factory();
  }
}
