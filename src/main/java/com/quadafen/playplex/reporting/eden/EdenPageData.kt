package com.quadafen.playplex.reporting.eden

/**
 * What an Eden event says about the page it happened on: the page's view path (segments joined
 * by "/", e.g. "registration/plan/list") and the content it shows, if any.
 */
interface EdenPageDataContract {
    val viewPath: String
    val mgid: String?
}

data class EdenPageData(
    override val viewPath: String,
    override val mgid: String? = null,
) : EdenPageDataContract
