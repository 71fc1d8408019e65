/*
 * Dagger module that builds the price visibility rule from the TV feature config's always-visible
 * flag, so the rule can be injected.
 */
package com.sybenia.playplex.tv.subscription.card.internal

import com.ralleria.playplex.tv.modulesapi.config.TvFeaturesConfig

import dagger.Module
import dagger.Provides

@Module
internal class TvSubscriptionCardInternalModule {
    @Provides
    fun provideSubscriptionPriceVisibilityRule(tvFeaturesConfig: TvFeaturesConfig): SubscriptionPriceVisibilityRule {
        return SubscriptionPriceVisibilityRule(tvFeaturesConfig.subscriptionPriceAlwaysVisible)
    }
}
