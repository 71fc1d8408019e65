/*
 * Supplies TvBrandingViewInflaterImpl instances, which need no dependencies, through a single
 * shared factory object.
 */
package com.sybenia.playplex.tv.branding.internal;

import dagger.internal.Factory;

public final class TvBrandingViewInflaterImpl_Factory implements Factory<TvBrandingViewInflaterImpl> {
  @Override
  public TvBrandingViewInflaterImpl get() {
    return newInstance();
  }

  public static TvBrandingViewInflaterImpl_Factory create() {
    // Every caller gets the same factory object; only the inflaters it returns are new on each
    // get.
    return InstanceHolder.INSTANCE;
  }

  public static TvBrandingViewInflaterImpl newInstance() {
    return new TvBrandingViewInflaterImpl();
  }

  /**
   * The nested holder class is initialised on first access, so the factory is created lazily and
   * only once, with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final TvBrandingViewInflaterImpl_Factory INSTANCE = new TvBrandingViewInflaterImpl_Factory();
  }
}
