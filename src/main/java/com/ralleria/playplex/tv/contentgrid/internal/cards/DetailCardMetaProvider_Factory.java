/*
 * Supplies DetailCardMetaProvider objects, which need no dependencies. create() returns one shared
 * factory, yet each get() builds a new DetailCardMetaProvider.
 */
package com.ralleria.playplex.tv.contentgrid.internal.cards;

import dagger.internal.Factory;

public final class DetailCardMetaProvider_Factory implements Factory<DetailCardMetaProvider> {
  @Override
  public DetailCardMetaProvider get() {
    return newInstance();
  }

  public static DetailCardMetaProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DetailCardMetaProvider newInstance() {
    return new DetailCardMetaProvider();
  }

  /**
   * This holder class delays creating the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final DetailCardMetaProvider_Factory INSTANCE = new DetailCardMetaProvider_Factory();
  }
}
