package com.sybenia.shared.network.util

import android.net.Uri

/** Adds query parameters to URLs given as text. */
object UrlFormatter {
    /** [url] with `name=value` (value encoded) added to its query; unchanged when there is no value. */
    @JvmStatic
    fun appendOptionalParam(url: String, name: String, value: Any?): String {
        if (value == null || value.toString().isEmpty()) return url
        val separator = if (url.contains('?')) '&' else '?'
        return "$url$separator$name=${Uri.encode(value.toString())}"
    }

    @JvmName("appendOptionalParamTo")
    fun String.appendOptionalParam(name: String, value: Any?): String = appendOptionalParam(this, name, value)
}
