// Stand-in for the auth SDK's subscription models (com.ralleria.android.auth.api.subscription.model),
// which no registry serves.
package com.ralleria.android.auth.api.subscription.model

import com.ralleria.android.auth.api.base.model.StoreType
import org.threeten.bp.Instant

/** Whether a subscription is paid for or still in its free trial. */
enum class SubscriptionDetailsPaymentStatus { PAID, FREE_TRIAL }

/** The user's current subscription: product, ISO-8601 [term] (e.g. "P1M"), store and dates. */
data class SubscriptionDetailsResponse(
    val productId: String,
    val term: String,
    val purchasedFrom: StoreType,
    val paymentStatus: SubscriptionDetailsPaymentStatus?,
    val startDate: Instant?,
    val expiresAt: Instant
)

/** The subscriptions the store says the user has bought (empty: nothing bought). */
data class BoughtSubscriptionsDetails(val productIds: List<String>)
