package com.quadafen.util

/**
 * What the error slate offers the user for an error: its [type] and, for a type that sends the
 * user to a website, the site's [url].
 */
data class ErrorCallToAction(val type: Type?, val url: String? = null) {

    enum class Type {
        /** The account is not allowed this content: the slate points at the support site. */
        AuthZ
    }
}
