/*
 * Supplies new TvProviderLogoViewInflaterImpl objects, which take no constructor arguments, from
 * one shared factory instance.
 */
package com.sybenia.playplex.tv.branding.internal;

import dagger.internal.Factory;

public final class TvProviderLogoViewInflaterImpl_Factory implements Factory<TvProviderLogoViewInflaterImpl> {
  @Override
  public TvProviderLogoViewInflaterImpl get() {
    return newInstance();
  }

  public static TvProviderLogoViewInflaterImpl_Factory create() {
    // Returns the holder's single instance, created the first time the holder class is touched.
    return InstanceHolder.INSTANCE;
  }

  public static TvProviderLogoViewInflaterImpl newInstance() {
    return new TvProviderLogoViewInflaterImpl();
  }

  private static final class InstanceHolder {
    private static final TvProviderLogoViewInflaterImpl_Factory INSTANCE = new TvProviderLogoViewInflaterImpl_Factory();
  }
}
