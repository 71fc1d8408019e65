// Stand-in for the auth SDK's Play store client contracts
// (com.ralleria.android.auth.inapppurchase.storeclient.play.internal), which no registry serves; the SDK's
// SubscriptionDetailsProviderImpl in the tree implements them on the served Play Billing library.
package com.ralleria.android.auth.inapppurchase.storeclient.play.internal

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionProductEntity
import io.reactivex.Single

/** Reads subscription products from a connected Play billing client. */
interface SubscriptionDetailsProvider {
    fun getSubscriptionDetailsOnConnectedClient(connectedClient: BillingClient, productIds: List<String>): Single<List<SubscriptionProductEntity>>
    fun getSkuDetailsOnConnectedClient(connectedClient: BillingClient, productIds: List<String>): Single<List<SkuDetails>>
}

/** A Play billing call failed with [responseCode] (a BillingClient.BillingResponseCode). */
class PlayPurchaseException(val responseCode: Int, message: String) : Exception(message)
