package com.ralleria.android.neutron.webapi.integrationapi.webview

import android.webkit.ValueCallback

/** The view that shows the web page and runs the bridge's JavaScript in it (a WebView's own method). */
interface WebApiIntegratingView {
    fun evaluateJavascript(script: String, resultCallback: ValueCallback<String>?)
}
