/*
 * Reads the store's subscription products through one screen's store operations and maps each
 * product to the app's plan entity, converting prices and ISO-8601 period strings. Store failures
 * become an error result instead of failing the Single. The use case has no injectable
 * constructor, so the injectable factory builds one for each store connection passed to it.
 */
package com.ralleria.android.neutron.auth.usecase.purchase

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.MonetaryAmount
import com.ralleria.android.auth.inapppurchase.api.model.PriceWithCurrency
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionProductEntity
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.IntroductoryOffer
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetails
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import org.threeten.bp.Period
import javax.inject.Inject

/** The plans the store sells, read through one screen's store connection. */
class GetSubscriptionsDetailsUseCase(
    private val inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>,
) {
    /** The plans in the store's order, the first one offered first; a store failure is the error. */
    fun execute(): Single<OperationResult<NeutronSubscriptionDetails, InAppPurchaseErrorModel<NetworkErrorModel>>> =
        inAppPurchaseOperations.getSubscriptionProducts()
            .map<OperationResult<NeutronSubscriptionDetails, InAppPurchaseErrorModel<NetworkErrorModel>>> { products ->
                val plans = products.map { it.toEntity() }
                // The first plan is also passed as the second argument. An empty product list
                // gives an empty plan list and null in that argument.
                NeutronSubscriptionDetails(plans, plans.firstOrNull()).toOperationSuccess()
            }
            .onErrorReturn { it.toInAppPurchaseError().toOperationError() }

    /**
     * A period that is missing or fails to parse becomes null instead of failing the whole list.
     * For example, "P1M" gives one month and "monthly" gives null.
     */
    private fun SubscriptionProductEntity.toEntity() = NeutronSubscriptionDetailsEntity(
        id = productId,
        title = productTitle,
        description = productDescription,
        price = productPrice.toMonetaryAmount(),
        subscriptionPeriod = subscriptionPeriod.toPeriod(),
        freeTrialPeriod = freeTrialPeriod.toPeriod(),
        introductoryOffer = introductoryPrice?.let {
            // An introductory offer is built only when the product has an introductory price. Its
            // period can still be null while the price is set, and the cycle count is passed on as
            // the store gives it.
            IntroductoryOffer(it.toMonetaryAmount(), introductoryPricePeriod.toPeriod(), introductoryPriceCycles)
        },
    )

    private fun PriceWithCurrency.toMonetaryAmount() = MonetaryAmount(amount, currencyCode)

    /** An ISO-8601 period ("P1M"); null when missing or unreadable. */
    private fun String?.toPeriod(): Period? = this?.let { runCatching { Period.parse(it) }.getOrNull() }
}

/** Makes the use case for a screen's store connection. */
class GetSubscriptionsDetailsUseCaseFactory @Inject constructor() {
    fun create(inAppPurchaseOperations: InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>) =
        GetSubscriptionsDetailsUseCase(inAppPurchaseOperations)
}
