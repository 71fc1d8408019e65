/*
 * Plugs this screen's page names and Eden page view report into the shared account-fields error
 * reporter. It adds its own submit click and error reports, all sent against that same page view.
 * Clicks go through the navigation click reporter and errors through the tracker.
 */
package com.sybenia.android.neutron.account.changeemail.reporting

import com.ralleria.android.neutron.account.commons.reporting.AccountFieldsErrorReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

/**
 * Reports the change-email screen's events: its invalid field (to Eden and, as an error page, to
 * Bento), the submit click, and each refusal of the new address.
 */
class ChangeEmailReporter @Inject constructor(
    pageViewReporter: PageViewReporter,
    private val tracker: Tracker,
    private val navigationClickedReporter: NavigationClickedReporter,
) : AccountFieldsErrorReporter(pageViewReporter, tracker) {

    override val shouldSendToBento = true

    override val pageName: String = "Account Change Email Screen"

    override val pageType: String = "change-email-error-screen"

    /**
     * The submit click and every reportError below send this same report, so all of the screen's
     * events share the settings, email and update values.
     */
    override val edenPageViewReport = PageViewReport("settings", "email", "update")

    fun onSubmitPressed() {
        navigationClickedReporter.fireNavigationClickedReport(edenPageViewReport, UiElement.NavigationItem(itemClicked = "update"))
    }

    fun onNewEmailCantBeCurrentEmail() = reportError("newEmailSameAsCurrent")

    fun onAccountExists() = reportError("accountExists")

    fun onInvalidEmailFormat() = reportError("invalidEmailFormat")

    fun onInvalidEmailDomain() = reportError("invalidEmailDomain")

    fun onConnectionError() = reportError("noConnection")

    fun onUnknownError() = reportError("internalError")

    /**
     * Each refusal differs only in the errorType string. These strings are the values sent, so
     * renaming one changes the reported data; for example, onAccountExists sends accountExists.
     */
    private fun reportError(errorType: String) {
        tracker.report(AppTriggeredErrorReport(pageViewReport = edenPageViewReport, errorType = errorType))
    }
}
