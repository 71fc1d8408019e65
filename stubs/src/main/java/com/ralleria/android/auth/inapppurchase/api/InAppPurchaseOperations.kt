// Stand-in for the auth SDK's in-app purchase API (com.ralleria.android.auth.inapppurchase.api), which no
// registry serves. The store the stand-in talks to has sold nothing: every answer is "unpaid".
package com.ralleria.android.auth.inapppurchase.api

import android.content.Context
import com.ralleria.android.auth.api.base.androidui.AndroidUiComponent
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionsRestorationResult
import io.reactivex.Single

/**
 * The purchase operations of one screen: what the user has bought ([S]) and the backend errors ([E])
 * its calls may end in. [destroy] releases the store connection when the screen goes away.
 */
interface InAppPurchaseOperations<S, out E> {
    /** The subscriptions the store holds for the user, registered with the backend. */
    fun getAndRegisterNewPurchases(): Single<S>

    /** Restores the store's subscriptions on this account. */
    fun restoreAndRegisterSubscriptions(): Single<SubscriptionsRestorationResult>

    fun destroy()
}

/** Purchase calls that need no store connection. */
interface InAppPurchaseOfflineOperations {
    /** Opens the store's page where the user manages [subscriptionId]. */
    fun openSubscriptionManagePage(uiComponent: AndroidUiComponent, subscriptionId: String?)
}

/** The store the SDK sells through. */
interface StoreClient

/** How the SDK reaches the store: the app's context. */
data class StoreClientSettings(val context: Context)

/** Gives the purchase operations and the offline operations of the store. */
class InAppPurchasePlugin {

    fun createInAppPurchaseOperations(): InAppPurchaseOperations<BoughtSubscriptionsDetails, Nothing> =
        UnpaidInAppPurchaseOperations()

    fun createInAppPurchaseOfflineOperations(): InAppPurchaseOfflineOperations = UnpaidOfflineOperations()
}

/** Nothing was ever bought: no purchases to register or restore. */
internal class UnpaidInAppPurchaseOperations : InAppPurchaseOperations<BoughtSubscriptionsDetails, Nothing> {
    private var destroyed = false

    override fun getAndRegisterNewPurchases(): Single<BoughtSubscriptionsDetails> =
        Single.fromCallable { check(!destroyed) { "destroyed" }; BoughtSubscriptionsDetails(emptyList()) }

    override fun restoreAndRegisterSubscriptions(): Single<SubscriptionsRestorationResult> =
        Single.fromCallable { check(!destroyed) { "destroyed" }; SubscriptionsRestorationResult(emptyList()) }

    override fun destroy() {
        destroyed = true
    }
}

/** Opens nothing: the stand-in store has no management page. */
internal class UnpaidOfflineOperations : InAppPurchaseOfflineOperations {
    override fun openSubscriptionManagePage(uiComponent: AndroidUiComponent, subscriptionId: String?) = Unit
}
