/*
 * Builds ChooseSubscriptionItemMapper objects from two providers, one for the button mapper and
 * one for the header mapper. The constructor and create only store the providers. get resolves
 * both on each call and passes them to newInstance, which calls the item mapper's constructor.
 */
package com.sybenia.android.neutron.choose.subscription.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseSubscriptionItemMapper_Factory implements Factory<ChooseSubscriptionItemMapper> {
  private final Provider<ChooseSubscriptionButtonMapper> buttonMapperProvider;

  private final Provider<ChooseSubscriptionHeaderMapper> headerMapperProvider;

  public ChooseSubscriptionItemMapper_Factory(Provider<ChooseSubscriptionButtonMapper> buttonMapperProvider,
      Provider<ChooseSubscriptionHeaderMapper> headerMapperProvider) {
    this.buttonMapperProvider = buttonMapperProvider;
    this.headerMapperProvider = headerMapperProvider;
  }

  /**
   * The button mapper is requested before the header mapper on every call, so each call produces a
   * separate item mapper.
   */
  @Override
  public ChooseSubscriptionItemMapper get() {
    return newInstance(buttonMapperProvider.get(), headerMapperProvider.get());
  }

  public static ChooseSubscriptionItemMapper_Factory create(
      Provider<ChooseSubscriptionButtonMapper> buttonMapperProvider,
      Provider<ChooseSubscriptionHeaderMapper> headerMapperProvider) {
    return new ChooseSubscriptionItemMapper_Factory(buttonMapperProvider, headerMapperProvider);
  }

  /**
   * The item mapper's constructor takes the button mapper first and the header mapper second,
   * matching this parameter list. Both types differ, so a swap would fail to compile rather than
   * wire them wrongly.
   */
  public static ChooseSubscriptionItemMapper newInstance(ChooseSubscriptionButtonMapper buttonMapper,
      ChooseSubscriptionHeaderMapper headerMapper) {
    return new ChooseSubscriptionItemMapper(buttonMapper, headerMapper);
  }
}
