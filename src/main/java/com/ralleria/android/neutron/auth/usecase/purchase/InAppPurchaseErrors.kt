package com.ralleria.android.neutron.auth.usecase.purchase

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseException
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.StoreErrorCode

/** The store's error of [throwable], or a plain store error when it did not come from the store. */
internal fun Throwable.toInAppPurchaseError(): InAppPurchaseErrorModel<NetworkErrorModel> =
    (this as? InAppPurchaseException)?.errorModel ?: InAppPurchaseErrorModel(StoreErrorCode.ERROR)

/** A backend error met while registering a purchase. */
internal fun NetworkErrorModel.toInAppPurchaseError(): InAppPurchaseErrorModel<NetworkErrorModel> =
    InAppPurchaseErrorModel(StoreErrorCode.ERROR, this)
