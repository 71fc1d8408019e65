package com.ralleria.android.neutron.modulesapi.search

import com.quadafen.playplex.reporting.reports.SearchReport

/** Turns the last search into the report a page view sends for it; null when there is none. */
interface AbandonedSearchReportMapper {
    fun mapToReport(searchSharedState: SearchSharedState): SearchReport?
}
