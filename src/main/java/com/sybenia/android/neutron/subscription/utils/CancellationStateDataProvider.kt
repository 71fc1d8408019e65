package com.sybenia.android.neutron.subscription.utils

import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import org.threeten.bp.DateTimeUtils
import java.text.DateFormat
import javax.inject.Inject

/** A cancelled plan: it runs until [date] and does not renew. */
data class CancellationStateData(val date: String)

/**
 * Tells whether the current plan is cancelled: the store no longer renews it when its purchases
 * do not hold the plan's product.
 */
class CancellationStateDataProvider @Inject constructor() {

    fun getCancellationStateData(
        currentSubscription: SubscriptionDetailsResponse,
        boughtSubscriptions: BoughtSubscriptionsDetails,
    ): CancellationStateData? =
        if (currentSubscription.productId in boughtSubscriptions.productIds) {
            null
        } else {
            CancellationStateData(DateFormat.getDateInstance(DateFormat.LONG).format(DateTimeUtils.toDate(currentSubscription.expiresAt)))
        }
}
