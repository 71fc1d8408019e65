// Stand-in for the auth SDK's in-app purchase models (com.ralleria.android.auth.inapppurchase.api.model),
// which no registry serves.
package com.ralleria.android.auth.inapppurchase.api.model

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import java.math.BigDecimal

/** An amount of money in a currency (ISO 4217 code). */
data class MonetaryAmount(val amount: BigDecimal, val currencyCode: String)

/** A store price: amount and currency. */
data class PriceWithCurrency(val amount: BigDecimal, val currencyCode: String)

/** A subscription product as the store describes it; periods are ISO-8601 ("P1M"). */
data class SubscriptionProductEntity(
    val productId: String,
    val productTitle: String,
    val productDescription: String,
    val productPrice: PriceWithCurrency,
    val subscriptionPeriod: String?,
    val freeTrialPeriod: String?,
    val introductoryPrice: PriceWithCurrency?,
    val introductoryPricePeriod: String?,
    val introductoryPriceCycles: Int
)

/** What the store answered when it failed. */
enum class StoreErrorCode { FEATURE_NOT_SUPPORTED, SERVICE_UNAVAILABLE, BILLING_UNAVAILABLE, USER_CANCELED, ITEM_UNAVAILABLE, ERROR }

/** Why a purchase operation failed: the store's code, or the backend's error [networkError]. */
data class InAppPurchaseErrorModel<out E>(
    val storeErrorCode: StoreErrorCode,
    val networkError: E? = null
)

/** What restoring the store's purchases found. */
sealed class SubscriptionsRestorationResult {
    object NothingRestored : SubscriptionsRestorationResult()
    object Success : SubscriptionsRestorationResult()
    data class Error(val errorModel: InAppPurchaseErrorModel<NetworkErrorModel>) : SubscriptionsRestorationResult()
}
