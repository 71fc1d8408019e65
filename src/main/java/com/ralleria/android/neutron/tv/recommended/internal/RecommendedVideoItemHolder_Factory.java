/*
 * Supplies RecommendedVideoItemHolder objects through the Dagger Factory interface: get() builds a
 * fresh holder with the no-argument constructor on every call, while create() always hands back
 * the same factory.
 */
package com.ralleria.android.neutron.tv.recommended.internal;

import dagger.internal.Factory;

public final class RecommendedVideoItemHolder_Factory implements Factory<RecommendedVideoItemHolder> {
  @Override
  public RecommendedVideoItemHolder get() {
    return newInstance();
  }

  public static RecommendedVideoItemHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecommendedVideoItemHolder newInstance() {
    return new RecommendedVideoItemHolder();
  }

  /**
   * Holder class for that factory; it is built the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final RecommendedVideoItemHolder_Factory INSTANCE = new RecommendedVideoItemHolder_Factory();
  }
}
