package com.ralleria.android.neutron.bento.internal.reportbuilders

import com.quadafen.playplex.reporting.bento.ReportMap
import com.quadafen.playplex.reporting.bento.constants.ReportingNames
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.reports.CompliantSearchReport

/**
 * A details page's name: its kind, then the title, e.g. "collection landing screen_Title". A null
 * title is sent as "null", like the other string templates of the builders.
 */
fun Page.createDetailsPageNameForTitle(title: String?): String {
    val kind = when (this) {
        Page.COLLECTION_LANDING -> "collection landing screen"
        Page.CATEGORY -> "category detail screen"
        Page.PROPERTY -> "property detail screen"
        else -> "show detail screen"
    }
    return "${kind}_$title"
}

/** The fields of a compliant search event: the term searched and the search-event flag. */
fun ReportMap.putCompliantSearchReportParams(report: CompliantSearchReport): ReportMap =
    put(ReportingNames.SEARCH_TERM, report.searchTerm)
        .put(ReportingNames.SEARCH_EVENT, "true")

/** [Page.createDetailsPageNameForTitle] for [page]. */
@JvmName("createDetailsPageName")
fun createDetailsPageNameForTitle(page: Page, title: String?): String = page.createDetailsPageNameForTitle(title)
