/*
 * Supplies the shared account-fields error reporter with this screen's page names and its Eden
 * page view report for settings/account/change-password. It also sends the update and back clicks
 * through the navigation click reporter, and the backend errors through the tracker, all against
 * that one page view report.
 */
package com.sybenia.android.neutron.account.changepassword.reporting

import com.ralleria.android.neutron.account.commons.reporting.AccountFieldsErrorReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

/**
 * Reports the change-password screen's events: its invalid fields (to Eden and, as an error page,
 * to Bento), the update and back clicks, and each error the backend answered.
 */
class ChangePasswordReporter @Inject constructor(
    pageViewReporter: PageViewReporter,
    private val tracker: Tracker,
    private val navigationClickedReporter: NavigationClickedReporter,
) : AccountFieldsErrorReporter(pageViewReporter, tracker) {

    override val shouldSendToBento = true

    override val pageName: String = "Account Change Password Screen"

    override val pageType: String = "change-password-error-screen"

    override val edenPageViewReport = PageViewReport("settings", "account", "change-password")

    fun onUpdatePressed() {
        reportNavigationClicked("update")
    }

    /** [fromUser]: back was pressed on the screen (not an alert's close). */
    fun onBackPressed(fromUser: Boolean) {
        // With fromUser false the call sends nothing, so callers may invoke it on every back event
        // and only user presses are counted.
        if (fromUser) reportNavigationClicked("back")
    }

    fun onCurrentPasswordDoesNotMatch() {
        reportError("currentPasswordDoesNotMatch")
    }

    fun onConnectionError() {
        reportError("noConnection")
    }

    fun onUnknownError() {
        reportError("internalError")
    }

    /**
     * The errorType string is the reported value. For example, onConnectionError sends
     * noConnection against this screen's page view.
     */
    private fun reportError(errorType: String) {
        tracker.report(AppTriggeredErrorReport(pageViewReport = edenPageViewReport, errorType = errorType))
    }

    /**
     * Update and back both pass through here, so they share the page view report and differ only
     * in itemClicked.
     */
    private fun reportNavigationClicked(itemClicked: String) {
        navigationClickedReporter.fireNavigationClickedReport(edenPageViewReport, UiElement.NavigationItem(itemClicked = itemClicked))
    }
}
