/*
 * Dagger factory for TvFlavorUiConfigProviderImpl, which has a no-argument constructor. create()
 * returns the single shared factory, and each get() constructs a new provider object.
 */
package com.ralleria.android.neutron.grownups.tv.config;

import dagger.internal.Factory;

public final class TvFlavorUiConfigProviderImpl_Factory implements Factory<TvFlavorUiConfigProviderImpl> {
  @Override
  public TvFlavorUiConfigProviderImpl get() {
    return newInstance();
  }

  public static TvFlavorUiConfigProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TvFlavorUiConfigProviderImpl newInstance() {
    return new TvFlavorUiConfigProviderImpl();
  }

  /**
   * The JVM builds INSTANCE on first access through create(), which keeps the factory a lazy
   * singleton.
   */
  private static final class InstanceHolder {
    private static final TvFlavorUiConfigProviderImpl_Factory INSTANCE = new TvFlavorUiConfigProviderImpl_Factory();
  }
}
