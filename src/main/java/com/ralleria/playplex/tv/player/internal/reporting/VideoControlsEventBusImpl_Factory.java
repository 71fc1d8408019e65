/*
 * Supplies VideoControlsEventBusImpl objects, which need no dependencies, so the factory holds no
 * state and is shared.
 */
package com.ralleria.playplex.tv.player.internal.reporting;

import dagger.internal.Factory;

public final class VideoControlsEventBusImpl_Factory implements Factory<VideoControlsEventBusImpl> {
  @Override
  public VideoControlsEventBusImpl get() {
    return newInstance();
  }

  public static VideoControlsEventBusImpl_Factory create() {
    // The holder class is initialised by the JVM on first access, giving one lazily built,
    // thread-safe factory; get still creates a new bus each time.
    return InstanceHolder.INSTANCE;
  }

  public static VideoControlsEventBusImpl newInstance() {
    return new VideoControlsEventBusImpl();
  }

  private static final class InstanceHolder {
    private static final VideoControlsEventBusImpl_Factory INSTANCE = new VideoControlsEventBusImpl_Factory();
  }
}
