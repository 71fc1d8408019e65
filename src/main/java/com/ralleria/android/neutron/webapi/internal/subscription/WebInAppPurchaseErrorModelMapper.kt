/*
 * Flattens the auth SDK's purchase error into the fields the page's error JSON carries. The store
 * code is written as its enum name. The network fields are filled only as far as the network
 * error's type allows, and httpErrorCode is never set here, so it stays null. CANCELED is a fixed
 * error that carries only the user-cancelled store code.
 */
package com.ralleria.android.neutron.webapi.internal.subscription

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.InAppPurchaseErrorModel
import com.ralleria.android.auth.inapppurchase.api.model.StoreErrorCode
import com.ralleria.android.neutron.webapi.internal.jsexecutor.errors.JsActionErrorModel.WebInAppPurchaseErrorModel
import javax.inject.Inject

/** Turns the auth SDK's purchase error into the error the page gets. */
class WebInAppPurchaseErrorModelMapper @Inject constructor() {

    fun fromAuthSuiteErrorModel(model: InAppPurchaseErrorModel<*>): WebInAppPurchaseErrorModel {
        // The cast yields null for any other type, which leaves every network field null. A
        // NetworkErrorModel that is not a ServerResponse fills only networkErrorType, with its
        // class's simple name.
        val networkError = model.networkError as? NetworkErrorModel
        val response = networkError as? NetworkErrorModel.ServerResponse
        // The page's error text prefers networkMessageBody, so a server body, when present, is
        // shown instead of the store code.
        return WebInAppPurchaseErrorModel(
            storeErrorCode = model.storeErrorCode.name,
            networkErrorType = networkError?.javaClass?.simpleName,
            networkErrorCode = response?.errorCode?.name,
            networkMessageTitle = response?.messageTitle,
            networkMessageBody = response?.messageBody,
            providerMessage = response?.providerMessage,
        )
    }

    companion object {
        /** The user left the store's purchase. */
        val CANCELED = WebInAppPurchaseErrorModel(storeErrorCode = StoreErrorCode.USER_CANCELED.name)
    }
}
