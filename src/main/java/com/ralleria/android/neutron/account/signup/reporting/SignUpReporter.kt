package com.ralleria.android.neutron.account.signup.reporting

import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.action.AccountSignUpButtonClickedReport
import javax.inject.Inject

/**
 * Reports the enhanced sign-up form's events: the agree-and-continue click, and each error the
 * form shows, as an error triggered on the account creation page.
 */
class SignUpReporter @Inject constructor(
    private val tracker: Tracker,
) {
    fun onSignUpClicked() {
        tracker.report(AccountSignUpButtonClickedReport("Account Create Screen"))
    }

    fun onSignUpError(errorType: String) {
        tracker.report(AppTriggeredErrorReport(pageViewReport = PageViewReport("registration", "account", "create"), errorType = errorType))
    }
}
