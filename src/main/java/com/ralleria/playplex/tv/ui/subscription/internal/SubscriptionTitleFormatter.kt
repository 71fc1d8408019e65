/*
 * Formats a subscription title as price, a slash, then period. It uses the introductory offer
 * price when there is one and the regular price otherwise, and renders both parts with the
 * injected formatters.
 */
package com.ralleria.playplex.tv.ui.subscription.internal

import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter
import com.ralleria.android.auth.inapppurchase.api.model.MonetaryAmount
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import javax.inject.Inject

class SubscriptionTitleFormatter @Inject constructor(
    private val priceFormatter: MonetaryAmountFormatter,
    private val periodFormatter: PeriodFormatter
) {

    fun execute(subscriptionDetails: NeutronSubscriptionDetailsEntity): String {
        val subscriptionPrice = subscriptionDetails.getSubscriptionPrice()
        val formattedPrice = priceFormatter.formatMonetaryAmount(subscriptionPrice)
        val formattedPeriod = subscriptionDetails.subscriptionPeriod
            ?.let { subscriptionPeriod -> periodFormatter.formatToString(subscriptionPeriod) }
        // The slash is kept even when there is no subscription period, so the result then ends
        // with a bare slash after the price.
        return "$formattedPrice/${formattedPeriod ?: ""}"
    }
}

// The introductory offer price takes precedence over the regular price.
private fun NeutronSubscriptionDetailsEntity.getSubscriptionPrice(): MonetaryAmount? {
    return introductoryOffer?.price ?: price
}
