/*
 * Dagger factory for PlayerMediaEventBusImpl, which takes no dependencies. create hands back one
 * shared factory held in InstanceHolder, while get and newInstance build a new bus on every call.
 */
package com.ralleria.playplex.tv.video.player.internal.events;

import dagger.internal.Factory;

public final class PlayerMediaEventBusImpl_Factory implements Factory<PlayerMediaEventBusImpl> {
  @Override
  public PlayerMediaEventBusImpl get() {
    return newInstance();
  }

  public static PlayerMediaEventBusImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerMediaEventBusImpl newInstance() {
    return new PlayerMediaEventBusImpl();
  }

  private static final class InstanceHolder {
    private static final PlayerMediaEventBusImpl_Factory INSTANCE = new PlayerMediaEventBusImpl_Factory();
  }
}
