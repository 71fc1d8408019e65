package com.sybenia.android.neutron.subscription.utils

import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import javax.inject.Inject

/**
 * When a plan change takes effect: a dearer plan at once, a cheaper one (or one of the same price)
 * when the current plan renews.
 */
class SubscriptionProrationProvider @Inject constructor() {
    fun isChangedAtRenewal(currentPlan: NeutronSubscriptionDetailsEntity?, newPlan: NeutronSubscriptionDetailsEntity): Boolean {
        val currentPrice = currentPlan?.price?.amount ?: return false
        val newPrice = newPlan.price.amount
        return newPrice <= currentPrice
    }
}
