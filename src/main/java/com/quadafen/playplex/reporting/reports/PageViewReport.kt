package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.EdenPageDataContract
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * The Eden page view: the page a user is on, as up to four view-path levels and the content
 * shown. It is sent as a report when the page is entered and kept as the "current page" of later
 * clicks and errors. The view path joins the levels that are set with "/", so ("settings",
 * "support") gives "settings/support"; copy() gives a neighbouring page of the same section.
 */
data class PageViewReport(
    val level1: String,
    val level2: String? = null,
    val level3: String? = null,
    val level4: String? = null,
    override val mgid: String? = null,
) : Report, EdenPageDataContract {

    /** A page view for a page whose whole view path is known. */
    constructor(pageData: EdenPageData) : this(pageData.viewPath, mgid = pageData.mgid)

    /** The phone build's older names of the four levels: type, content, screen and screen id. */
    constructor(typeFacet: String, contentFacet: String?, screenFacet: String?, screenIdFacet: String?) :
        this(level1 = typeFacet, level2 = contentFacet, level3 = screenFacet, level4 = screenIdFacet)

    override val viewPath: String
        get() = listOf(level1, level2, level3, level4).filterNot { it.isNullOrEmpty() }.joinToString("/")

    override fun track(tracker: BaseTracker) = tracker.report(this)

    companion object {
        /** Stands for "no page reported yet". */
        val EMPTY = PageViewReport("")
    }
}
