/*
 * Builds a SubscriptionPriceVisibilityRule for injection each time get is called. It calls the
 * module's provideSubscriptionPriceVisibilityRule with a TvFeaturesConfig taken from its provider
 * at that moment. Nothing is cached here, so any reuse of the rule depends on how this factory is
 * wrapped.
 */
package com.sybenia.playplex.tv.subscription.card.internal;

import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TvSubscriptionCardInternalModule_ProvideSubscriptionPriceVisibilityRuleFactory implements Factory<SubscriptionPriceVisibilityRule> {
  private final TvSubscriptionCardInternalModule module;

  private final Provider<TvFeaturesConfig> tvFeaturesConfigProvider;

  public TvSubscriptionCardInternalModule_ProvideSubscriptionPriceVisibilityRuleFactory(
      TvSubscriptionCardInternalModule module,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider) {
    this.module = module;
    this.tvFeaturesConfigProvider = tvFeaturesConfigProvider;
  }

  @Override
  public SubscriptionPriceVisibilityRule get() {
    // The config is pulled from its provider on each call rather than once at construction.
    return provideSubscriptionPriceVisibilityRule(module, tvFeaturesConfigProvider.get());
  }

  public static TvSubscriptionCardInternalModule_ProvideSubscriptionPriceVisibilityRuleFactory create(
      TvSubscriptionCardInternalModule module,
      Provider<TvFeaturesConfig> tvFeaturesConfigProvider) {
    return new TvSubscriptionCardInternalModule_ProvideSubscriptionPriceVisibilityRuleFactory(module, tvFeaturesConfigProvider);
  }

  public static SubscriptionPriceVisibilityRule provideSubscriptionPriceVisibilityRule(
      TvSubscriptionCardInternalModule instance, TvFeaturesConfig tvFeaturesConfig) {
    // A null result from the module method raises an exception, so callers of get never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionPriceVisibilityRule(tvFeaturesConfig));
  }
}
