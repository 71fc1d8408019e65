/*
 * Dagger factory for CastConnectImpl's dependency-free media loader. It hands out one shared
 * factory instance and a new loader per get.
 */
package com.quadafen.playplex.tv.cast.connect.internal;

import dagger.internal.Factory;

public final class CastConnectMediaLoaderImpl_Factory implements Factory<CastConnectMediaLoaderImpl> {
  @Override
  public CastConnectMediaLoaderImpl get() {
    return newInstance();
  }

  public static CastConnectMediaLoaderImpl_Factory create() {
    // Every create call returns the same holder instance, because a factory with no providers has
    // no state to vary.
    return InstanceHolder.INSTANCE;
  }

  public static CastConnectMediaLoaderImpl newInstance() {
    return new CastConnectMediaLoaderImpl();
  }

  /**
   * The holder class is initialised on first access, so the shared factory is created lazily and
   * thread-safely by class loading.
   */
  private static final class InstanceHolder {
    private static final CastConnectMediaLoaderImpl_Factory INSTANCE = new CastConnectMediaLoaderImpl_Factory();
  }
}
