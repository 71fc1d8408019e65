package com.sybenia.shared.network.util

import java.net.URI

object URIUtils {
    /** [uri] with `name=value` added to its query (quoted where needed); an opaque URI gets it after its scheme-specific part. */
    @JvmStatic
    fun appendQueryParameter(uri: URI, name: String, value: String): URI {
        val parameter = "$name=$value"
        if (uri.isOpaque) {
            val separator = if (uri.schemeSpecificPart.contains('?')) '&' else '?'
            return URI(uri.scheme, uri.schemeSpecificPart + separator + parameter, uri.fragment)
        }
        val query = if (uri.query.isNullOrEmpty()) parameter else "${uri.query}&$parameter"
        return URI(uri.scheme, uri.authority, uri.path, query, uri.fragment)
    }
}
