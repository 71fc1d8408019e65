/*
 * Dagger Factory that builds a SubscriptionCardViewModelFactory by passing five dependencies, a
 * monetary amount formatter, a period formatter, a price visibility rule, a feature flag provider
 * and a gradient drawable factory, into TvSubscriptionCardModule's matching provide method. The
 * instance keeps the module and one Provider per dependency; get() resolves every provider in turn
 * and hands the results to the static provide method, which calls the module and rejects a null
 * result. create and the static method let callers build the factory, or obtain a value directly,
 * without constructing providers by hand.
 */
package com.sybenia.playplex.tv.subscription.card.integrationapi;

import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter;
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter;
import com.sybenia.playplex.tv.modulesapi.subscriptioncard.SubscriptionCardViewModelFactory;
import com.sybenia.playplex.tv.subscription.card.internal.SubscriptionPriceVisibilityRule;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.commons.ui.GradientDrawableFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvSubscriptionCardModule_ProvideSubscriptionCardViewModelFactory$playplex_tv_subscription_card_releaseFactory implements Factory<SubscriptionCardViewModelFactory> {
  private final TvSubscriptionCardModule module;

  private final Provider<MonetaryAmountFormatter> monetaryAmountFormatterProvider;

  private final Provider<PeriodFormatter> periodFormatterProvider;

  private final Provider<SubscriptionPriceVisibilityRule> subscriptionPriceVisibilityRuleProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<GradientDrawableFactory> gradientStrokeDrawableFactoryProvider;

  public TvSubscriptionCardModule_ProvideSubscriptionCardViewModelFactory$playplex_tv_subscription_card_releaseFactory(
      TvSubscriptionCardModule module, Provider<MonetaryAmountFormatter> monetaryAmountFormatterProvider,
      Provider<PeriodFormatter> periodFormatterProvider,
      Provider<SubscriptionPriceVisibilityRule> subscriptionPriceVisibilityRuleProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<GradientDrawableFactory> gradientStrokeDrawableFactoryProvider) {
    this.module = module;
    this.monetaryAmountFormatterProvider = monetaryAmountFormatterProvider;
    this.periodFormatterProvider = periodFormatterProvider;
    this.subscriptionPriceVisibilityRuleProvider = subscriptionPriceVisibilityRuleProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.gradientStrokeDrawableFactoryProvider = gradientStrokeDrawableFactoryProvider;
  }

  @Override
  public SubscriptionCardViewModelFactory get() {
    // Every call resolves all five providers afresh and invokes the module again; whether the
    // resulting dependencies are shared between calls depends only on those providers.
    return provideSubscriptionCardViewModelFactory$playplex_tv_subscription_card_release(module, monetaryAmountFormatterProvider.get(), periodFormatterProvider.get(), subscriptionPriceVisibilityRuleProvider.get(), featureFlagValueProvider.get(), gradientStrokeDrawableFactoryProvider.get());
  }

  /**
   * Same as the constructor; it only stores the module and providers and resolves nothing until
   * get() is called.
   */
  public static TvSubscriptionCardModule_ProvideSubscriptionCardViewModelFactory$playplex_tv_subscription_card_releaseFactory create(
      TvSubscriptionCardModule module, Provider<MonetaryAmountFormatter> monetaryAmountFormatterProvider,
      Provider<PeriodFormatter> periodFormatterProvider,
      Provider<SubscriptionPriceVisibilityRule> subscriptionPriceVisibilityRuleProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<GradientDrawableFactory> gradientStrokeDrawableFactoryProvider) {
    return new TvSubscriptionCardModule_ProvideSubscriptionCardViewModelFactory$playplex_tv_subscription_card_releaseFactory(module, monetaryAmountFormatterProvider, periodFormatterProvider, subscriptionPriceVisibilityRuleProvider, featureFlagValueProvider, gradientStrokeDrawableFactoryProvider);
  }

  /**
   * Can be called without a factory instance when the dependencies are already at hand; the
   * argument order must match the module method's parameters exactly.
   */
  public static SubscriptionCardViewModelFactory provideSubscriptionCardViewModelFactory$playplex_tv_subscription_card_release(
      TvSubscriptionCardModule instance, MonetaryAmountFormatter monetaryAmountFormatter,
      PeriodFormatter periodFormatter,
      SubscriptionPriceVisibilityRule subscriptionPriceVisibilityRule,
      FeatureFlagValueProvider featureFlagValueProvider,
      GradientDrawableFactory gradientStrokeDrawableFactory) {
    // A null return from the module method raises a NullPointerException here instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionCardViewModelFactory$playplex_tv_subscription_card_release(monetaryAmountFormatter, periodFormatter, subscriptionPriceVisibilityRule, featureFlagValueProvider, gradientStrokeDrawableFactory));
  }
}
