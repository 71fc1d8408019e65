/*
 * Builds SubscriptionTitleFormatter objects from a MonetaryAmountFormatter and a PeriodFormatter,
 * which arrive through providers named for price and period. get() resolves the price formatter
 * first, then the period formatter, and passes both to newInstance, which calls the constructor.
 */
package com.ralleria.playplex.tv.ui.subscription.internal;

import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter;
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionTitleFormatter_Factory implements Factory<SubscriptionTitleFormatter> {
  /**
   * The formatters are held as providers, so they are fetched again on every get() call instead of
   * once when this factory is built.
   */
  private final Provider<MonetaryAmountFormatter> priceFormatterProvider;

  private final Provider<PeriodFormatter> periodFormatterProvider;

  public SubscriptionTitleFormatter_Factory(
      Provider<MonetaryAmountFormatter> priceFormatterProvider,
      Provider<PeriodFormatter> periodFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.periodFormatterProvider = periodFormatterProvider;
  }

  @Override
  public SubscriptionTitleFormatter get() {
    return newInstance(priceFormatterProvider.get(), periodFormatterProvider.get());
  }

  public static SubscriptionTitleFormatter_Factory create(
      Provider<MonetaryAmountFormatter> priceFormatterProvider,
      Provider<PeriodFormatter> periodFormatterProvider) {
    return new SubscriptionTitleFormatter_Factory(priceFormatterProvider, periodFormatterProvider);
  }

  public static SubscriptionTitleFormatter newInstance(MonetaryAmountFormatter priceFormatter,
      PeriodFormatter periodFormatter) {
    // The argument order matches the constructor: price formatter first, then period formatter.
    return new SubscriptionTitleFormatter(priceFormatter, periodFormatter);
  }
}
