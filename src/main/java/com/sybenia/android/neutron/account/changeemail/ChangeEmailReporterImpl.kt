/*
 * Turns change-email outcomes into tracker events: a submit press goes out as a button-click
 * report tagged email_change, and each failure case goes out as an app-triggered error report.
 * Every error report carries the same page-view report, so errors land on the
 * settings/email/update page, and only the errorType string differs between them.
 */
package com.sybenia.android.neutron.account.changeemail

import com.ralleria.android.neutron.auth.report.ChangeEmailReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.action.SubmitButtonClickedReport

import javax.inject.Inject

class ChangeEmailReporterImpl @Inject constructor(
    private val tracker: Tracker,
) : ChangeEmailReporter {

    /**
     * Built once per instance and shared by all four error reports.
     */
    private val pageViewReport = PageViewReport(level1 = "settings", level2 =  "email", level3 =  "update")

    override fun onSubmitPressed() {
        tracker.report(SubmitButtonClickedReport(inputName = "email_change"))
    }

    override fun onAccountExists() {
        tracker.report(
            AppTriggeredErrorReport(
                pageViewReport = pageViewReport,
                errorType = "accountExists"
            )
        )
    }

    override fun onNewEmailCantBeCurrentEmail() {
        tracker.report(
            AppTriggeredErrorReport(
                pageViewReport = pageViewReport,
                errorType = "newEmailCantBeCurrent"
            )
        )
    }

    /**
     * Connection failures are reported as noConnection, kept apart from the internalError used by
     * onUnknownError.
     */
    override fun onConnectionError() {
        tracker.report(
            AppTriggeredErrorReport(
                pageViewReport = pageViewReport,
                errorType = "noConnection"
            )
        )
    }

    override fun onUnknownError() {
        tracker.report(
            AppTriggeredErrorReport(
                pageViewReport = pageViewReport,
                errorType = "internalError"
            )
        )
    }
}
