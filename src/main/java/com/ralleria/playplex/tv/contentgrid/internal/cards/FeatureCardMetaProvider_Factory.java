/*
 * Supplies FeatureCardMetaProvider objects, which need no dependencies. create() hands out one
 * shared factory instance, and each get() constructs a fresh FeatureCardMetaProvider.
 */
package com.ralleria.playplex.tv.contentgrid.internal.cards;

import dagger.internal.Factory;

public final class FeatureCardMetaProvider_Factory implements Factory<FeatureCardMetaProvider> {
  @Override
  public FeatureCardMetaProvider get() {
    return newInstance();
  }

  public static FeatureCardMetaProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureCardMetaProvider newInstance() {
    return new FeatureCardMetaProvider();
  }

  /**
   * The JVM initializes this nested class, and therefore INSTANCE, only once, on its first access
   * from create().
   */
  private static final class InstanceHolder {
    private static final FeatureCardMetaProvider_Factory INSTANCE = new FeatureCardMetaProvider_Factory();
  }
}
