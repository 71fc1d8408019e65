/*
 * Shows the price with several products, with no trial, or when the always-visible flag is set.
 */
package com.sybenia.playplex.tv.subscription.card.internal

internal class SubscriptionPriceVisibilityRule(
    private val subscriptionPriceAlwaysVisible: Boolean
) {
    fun shouldShowPrice(hasTrial: Boolean, skuCount: Int): Boolean {
        return skuCount > 1 || !hasTrial || subscriptionPriceAlwaysVisible
    }
}
