/*
 * Stateless Dagger factory for HomeMetaTimeFormatter. get() builds a new formatter with the
 * no-argument constructor each time, and create always returns the one factory instance held in a
 * lazily initialized holder class.
 */
package com.quadafen.playplex.tv.home.internal;

import dagger.internal.Factory;

public final class HomeMetaTimeFormatter_Factory implements Factory<HomeMetaTimeFormatter> {
  @Override
  public HomeMetaTimeFormatter get() {
    return newInstance();
  }

  public static HomeMetaTimeFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeMetaTimeFormatter newInstance() {
    return new HomeMetaTimeFormatter();
  }

  private static final class InstanceHolder {
    private static final HomeMetaTimeFormatter_Factory INSTANCE = new HomeMetaTimeFormatter_Factory();
  }
}
