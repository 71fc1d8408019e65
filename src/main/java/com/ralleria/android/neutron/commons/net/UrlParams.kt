package com.ralleria.android.neutron.commons.net

import android.net.Uri

private const val ACCESS_LEVEL_PARAM = "accessLevel"
private const val PAGE_SIZE_PARAM = "pageSize"
private const val PAGE_NUMBER_PARAM = "pageNumber"

/** This URL asking for page [pageNumber]; unchanged when the page is unknown. */
fun String.addPageNumberUrlParam(pageNumber: Int?): String = withQueryParam(PAGE_NUMBER_PARAM, pageNumber?.toString())

/** [url] asking for content at [accessLevel]; unchanged when the access level is unknown. */
fun addAccessLevelUrlParam(url: String, accessLevel: String?): String =
    url.withQueryParam(ACCESS_LEVEL_PARAM, accessLevel)

/** This URL asking for pages of [pageSize] items; unchanged when the size is unknown. */
fun String.addPageSizeUrlParam(pageSize: Int?): String = withQueryParam(PAGE_SIZE_PARAM, pageSize?.toString())

/** This URL with [name] set to [value], replacing an earlier value of [name]. */
private fun String.withQueryParam(name: String, value: String?): String {
    if (value == null) return this
    val uri = Uri.parse(this)
    val builder = uri.buildUpon().clearQuery()
    uri.queryParameterNames.filter { it != name }.forEach { key ->
        uri.getQueryParameters(key).forEach { builder.appendQueryParameter(key, it) }
    }
    return builder.appendQueryParameter(name, value).build().toString()
}
