/*
 * Builds AvodTiersItemsMapper objects for Dagger from three dependencies: an item grouper, a
 * button mapper and a header mapper. get() pulls one value from each stored provider and passes
 * them to newInstance, which calls the constructor. create() wraps the providers into a factory
 * that the object graph can hold.
 */
package com.ralleria.playplex.tv.ui.subscription.internal;

import com.ralleria.android.neutron.subscription.commons.ui.internal.SkuCommonItemGrouper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvodTiersItemsMapper_Factory implements Factory<AvodTiersItemsMapper> {
  /**
   * Each provider is read only inside get(), so every get() call asks each provider again instead
   * of reusing a value captured earlier.
   */
  private final Provider<SkuCommonItemGrouper> itemGrouperProvider;

  private final Provider<SubscriptionButtonMapper> buttonMapperProvider;

  private final Provider<SubscriptionHeaderMapper> headerMapperProvider;

  public AvodTiersItemsMapper_Factory(
      Provider<SkuCommonItemGrouper> itemGrouperProvider,
      Provider<SubscriptionButtonMapper> buttonMapperProvider,
      Provider<SubscriptionHeaderMapper> headerMapperProvider) {
    this.itemGrouperProvider = itemGrouperProvider;
    this.buttonMapperProvider = buttonMapperProvider;
    this.headerMapperProvider = headerMapperProvider;
  }

  @Override
  public AvodTiersItemsMapper get() {
    // The providers are queried left to right: grouper, then button mapper, then header mapper.
    return newInstance(itemGrouperProvider.get(), buttonMapperProvider.get(), headerMapperProvider.get());
  }

  public static AvodTiersItemsMapper_Factory create(
      Provider<SkuCommonItemGrouper> itemGrouperProvider,
      Provider<SubscriptionButtonMapper> buttonMapperProvider,
      Provider<SubscriptionHeaderMapper> headerMapperProvider) {
    return new AvodTiersItemsMapper_Factory(itemGrouperProvider, buttonMapperProvider, headerMapperProvider);
  }

  public static AvodTiersItemsMapper newInstance(SkuCommonItemGrouper itemGrouper,
      SubscriptionButtonMapper buttonMapper, SubscriptionHeaderMapper headerMapper) {
    return new AvodTiersItemsMapper(itemGrouper, buttonMapper, headerMapper);
  }
}
