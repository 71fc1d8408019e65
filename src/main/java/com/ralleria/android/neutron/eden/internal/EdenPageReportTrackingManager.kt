/*
 * Keeps a last-in-first-out stack of page-view reports that callers push onto, pop from, trim back
 * to its first entry and read from the top.
 */
package com.ralleria.android.neutron.eden.internal

import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportProvider
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportStore
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class EdenPageReportTrackingManager @Inject constructor() :
    EdenPageReportProvider, EdenPageReportStore {

    private val edenPageViewReportStack = ArrayDeque<PageViewReport>()

    override val latestPageReport: PageViewReport
        get() = edenPageViewReportStack.lastOrNull() ?: run {
            Timber.e("EdenPageViewReport is not initialized!")

            PageViewReport.EMPTY
        }

    override fun removeLatestPageReport() {
        edenPageViewReportStack.removeLastOrNull()
    }

    override fun clearUntilFirst() {
        // Keeps only the bottom, first-added report; an empty or single-entry stack is left
        // unchanged.
        while (edenPageViewReportStack.size > 1) {
            edenPageViewReportStack.removeLastOrNull()
        }
    }

    override fun addPageReport(pageViewReport: PageViewReport) {
        // skip a report equal to the one already on top of the stack
        if (latestPageReport == pageViewReport) return

        edenPageViewReportStack.addLast(pageViewReport)
    }
}
