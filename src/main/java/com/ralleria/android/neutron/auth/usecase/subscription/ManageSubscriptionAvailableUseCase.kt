/*
 * Decides whether the store's page can manage the user's subscription. The use case runs the auth
 * check and reads its content access method. It asks the given purchase operations for
 * subscription products only for an in-app purchase made through Google Play, and the product must
 * appear among them. A failure in either the check or the product query becomes an Error result
 * with an in-app purchase error model.
 */
package com.ralleria.android.neutron.auth.usecase.subscription

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.base.model.StoreType
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase
import com.ralleria.android.neutron.auth.usecase.purchase.toInAppPurchaseError
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single
import javax.inject.Inject

/** Whether the user's subscription can be managed from the app. */
sealed class ManageSubscriptionState {
    /** Bought in this app's store ([productId]): the store's page manages it. */
    data class SubscriptionAvailable(val productId: String) : ManageSubscriptionState()

    /** Bought elsewhere (another store, or a product this store does not sell). */
    object ManageSubscriptionUnavailable : ManageSubscriptionState()

    /**
     * The access check found no in-app purchase product id, so there is nothing to manage.
     */
    object NoSubscription : ManageSubscriptionState()
}

/** Finds the [ManageSubscriptionState] from the access check and the store's products. */
class ManageSubscriptionAvailableUseCase @Inject constructor(
    private val authCheckUseCase: AuthCheckUseCase,
) {
    /**
     * The purchase operations are passed on each call rather than injected. The product list is
     * fetched only on the Google Play branch.
     */
    fun execute(
        inAppPurchaseOperations: InAppPurchaseOperations<*, *>,
    ): Single<OperationResult<ManageSubscriptionState, InAppPurchaseErrorModel<*>>> =
        authCheckUseCase.execute().flatMap<OperationResult<ManageSubscriptionState, InAppPurchaseErrorModel<*>>> { result ->
            val method = result.successData?.contentAccessMethod as? ContentAccessMethod.InAppPurchase
            // method is null whenever the access method is not an in-app purchase, and then
            // productId is null as well.
            val productId = method?.productId
            // Order matters here: a failed check is reported before the null test. Once productId
            // is known to be non-null, method is non-null, so the store branch can read storeType
            // directly.
            when {
                result is OperationResult.Error -> Single.just(result.errorData.toInAppPurchaseError().toOperationError())
                productId == null -> Single.just(ManageSubscriptionState.NoSubscription.toOperationSuccess())
                // For example, a product id from another store gives ManageSubscriptionUnavailable
                // without querying products. A Google Play id gives SubscriptionAvailable only if
                // a store product has the same id.
                method.storeType != StoreType.GOOGLE_PLAY ->
                    Single.just(ManageSubscriptionState.ManageSubscriptionUnavailable.toOperationSuccess())
                else -> inAppPurchaseOperations.getSubscriptionProducts().map { products ->
                    val sold = products.any { it.productId == productId }
                    (if (sold) ManageSubscriptionState.SubscriptionAvailable(productId) else ManageSubscriptionState.ManageSubscriptionUnavailable)
                        .toOperationSuccess()
                }
            }
        }.onErrorReturn { it.toInAppPurchaseError().toOperationError() }
}
