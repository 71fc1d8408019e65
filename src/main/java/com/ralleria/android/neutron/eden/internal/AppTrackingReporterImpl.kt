package com.ralleria.android.neutron.eden.internal

import com.ralleria.android.neutron.modulesapi.eden.AppTrackingReporter
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.reports.AppTrackingReport
import com.quadafen.playplex.reporting.tracker.BaseTracker
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Watches the reports for app-tracking reports and remembers the last one, so that a sign-in or
 * sign-up flow can send it again once the user has an account.
 */
@Singleton
class AppTrackingReporterImpl @Inject constructor() : AppTrackingReporter, BaseTracker {

    @Volatile
    override var lastKnownReport: Report? = null
        private set

    override fun report(report: AppTrackingReport) {
        lastKnownReport = report
    }
}
