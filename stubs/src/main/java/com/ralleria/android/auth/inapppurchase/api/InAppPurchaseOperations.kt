// Stand-in for the auth SDK's in-app purchase API (com.ralleria.android.auth.inapppurchase.api), which no
// registry serves. The store the stand-in talks to has sold nothing: every answer is "unpaid". It lists the
// plans of its product file (stubs/store/products.json) but takes no payment: a purchase fails as billing
// unavailable.
package com.ralleria.android.auth.inapppurchase.api

import android.content.Context
import com.ralleria.android.auth.api.base.androidui.AndroidUiComponent
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.PriceWithCurrency
import com.ralleria.android.auth.inapppurchase.api.model.StoreErrorCode
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionProductEntity
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionsRestorationResult
import com.ralleria.android.auth.inapppurchase.api.uistate.NewPurchaseRegistrationState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import org.json.JSONArray
import java.math.BigDecimal

/**
 * The purchase operations of one screen: what the user has bought ([S]) and the backend errors ([E])
 * its calls may end in. [destroy] releases the store connection when the screen goes away.
 */
interface InAppPurchaseOperations<S, out E> {
    /** The subscriptions the store holds for the user. */
    fun getBoughtSubscriptionsDetails(): Single<S>

    /** Registers the store's new purchases with the backend: progress, then how it ended. */
    fun getAndRegisterNewPurchases(): Observable<NewPurchaseRegistrationState>

    /** Restores the store's subscriptions on this account. */
    fun restoreAndRegisterSubscriptions(): Single<SubscriptionsRestorationResult>

    /** The subscription products the store sells, in the store's order. */
    fun getSubscriptionProducts(): Single<List<SubscriptionProductEntity>>

    /**
     * Opens the store's purchase of [productId] from [uiComponent]; fails with an
     * [InAppPurchaseException] when the store cannot sell it.
     */
    fun launchPurchaseFlow(uiComponent: AndroidUiComponent, productId: String): Completable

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

    override fun getBoughtSubscriptionsDetails(): Single<BoughtSubscriptionsDetails> =
        Single.fromCallable { check(!destroyed) { "destroyed" }; BoughtSubscriptionsDetails(emptyList()) }

    /** No new purchase to register: nothing is emitted. */
    override fun getAndRegisterNewPurchases(): Observable<NewPurchaseRegistrationState> =
        Observable.defer { check(!destroyed) { "destroyed" }; Observable.empty() }

    override fun restoreAndRegisterSubscriptions(): Single<SubscriptionsRestorationResult> =
        Single.fromCallable { check(!destroyed) { "destroyed" }; SubscriptionsRestorationResult.NothingRestored }

    override fun getSubscriptionProducts(): Single<List<SubscriptionProductEntity>> =
        Single.fromCallable { check(!destroyed) { "destroyed" }; StoreProducts.load() }

    override fun launchPurchaseFlow(uiComponent: AndroidUiComponent, productId: String): Completable =
        Single.fromCallable { check(!destroyed) { "destroyed" }; StoreProducts.load() }
            .flatMapCompletable { products ->
                val code = if (products.any { it.productId == productId }) StoreErrorCode.BILLING_UNAVAILABLE else StoreErrorCode.ITEM_UNAVAILABLE
                Completable.error(InAppPurchaseException(InAppPurchaseErrorModel(code)))
            }

    override fun destroy() {
        destroyed = true
    }
}

/** A store call failed: [errorModel] says why. */
class InAppPurchaseException(val errorModel: InAppPurchaseErrorModel<Nothing>) :
    Exception("store error ${errorModel.storeErrorCode}")

/** The products of the stand-in store, read from its product file. */
internal object StoreProducts {
    private const val FILE = "/stubs/store/products.json"

    fun load(): List<SubscriptionProductEntity> {
        val text = StoreProducts::class.java.getResourceAsStream(FILE)?.bufferedReader()?.use { it.readText() }
            ?: return emptyList()
        val array = JSONArray(text)
        return (0 until array.length()).map { index ->
            val item = array.getJSONObject(index)
            SubscriptionProductEntity(
                productId = item.getString("productId"),
                productTitle = item.optString("title"),
                productDescription = item.optString("description"),
                productPrice = PriceWithCurrency(BigDecimal(item.getString("price")), item.getString("currency")),
                subscriptionPeriod = item.optString("period").ifEmpty { null },
                freeTrialPeriod = item.optString("freeTrialPeriod").ifEmpty { null },
                introductoryPrice = item.optString("introductoryPrice").ifEmpty { null }
                    ?.let { PriceWithCurrency(BigDecimal(it), item.getString("currency")) },
                introductoryPricePeriod = item.optString("introductoryPricePeriod").ifEmpty { null },
                introductoryPriceCycles = item.optInt("introductoryPriceCycles", 0),
            )
        }
    }
}

/** Opens nothing: the stand-in store has no management page. */
internal class UnpaidOfflineOperations : InAppPurchaseOfflineOperations {
    override fun openSubscriptionManagePage(uiComponent: AndroidUiComponent, subscriptionId: String?) = Unit
}
