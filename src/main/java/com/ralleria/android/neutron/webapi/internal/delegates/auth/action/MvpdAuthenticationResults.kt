package com.ralleria.android.neutron.webapi.internal.delegates.auth.action

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.internal.mvpd.MvpdWebLoginError
import com.ralleria.android.neutron.webapi.internal.jsexecutor.JsExecutor
import com.ralleria.android.neutron.webapi.internal.jsexecutor.errors.JsExecutionError

/** The TV provider login succeeded: the callback gets "SUCCESS". */
internal object Success : MvpdAuthenticationResult() {
    override fun deliver(jsExecutor: JsExecutor, callbackName: String) =
        deliver(jsExecutor, "SUCCESS", callbackName)
}

/** The TV provider login did not sign the user in. */
internal sealed class Failed : MvpdAuthenticationResult() {

    /** The user left the login (or it was not meant for this request): the callback gets "ABORT". */
    object Abort : Failed() {
        override fun deliver(jsExecutor: JsExecutor, callbackName: String) =
            deliver(jsExecutor, "ABORT", callbackName)
    }

    /** No browser can open the login page: the callback gets an error. */
    object BrowserNotInstalled : Failed() {
        override fun deliver(jsExecutor: JsExecutor, callbackName: String) =
            jsExecutor.executeJsFunctionWithError(callbackName, JsExecutionError("BROWSER_NOT_INSTALLED"))
    }

    /** The backend failed the login: the callback gets an error with its message, when it answered. */
    data class NetworkError(val errorModel: NetworkErrorModel.ServerResponse?) : Failed() {
        override fun deliver(jsExecutor: JsExecutor, callbackName: String) =
            jsExecutor.executeJsFunctionWithError(callbackName, JsExecutionError.fromNetworkErrorModel(errorModel))
    }

    /** The login failed on the device: the callback gets an error with its message. */
    data class LocalError(val error: MvpdWebLoginError.LocalError) : Failed() {
        override fun deliver(jsExecutor: JsExecutor, callbackName: String) =
            jsExecutor.executeJsFunctionWithError(callbackName, JsExecutionError(error.message))
    }

    /**
     * The user cancelled at the provider: the callback gets an error with the backend's message and
     * its code, title and body flattened to JSON ([flattenedError]).
     */
    data class UserCancelledLoginError(
        val error: NetworkErrorModel.ServerResponse,
        val flattenedError: String
    ) : Failed() {
        override fun deliver(jsExecutor: JsExecutor, callbackName: String) =
            jsExecutor.executeJsFunctionWithError(
                callbackName,
                JsExecutionError.fromConvertedActionErrorModel(error.messageBody.orEmpty(), flattenedError)
            )
    }
}
