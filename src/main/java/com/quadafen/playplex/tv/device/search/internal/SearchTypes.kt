/*
 * Content types named in search requests, rendered as backend strings.
 */
package com.quadafen.playplex.tv.device.search.internal

internal enum class SearchTypes(private val backendValue: String) {

    EPISODE("episode"),
    SERIES("series"),
    MOVIE("movie");

    override fun toString(): String = backendValue
}
