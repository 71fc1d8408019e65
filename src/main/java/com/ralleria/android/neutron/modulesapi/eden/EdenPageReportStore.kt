package com.ralleria.android.neutron.modulesapi.eden

import com.quadafen.playplex.reporting.reports.PageViewReport

/** The stack of Eden page views that the user's way through the app has built. */
interface EdenPageReportStore {
    fun addPageReport(pageReport: PageViewReport)

    fun removeLatestPageReport()

    fun clearUntilFirst()
}
