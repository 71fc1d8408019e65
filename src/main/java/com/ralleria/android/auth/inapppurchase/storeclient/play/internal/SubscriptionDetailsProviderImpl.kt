/*
 * Fetches subscription product details from Google Play Billing on an already connected client and
 * converts them into SubscriptionProductEntity values. getSkuDetailsOnConnectedClient wraps the
 * callback-based querySkuDetailsAsync in an RxJava Single. emitSkuDetails turns the billing
 * response into either a success or an error. getSubscriptionDetailsOnConnectedClient then maps
 * each returned SkuDetails through toSubscriptionDetails, which converts micro-unit prices into
 * BigDecimal amounts.
 */
package com.ralleria.android.auth.inapppurchase.storeclient.play.internal

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.ralleria.android.auth.inapppurchase.api.model.PriceWithCurrency
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionProductEntity
import com.ralleria.android.auth.inapppurchase.internal.MainThreadVerifier
import com.ralleria.android.auth.inapppurchase.internal.MainThreadVerifierImpl
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.math.BigDecimal
import timber.log.Timber

internal class SubscriptionDetailsProviderImpl(
        private val mainThreadVerifier: MainThreadVerifier = MainThreadVerifierImpl()
) : SubscriptionDetailsProvider {

    /**
     * Each SkuDetails becomes one entity in the same order, so an empty result stays an empty
     * list; errors from the query pass through unchanged.
     */
    override fun getSubscriptionDetailsOnConnectedClient(connectedClient: BillingClient, productIds: List<String>): Single<List<SubscriptionProductEntity>> =
            getSkuDetailsOnConnectedClient(connectedClient, productIds)
                    .map { it.map { toSubscriptionDetails(it) } }

    /**
     * Single.create runs this lambda only on subscription, so every subscriber triggers its own
     * Play query; only SUBS-type SKUs are requested, so in-app products in productIds are not
     * returned as subscriptions.
     */
    override fun getSkuDetailsOnConnectedClient(connectedClient: BillingClient, productIds: List<String>): Single<List<SkuDetails>> = Single.create { emitter ->
        val params = SkuDetailsParams.newBuilder()
                .setSkusList(productIds)
                .setType(BillingClient.SkuType.SUBS)
                .build()
        // The callback settles the emitter once through emitSkuDetails, so the Single completes
        // only when Play answers.
        connectedClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            emitSkuDetails(emitter, billingResult, skuDetailsList)
        }
    }

    /**
     * The regular and introductory prices both use skuDetails.priceCurrencyCode, so they always
     * share one currency.
     */
    private fun toSubscriptionDetails(skuDetails: SkuDetails) =
            SubscriptionProductEntity(
                    productId = skuDetails.sku,
                    productTitle = skuDetails.title,
                    productDescription = skuDetails.description,
                    productPrice = PriceWithCurrency(getPriceAmount(skuDetails), skuDetails.priceCurrencyCode),
                    subscriptionPeriod = skuDetails.subscriptionPeriod,
                    freeTrialPeriod = skuDetails.freeTrialPeriod,
                    introductoryPrice = getIntroductoryPriceAmount(skuDetails)?.let { PriceWithCurrency(it, skuDetails.priceCurrencyCode) },
                    introductoryPricePeriod = skuDetails.introductoryPricePeriod,
                    introductoryPriceCycles = skuDetails.introductoryPriceCycles)
                    .also {
                        // A null subscription period is only logged as a warning; the entity is
                        // still emitted with a null period.
                        it.subscriptionPeriod
                                ?: Timber.w("Play Store didn't return the subscription period for object: $skuDetails")
                    }

    private fun getPriceAmount(skuDetails: SkuDetails): BigDecimal = getMicrosAsBigDecimal(skuDetails.priceAmountMicros)

    /**
     * The introductory amount is read only when the introductoryPrice text is neither null nor
     * blank; otherwise the result is null, and so is the entity's introductoryPrice.
     */
    private fun getIntroductoryPriceAmount(skuDetails: SkuDetails): BigDecimal? = skuDetails.introductoryPrice
            .takeIf { it.isNullOrBlank().not() }
            ?.let { getMicrosAsBigDecimal(skuDetails.introductoryPriceAmountMicros) }

    /**
     * Divides by one million exactly, for example 4_990_000 micros gives 4.99; dividing by a power
     * of ten always terminates, so divide without a scale cannot throw here.
     */
    private fun getMicrosAsBigDecimal(value: Long) = BigDecimal(value).divide(BigDecimal.valueOf(1_000_000))

    /**
     * Only response code OK counts as success, and a null list is emitted as an empty list; any
     * other code fails the Single with a PlayPurchaseException that carries the code and Play's
     * debug message.
     */
    internal fun emitSkuDetails(emitter: SingleEmitter<List<SkuDetails>>, billingResult: BillingResult, skuDetailsList: List<SkuDetails>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            emitter.onSuccess(skuDetailsList.orEmpty())
        } else {
            emitter.onError(PlayPurchaseException(
                    responseCode = billingResult.responseCode,
                    message = "Querying sku details failed. Google Debug Message: " + billingResult.debugMessage))
        }
    }

}
