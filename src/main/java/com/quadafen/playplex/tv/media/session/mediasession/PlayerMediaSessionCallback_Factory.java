/*
 * Hands out new PlayerMediaSessionCallback objects through a factory with no dependencies, so
 * create() returns one shared factory from InstanceHolder, initialized on first access.
 */
package com.quadafen.playplex.tv.media.session.mediasession;

import dagger.internal.Factory;

public final class PlayerMediaSessionCallback_Factory implements Factory<PlayerMediaSessionCallback> {
  @Override
  public PlayerMediaSessionCallback get() {
    return newInstance();
  }

  public static PlayerMediaSessionCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlayerMediaSessionCallback newInstance() {
    return new PlayerMediaSessionCallback();
  }

  private static final class InstanceHolder {
    private static final PlayerMediaSessionCallback_Factory INSTANCE = new PlayerMediaSessionCallback_Factory();
  }
}
