package com.ralleria.android.neutron.webapi.internal.subscription

import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionProductEntity
import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener
import com.squareup.moshi.Types

/** Writes the store's subscription products as the JSON list the page's callback gets. */
class SubscriptionModelMapper(entityFlattenerFactory: EntityFlattener.Factory) {
    private val optionsFlattener: EntityFlattener<List<SubscriptionOption>> =
        entityFlattenerFactory.create(Types.newParameterizedType(List::class.java, SubscriptionOption::class.java))

    fun mapToSubscriptionOptions(products: List<SubscriptionProductEntity>): String =
        optionsFlattener.toString(products.map {
            SubscriptionOption(
                it.productId, it.productTitle, it.productDescription, it.productPrice.amount.toPlainString(),
                it.productPrice.currencyCode, it.subscriptionPeriod, it.freeTrialPeriod
            )
        })

    /** One product as the page reads it; the price is a decimal text, the periods ISO-8601. */
    data class SubscriptionOption(
        val productId: String,
        val title: String,
        val description: String,
        val price: String,
        val currencyCode: String,
        val subscriptionPeriod: String?,
        val freeTrialPeriod: String?,
    )
}
