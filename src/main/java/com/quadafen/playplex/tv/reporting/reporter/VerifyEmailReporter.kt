package com.quadafen.playplex.tv.reporting.reporter

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.page.AccountVerificationEmailSentReport
import com.quadafen.playplex.reporting.reports.page.ErrorPageAccountReport
import javax.inject.Inject

/**
 * Reports what came of a request to send the account's verification e-mail again; [navId] names
 * the control that asked for it.
 */
class VerifyEmailReporter @Inject constructor(
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
) {
    fun reportVerificationEmailSent(navId: String) {
        navIdParamUpdater.setNavId(navId)
        tracker.report(AccountVerificationEmailSentReport())
    }

    fun reportResendVerificationGenericError(navId: String) {
        navIdParamUpdater.setNavId(navId)
        tracker.report(ErrorPageAccountReport(errorType = "Error - Something went wrong", pageType = "resend-verification-error", errorPage = navId.substringBefore(':')))
    }
}
