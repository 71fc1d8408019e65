/*
 * Sends analytics for the login-change screens. Error reports map each error case to fixed
 * displayed-error text and pair it with that screen's page name, template details and navigation
 * id. Back presses are sent as navigation clicks against a page view chosen by ResetType.
 * ChangeEmailModel calls the email error method for every change-email failure.
 */
package com.sybenia.playplex.tv.account.edit.internal.loginchange

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.tv.reporting.reporter.ErrorAccountReporter
import javax.inject.Inject

internal class LoginChangeReporter @Inject constructor(
    private val errorReporter: ErrorAccountReporter,
    private val navigationClickedReporter: NavigationClickedReporter
) {
    /**
     * Each case gets fixed text. Only NewEmailSameAsCurrent's text lacks the "Error - " prefix
     * that the other three use.
     */
    fun reportChangeEmailError(error: LoginChangeError.ChangeEmailError) {
        val errorPageAction = when (error) {
            LoginChangeError.ChangeEmailError.EmailInUse -> "Error - Email is already in use."
            LoginChangeError.ChangeEmailError.NewEmailSameAsCurrent -> "Grownups Change email address error"
            LoginChangeError.ChangeEmailError.Generic -> "Error - Something went wrong"
            LoginChangeError.ChangeEmailError.InvalidEmail -> "Error - Invalid email"
        }
        errorReporter.reportError(
            displayedError = errorPageAction,
            pageName = "Account Change Email Screen",
            templateDetails = "change-email-error-screen",
            navId = "Account Change Email Screen:Update Button"
        )
    }

    fun reportResetPasswordError(error: LoginChangeError.ResetPasswordError) {
        val errorPageAction = when (error) {
            LoginChangeError.ResetPasswordError.NonexistentAccount -> "Error - Sorry, account does not exist"
            LoginChangeError.ResetPasswordError.Generic -> "Error - Something went wrong"
        }
        errorReporter.reportError(
            displayedError = errorPageAction,
            pageName = "Account Reset Password Screen",
            templateDetails = "reset-password-error-screen",
            navId = "Account Reset Password Screen:Submit Button"
        )
    }

    fun onBackPressed(resetType: ResetType) {
        // The back press is reported with a null first argument and the "back-native" label,
        // against the page view for the given reset type.
        val navigationItem = UiElement.NavigationItem(null, "back-native")
        navigationClickedReporter.fireNavigationClickedReport(getEdenReport(resetType), navigationItem)
    }

    /**
     * EMAIL maps to settings/email/update and PASSWORD to settings/password/reset. As an
     * expression, the when must cover every ResetType value.
     */
    private fun getEdenReport(resetType: ResetType) = when (resetType) {
        ResetType.EMAIL -> PageViewReport(level1 = "settings", level2 = "email", level3 = "update")
        ResetType.PASSWORD -> PageViewReport(level1 = "settings", level2 = "password", level3 = "reset")
    }
}
