/*
 * Forwards each report to the Eden reporter and then the Bento reporter, so callers depend on one
 * reporter that feeds both backends.
 */
package com.ralleria.android.neutron.stillwatching.reporting

import com.ralleria.android.neutron.stillwatching.reporting.bento.StillWatchingBentoReporter
import com.ralleria.android.neutron.stillwatching.reporting.data.StillWatchingReport
import com.ralleria.android.neutron.stillwatching.reporting.eden.StillWatchingEdenReporter
import javax.inject.Inject

class StillWatchingReporterImpl @Inject constructor(
    stillWatchingTrackerEden: StillWatchingEdenReporter,
    stillWatchingTrackerBento: StillWatchingBentoReporter,
) : StillWatchingReporter {

    private val trackerList = mutableListOf(stillWatchingTrackerEden, stillWatchingTrackerBento)

    override fun report(stillWatchingReport: StillWatchingReport) {
        // The calls run one after another, so if the Eden call throws, the Bento call is skipped.
        trackerList.forEach { it.report(stillWatchingReport) }
    }
}
