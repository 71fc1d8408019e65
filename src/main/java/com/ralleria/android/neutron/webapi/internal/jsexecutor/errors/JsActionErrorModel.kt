package com.ralleria.android.neutron.webapi.internal.jsexecutor.errors

import com.squareup.moshi.JsonClass

/** An action's error as the web page gets it in the JS Error's data (flattened to JSON). */
sealed class JsActionErrorModel {

    /** A purchase, restore or subscription list that failed: the store's, network's or provider's reason. */
    @JsonClass(generateAdapter = true)
    data class WebInAppPurchaseErrorModel(
        val storeErrorCode: String? = null,
        val networkErrorType: String? = null,
        val networkErrorCode: String? = null,
        val networkMessageTitle: String? = null,
        val networkMessageBody: String? = null,
        val providerMessage: String? = null,
        val httpErrorCode: Int? = null
    ) : JsActionErrorModel() {
        /** The text the JS Error is made with: the first reason that is given. */
        val message: String
            get() = networkMessageBody ?: providerMessage ?: storeErrorCode ?: networkErrorType ?: ""
    }

    /** A TV provider sign-in that failed: the backend's code and its message. */
    @JsonClass(generateAdapter = true)
    data class MvpdAuthenticationErrorModel(
        val errorCode: String? = null,
        val messageTitle: String? = null,
        val messageBody: String? = null
    ) : JsActionErrorModel()
}
