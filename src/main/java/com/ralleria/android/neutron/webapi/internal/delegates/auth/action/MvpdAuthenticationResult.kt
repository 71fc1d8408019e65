/*
 * Base for MVPD login outcomes, each choosing how it reports itself to a JS callback.
 */
package com.ralleria.android.neutron.webapi.internal.delegates.auth.action

import com.ralleria.android.neutron.webapi.internal.jsexecutor.JsExecutor

internal sealed class MvpdAuthenticationResult {
    abstract fun deliver(jsExecutor: JsExecutor, callbackName: String)

    /**
     * Helper for subtypes that calls the callback with the message as its only argument.
     */
    protected fun deliver(jsExecutor: JsExecutor, message: String, callbackName: String) {
        jsExecutor.executeJsFunction(callbackName, arrayOf(message))
    }

}
