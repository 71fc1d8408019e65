/*
 * Holds the message and the optional raw JS values that JsExecutorImpl places on the Error object
 * it passes to a callback. Companion factories build it from three kinds of error source.
 */
package com.ralleria.android.neutron.webapi.internal.jsexecutor.errors

import com.ralleria.android.auth.api.base.model.NetworkErrorModel

data class JsExecutionError(
    val message: String = "",
    val jsonString: String? = null,
    val response: String? = null,
    val errorCode: Int? = null
) {
    companion object {
        /**
         * A null model or a missing messageBody gives an empty message and no extra fields.
         */
        fun fromNetworkErrorModel(networkErrorModel: NetworkErrorModel.ServerResponse?) =
            JsExecutionError(
                networkErrorModel?.messageBody ?: ""
            )

        fun fromConvertedActionErrorModel(
            message: String,
            jsonString: String?
        ) = JsExecutionError(
            message = message,
            jsonString = jsonString
        )

        /**
         * httpCode becomes errorCode, which JsExecutorImpl writes as e.errorCode.
         */
        fun fromConvertedErrorResponse(
            message: String,
            jsonResponse: String?,
            httpCode: Int?
        ) = JsExecutionError(
            message = message,
            response = jsonResponse,
            errorCode = httpCode
        )
    }
}
