/*
 * Reports device-list errors to the tracker. Each callback wraps the same page-view report
 * (section "settings", page "device-limit-exceeded") in an AppTriggeredErrorReport with its own
 * error key.
 */
package com.ralleria.android.tv.deviceconcurrency.internal

import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceListReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

class DeviceListReporterImpl @Inject constructor(private val tracker: Tracker) : DeviceListReporter {

    /**
     * The report is built once per instance and shared by both callbacks, so both error kinds
     * point to the same page.
     */
    private val edenPageViewReport = PageViewReport("settings", "device-limit-exceeded")

    override fun onConnectionError() {
        val report = AppTriggeredErrorReport(edenPageViewReport, "noConnection")
        tracker.report(report)
    }

    override fun onUnknownError() {
        val report = AppTriggeredErrorReport(edenPageViewReport, "internalError")
        tracker.report(report)
    }
}
