package com.ralleria.android.neutron.webapi.internal.jsexecutor

import com.ralleria.android.neutron.webapi.internal.jsexecutor.errors.JsExecutionError

/**
 * Answers the web page: calls the page's `window` function named by the callback with the result
 * of an action, or with an error.
 */
interface JsExecutor {
    /** The callback gets the texts: one as is, several (or none) as one "[a, b]" text. */
    fun executeJsFunction(callback: String, arguments: Array<out String>)

    fun executeJsFunction(callback: String, argument: String) = executeJsFunction(callback, arrayOf(argument))

    fun executeJsFunction(callback: String, argument: Boolean)

    fun executeJsFunction(callback: String, argument: Int)

    fun executeJsFunction(callback: String, argument: Long)

    /** The callback gets a JS Error carrying [error]'s message and data. */
    fun executeJsFunctionWithError(callbackName: String, error: JsExecutionError)
}
