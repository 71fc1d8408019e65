/*
 * Supplies SkuAdapterItemMapper objects, which need no dependencies; the factory itself is one
 * shared object, while each get() builds a new mapper.
 */
package com.ralleria.playplex.tv.account.settings.internal.managesubscription.item;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SkuAdapterItemMapper_Factory implements Factory<SkuAdapterItemMapper> {
  @Override
  public SkuAdapterItemMapper get() {
    return newInstance();
  }

  public static SkuAdapterItemMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SkuAdapterItemMapper newInstance() {
    return new SkuAdapterItemMapper();
  }

  // The holder class delays building the shared factory until create() first reads INSTANCE.
  private static final class InstanceHolder {
    private static final SkuAdapterItemMapper_Factory INSTANCE = new SkuAdapterItemMapper_Factory();
  }
}
