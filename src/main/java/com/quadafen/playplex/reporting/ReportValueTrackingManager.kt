package com.quadafen.playplex.reporting

import com.quadafen.playplex.reporting.pageinfo.PageInfo

/**
 * Keeps the last reporting value seen for one kind of source (the last page visited, the last
 * entry location). [lastReportValue] is null until a first value is tracked; a caller may also
 * set it directly.
 */
open class ReportValueTrackingManager<T>(private val toReportValue: (T) -> String?) {

    @Volatile
    var lastReportValue: String? = null

    fun track(value: T) {
        toReportValue(value)?.let { lastReportValue = it }
    }

    companion object {
        /** Tracks pages by their report name; a page without a name leaves the value unchanged. */
        fun forPages() = ReportValueTrackingManager<PageInfo> { it.reportValue }
    }
}
