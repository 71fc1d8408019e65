/*
 * Dagger factory with no dependencies that creates a new Clock on every get() call, through one
 * shared factory instance.
 */
package com.quadafen.android.player.pauseads.player;

import dagger.internal.Factory;

public final class Clock_Factory implements Factory<Clock> {
  @Override
  public Clock get() {
    return newInstance();
  }

  public static Clock_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock newInstance() {
    return new Clock();
  }

  /**
   * A lazy holder: the single factory is created the first time create() touches this class.
   */
  private static final class InstanceHolder {
    private static final Clock_Factory INSTANCE = new Clock_Factory();
  }
}
