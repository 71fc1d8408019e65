/*
 * Builds JavaScript source that calls a named function on window and hands it to the injected
 * WebApiIntegratingView for evaluation. String arguments reach the JS function as one escaped,
 * single-quoted string, while Boolean, Int and Long values go in as bare literals. Errors reach
 * the callback as a JS Error object built inside an immediately invoked function, and
 * setterSignatures adds extra fields to it.
 */
package com.ralleria.android.neutron.webapi.internal.jsexecutor

import com.ralleria.android.neutron.webapi.integrationapi.dagger.WebApiScope
import com.ralleria.android.neutron.webapi.integrationapi.webview.WebApiIntegratingView
import com.ralleria.android.neutron.webapi.internal.jsexecutor.errors.JsExecutionError
import javax.inject.Inject

@WebApiScope
internal class JsExecutorImpl @Inject constructor(
    private val webApiIntegratingView: WebApiIntegratingView
) : JsExecutor {

    override fun executeJsFunction(
        callback: String,
        vararg arguments: String
    ) {
        // A single argument passes through unchanged. Several arguments are joined with a comma
        // and space inside brackets, so ("1", "2") becomes [1, 2], and no arguments give []. In
        // every case the JS function receives one string.
        val wrappedArguments = if (arguments.size == 1) {
            (arguments.first())
        } else {
            arguments.joinToString(prefix = "[", postfix = "]")
        }

        val callbackInput = escapeQuotes(wrappedArguments)

        val callbackString = "window.$callback('$callbackInput')"
        webApiIntegratingView.evaluateJavascript(callbackString, null)
    }

    override fun executeJsFunction(callback: String, argument: Boolean) {
        // The value is written as a bare literal, so true gives window.cb(true) and 7 gives
        // window.cb(7).
        val callbackString = "window.$callback($argument)"
        webApiIntegratingView.evaluateJavascript(callbackString, null)
    }

    override fun executeJsFunction(callback: String, argument: Int) {
        val callbackString = "window.$callback($argument)"
        webApiIntegratingView.evaluateJavascript(callbackString, null)
    }

    override fun executeJsFunction(callback: String, argument: Long) {
        val callbackString = "window.$callback($argument)"
        webApiIntegratingView.evaluateJavascript(callbackString, null)
    }

    override fun executeJsFunctionWithError(callback: String, jsExecutionError: JsExecutionError) {
        // Only the message is escaped, and setter values go in as raw JS expressions. Single
        // quotes need no escaping inside the message's double-quoted literal.
        val setters = setterSignatures(jsExecutionError)
        val jsString = """
                (function (){
                    var e = new Error("${jsExecutionError.message.escapeBackslashes().escapeDoubleQuotes().escapeLineBreaks()}")
                    $setters
                    window.$callback(e)
                })()
            """.trimIndent()

        webApiIntegratingView.evaluateJavascript(jsString, null)
    }

    // Backslashes are escaped first so the text stays intact inside the single-quoted JS literal
    private fun escapeQuotes(text: String): String =
        text
            .escapeBackslashes()
            .escapeDoubleQuotes()
            .escapeSingleDoubleQuotes()
            .escapeLineBreaks()

    private fun String.escapeBackslashes() =
        replace("\\", "\\\\")

    private fun String.escapeDoubleQuotes() =
        replace("\"", "\\\"")

    private fun String.escapeSingleDoubleQuotes() =
        replace("'", "\\'")

    /**
     * U+2028 and U+2029 are escaped too, because older JavaScript engines treat them as line
     * terminators that end a string literal.
     */
    private fun String.escapeLineBreaks() =
        replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")

    private fun setterSignatures(jsExecutionError: JsExecutionError): String {
        val signatures = listOf(
            jsExecutionError.jsonString?.let {
                "e.data = $it"
            },
            jsExecutionError.errorCode?.let {
                "e.errorCode = $it"
            },
            jsExecutionError.response?.let {
                "e.response = $it"
            }
        )
        // Nulls are dropped and the order data, errorCode, response is kept. An errorCode of 404
        // alone gives e.errorCode = 404, and if all three are null the result is an empty string.
        return signatures
            .filterNotNull()
            .joinToString("\n")
    }
}
