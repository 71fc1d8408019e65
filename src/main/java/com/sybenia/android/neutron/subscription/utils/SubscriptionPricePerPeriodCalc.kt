package com.sybenia.android.neutron.subscription.utils

import com.ralleria.android.auth.inapppurchase.api.model.MonetaryAmount
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import java.math.BigDecimal

/**
 * Compares a plan's price with the monthly plan's: a plan longer than a month shows, struck
 * through, what a year costs on the monthly plan.
 */
object SubscriptionPricePerPeriodCalc {
    private const val MONTHS_IN_YEAR = 12

    /**
     * True for a plan longer than a month that is not sold at a reduced first price; with the
     * ad-supported tier on, only plans of the premium tier (or without a tier) compare.
     */
    fun isFullPriceVisible(subscriptionDetails: NeutronSubscriptionDetailsEntity, avodTierEnabled: Boolean): Boolean {
        val period = subscriptionDetails.subscriptionPeriod ?: return false
        val longerThanAMonth = period.toTotalMonths() > 1
        val tierCompares = !avodTierEnabled || subscriptionDetails.tier != com.quadafen.playplex.domain.configuration.model.auth.SubscriptionTier.ESSENTIAL
        return longerThanAMonth && subscriptionDetails.introductoryOffer == null && tierCompares
    }

    /** Twelve payments of the monthly plan, in its currency. */
    fun calculateYearlyPriceWithMonthlySubscription(monthlySubscriptionDetails: NeutronSubscriptionDetailsEntity): MonetaryAmount =
        MonetaryAmount(
            monthlySubscriptionDetails.price.amount.multiply(BigDecimal(MONTHS_IN_YEAR)),
            monthlySubscriptionDetails.price.currencyCode,
        )
}
