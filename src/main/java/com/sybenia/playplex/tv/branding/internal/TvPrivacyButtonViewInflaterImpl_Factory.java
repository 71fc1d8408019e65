/*
 * Supplies new TvPrivacyButtonViewInflaterImpl objects, which take no constructor arguments, from
 * one shared factory instance.
 */
package com.sybenia.playplex.tv.branding.internal;

import dagger.internal.Factory;

public final class TvPrivacyButtonViewInflaterImpl_Factory implements Factory<TvPrivacyButtonViewInflaterImpl> {
  @Override
  public TvPrivacyButtonViewInflaterImpl get() {
    return newInstance();
  }

  public static TvPrivacyButtonViewInflaterImpl_Factory create() {
    // Returns the holder's single instance, created the first time the holder class is touched.
    return InstanceHolder.INSTANCE;
  }

  public static TvPrivacyButtonViewInflaterImpl newInstance() {
    return new TvPrivacyButtonViewInflaterImpl();
  }

  private static final class InstanceHolder {
    private static final TvPrivacyButtonViewInflaterImpl_Factory INSTANCE = new TvPrivacyButtonViewInflaterImpl_Factory();
  }
}
