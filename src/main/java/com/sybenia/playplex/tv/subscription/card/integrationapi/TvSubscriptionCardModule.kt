/*
 * Dagger module for the subscription card feature. It supplies one shared gradient drawable
 * factory built from the Context. It then combines that factory with the formatters, the price
 * visibility rule and the feature flag provider to build the card view model factory. The
 * formatters, rule and flag provider must be provided elsewhere in the same graph.
 */
package com.sybenia.playplex.tv.subscription.card.integrationapi

import android.content.Context
import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter
import com.sybenia.playplex.tv.modulesapi.subscriptioncard.SubscriptionCardViewModelFactory
import com.sybenia.playplex.tv.subscription.card.internal.SubscriptionCardViewModelFactoryImpl
import com.sybenia.playplex.tv.subscription.card.internal.SubscriptionPriceVisibilityRule
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.ui.GradientDrawableFactory
import com.ralleria.android.neutron.commons.ui.grownup.GradientDrawableFactoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class TvSubscriptionCardModule {

    /**
     * The singleton scope makes every card view model factory in the component reuse one gradient
     * factory instance.
     */
    @Provides
    @Singleton
    fun provideGradientStrokeDrawableFactory(context: Context): GradientDrawableFactory {
        return GradientDrawableFactoryImpl(context)
    }

    /**
     * This method is unscoped, so each injection gets a new factory wired with the injected
     * dependencies.
     */
    @Provides
    @JvmName("provideSubscriptionCardViewModelFactory\$playplex_tv_subscription_card_release")
    internal fun provideSubscriptionCardViewModelFactory(
        monetaryAmountFormatter: MonetaryAmountFormatter,
        periodFormatter: PeriodFormatter,
        subscriptionPriceVisibilityRule: SubscriptionPriceVisibilityRule,
        featureFlagValueProvider: FeatureFlagValueProvider,
        gradientStrokeDrawableFactory: GradientDrawableFactory
    ): SubscriptionCardViewModelFactory {
        return SubscriptionCardViewModelFactoryImpl(
            monetaryAmountFormatter,
            periodFormatter,
            subscriptionPriceVisibilityRule,
            featureFlagValueProvider,
            gradientStrokeDrawableFactory
        )
    }
}
