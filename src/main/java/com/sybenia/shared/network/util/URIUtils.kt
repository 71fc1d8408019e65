package com.sybenia.shared.network.util

import android.net.Uri
import java.net.URI

object URIUtils {
    /** [uri] with `name=value` added to its query (encoded; its own parts kept as encoded); an opaque URI gets it after its scheme-specific part. */
    @JvmStatic
    fun appendQueryParameter(uri: URI, name: String, value: String): URI {
        val parameter = "${Uri.encode(name)}=${Uri.encode(value)}"
        if (uri.isOpaque) {
            val separator = if (uri.rawSchemeSpecificPart.contains('?')) '&' else '?'
            return URI("${uri.scheme}:${uri.rawSchemeSpecificPart}$separator$parameter" + (uri.rawFragment?.let { "#$it" } ?: ""))
        }
        val query = if (uri.rawQuery.isNullOrEmpty()) parameter else "${uri.rawQuery}&$parameter"
        return URI(Uri.parse(uri.toString()).buildUpon().encodedQuery(query).build().toString())
    }
}
