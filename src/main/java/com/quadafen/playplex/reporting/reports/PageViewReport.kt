package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.EdenPageDataContract
import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * The Eden page view: the page a user is on, as a view path and the content shown. It is sent as
 * a report when the page is entered and kept as the "current page" of later clicks and errors.
 * The path constructor joins the given segments with "/" and skips null ones, so
 * ("settings", null, "support") gives "settings/support".
 */
data class PageViewReport(val pageData: EdenPageData) : Report, EdenPageDataContract by pageData {

    constructor(vararg viewPath: String?, mgid: String? = null) :
        this(EdenPageData(viewPath.filterNotNull().joinToString("/"), mgid))

    override fun track(tracker: BaseTracker) = tracker.report(this)

    companion object {
        /** Stands for "no page reported yet". */
        val EMPTY = PageViewReport(EdenPageData(""))
    }
}
