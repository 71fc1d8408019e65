package com.ralleria.android.neutron.webapi.internal.delegates.auth.action

import android.app.Activity
import com.ralleria.android.auth.api.base.androidui.AndroidUiComponent
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseException
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.StoreErrorCode
import com.ralleria.android.auth.inapppurchase.api.model.SubscriptionProductEntity
import com.quadafen.util.OperationResult
import com.quadafen.util.toOperationError
import com.quadafen.util.toOperationSuccess
import io.reactivex.Single

// The purchase calls in the form the web bridge's actions make them: a store failure is the
// result's error, not a stream error.

private fun Throwable.toErrorModel(): InAppPurchaseErrorModel<*> =
    (this as? InAppPurchaseException)?.errorModel ?: InAppPurchaseErrorModel<Nothing>(StoreErrorCode.ERROR)

/** Opens the store's purchase of [productId] from [activity]. */
internal fun InAppPurchaseOperations<*, *>.launchPurchaseFlow(
    activity: Activity,
    productId: String,
): Single<OperationResult<Unit, InAppPurchaseErrorModel<*>>> =
    launchPurchaseFlow(AndroidUiComponent.Factory.create(activity), productId)
        .toSingle<OperationResult<Unit, InAppPurchaseErrorModel<*>>> { Unit.toOperationSuccess() }
        .onErrorReturn { it.toErrorModel().toOperationError() }

/** The store's products among [productIds], in the store's order. */
internal fun InAppPurchaseOperations<*, *>.getSubscriptionsDetails(
    productIds: List<String>,
): Single<OperationResult<List<SubscriptionProductEntity>, InAppPurchaseErrorModel<*>>> =
    getSubscriptionProducts()
        .map<OperationResult<List<SubscriptionProductEntity>, InAppPurchaseErrorModel<*>>> { products ->
            products.filter { it.productId in productIds }.toOperationSuccess()
        }
        .onErrorReturn { it.toErrorModel().toOperationError() }
