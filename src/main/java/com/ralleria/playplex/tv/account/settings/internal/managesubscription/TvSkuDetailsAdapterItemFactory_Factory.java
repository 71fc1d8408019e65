/*
 * Creates TvSkuDetailsAdapterItemFactory objects from five inputs: a monetary amount formatter, a
 * period formatter, an SkuAdapterItemMapper, a feature flag source and an SkuCommonItemGrouper.
 * The constructor and create only keep the providers. get resolves all five and passes them to
 * newInstance, which calls the constructor. The result has the type that
 * ManageSubscriptionViewModel_Factory asks for as its last input.
 */
package com.ralleria.playplex.tv.account.settings.internal.managesubscription;

import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter;
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.subscription.commons.ui.internal.SkuCommonItemGrouper;
import com.ralleria.playplex.tv.account.settings.internal.managesubscription.item.SkuAdapterItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TvSkuDetailsAdapterItemFactory_Factory implements Factory<TvSkuDetailsAdapterItemFactory> {
  private final Provider<MonetaryAmountFormatter> monetaryAmountFormatterProvider;

  private final Provider<PeriodFormatter> periodFormatterProvider;

  private final Provider<SkuAdapterItemMapper> itemMapperProvider;

  /**
   * The field and parameter use the plural featureFlagValues, but the type is the single
   * FeatureFlagValueProvider also given to the ViewModel factory. The value is one provider
   * object, not a collection.
   */
  private final Provider<FeatureFlagValueProvider> featureFlagValuesProvider;

  private final Provider<SkuCommonItemGrouper> skuItemGrouperProvider;

  public TvSkuDetailsAdapterItemFactory_Factory(
      Provider<MonetaryAmountFormatter> monetaryAmountFormatterProvider,
      Provider<PeriodFormatter> periodFormatterProvider,
      Provider<SkuAdapterItemMapper> itemMapperProvider,
      Provider<FeatureFlagValueProvider> featureFlagValuesProvider,
      Provider<SkuCommonItemGrouper> skuItemGrouperProvider) {
    this.monetaryAmountFormatterProvider = monetaryAmountFormatterProvider;
    this.periodFormatterProvider = periodFormatterProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.featureFlagValuesProvider = featureFlagValuesProvider;
    this.skuItemGrouperProvider = skuItemGrouperProvider;
  }

  @Override
  public TvSkuDetailsAdapterItemFactory get() {
    // Each call reads the five providers in order, formatters first and grouper last, and returns
    // a new item factory. Nothing is reused between calls unless a provider itself returns the
    // same object.
    return newInstance(monetaryAmountFormatterProvider.get(), periodFormatterProvider.get(), itemMapperProvider.get(), featureFlagValuesProvider.get(), skuItemGrouperProvider.get());
  }

  public static TvSkuDetailsAdapterItemFactory_Factory create(
      Provider<MonetaryAmountFormatter> monetaryAmountFormatterProvider,
      Provider<PeriodFormatter> periodFormatterProvider,
      Provider<SkuAdapterItemMapper> itemMapperProvider,
      Provider<FeatureFlagValueProvider> featureFlagValuesProvider,
      Provider<SkuCommonItemGrouper> skuItemGrouperProvider) {
    return new TvSkuDetailsAdapterItemFactory_Factory(monetaryAmountFormatterProvider, periodFormatterProvider, itemMapperProvider, featureFlagValuesProvider, skuItemGrouperProvider);
  }

  /**
   * All five parameters have different types, so an out-of-order argument fails to compile. The
   * order must match the TvSkuDetailsAdapterItemFactory constructor.
   */
  public static TvSkuDetailsAdapterItemFactory newInstance(
      MonetaryAmountFormatter monetaryAmountFormatter, PeriodFormatter periodFormatter,
      SkuAdapterItemMapper itemMapper, FeatureFlagValueProvider featureFlagValues,
      SkuCommonItemGrouper skuItemGrouper) {
    return new TvSkuDetailsAdapterItemFactory(monetaryAmountFormatter, periodFormatter, itemMapper, featureFlagValues, skuItemGrouper);
  }
}
