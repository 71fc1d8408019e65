package com.ralleria.android.neutron.modulesapi.search

import com.quadafen.playplex.reporting.reports.SearchReport

/** The search a page was reached from, as the report its page view carries; null for none. */
interface ConvertedSearchReportMapper {
    fun mapToReport(searchSharedState: SearchSharedState): SearchReport?
}
