package com.sybenia.shared.network.util

import java.net.URI

object URIUtils {
    /** [uri] with `name=value` added to its query. */
    @JvmStatic
    fun appendQueryParameter(uri: URI, name: String, value: String): URI {
        val parameter = "$name=$value"
        val query = if (uri.query.isNullOrEmpty()) parameter else "${uri.query}&$parameter"
        return URI(uri.scheme, uri.authority, uri.path, query, uri.fragment)
    }
}
