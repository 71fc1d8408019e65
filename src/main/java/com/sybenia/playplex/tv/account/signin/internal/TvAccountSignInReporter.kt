/*
 * Turns sign-in screen events into analytics reports and sends them to the injected reporters: the
 * Tracker, the navigation-click and page-view reporters, the error reporter and the verify-email
 * reporter. Most clicks go through reportNavigationClicked, which copies edenPageViewReport
 * (authentication/account/sign-in) and puts an optional alert-screen name into level4.
 * reportNavigationEvent routes a SignInNavDirection to the matching report method.
 * reportSignInError maps an error type to a pair of labels and sends one label to each of two
 * reporters. Some actions also store a nav id through NavIdParamUpdater after reporting.
 */
package com.sybenia.playplex.tv.account.signin.internal

import com.sybenia.playplex.tv.account.signin.internal.nav.GenericErrorSource
import com.sybenia.playplex.tv.account.signin.internal.nav.SignInNavDirection
import com.ralleria.android.neutron.account.commons.reporting.AccountFieldsErrorReporter
import com.ralleria.android.neutron.auth.usecase.signin.SignInError
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.ralleria.android.neutron.modulesapi.core.MissingConnection
import com.ralleria.android.neutron.modulesapi.eden.AppTrackingReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.AccountSignInSuccessPageInfo
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.action.SubmitButtonClickedReport
import com.quadafen.playplex.reporting.reports.page.AccountSignInSuccessReport
import com.quadafen.playplex.reporting.reports.page.CreateAccountReport
import com.quadafen.playplex.reporting.reports.page.ForgotPasswordReport
import com.quadafen.playplex.tv.reporting.reporter.ErrorAccountReporter
import com.quadafen.playplex.tv.reporting.reporter.VerifyEmailReporter

import javax.inject.Inject

import com.ralleria.android.neutron.modulesapi.bento.PageViewReport as BentoPageViewReport

/**
 * pageViewReporter and tracker are passed to the base class and are also used directly by the
 * methods here.
 */
class TvAccountSignInReporter @Inject constructor(
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val verifyEmailReporter: VerifyEmailReporter,
    private val pageViewReporter: PageViewReporter,
    private val errorReporter: ErrorAccountReporter,
    private val appTrackingReporter: AppTrackingReporter,
    private val navigationClickedReporter: NavigationClickedReporter,
) : AccountFieldsErrorReporter(pageViewReporter, tracker) {
    override val shouldSendToBento = false
    override val pageName = ""
    override val pageType = ""
    /**
     * Base eden page view for the sign-in screen. Every navigation click copies it and changes
     * only level4, and onAlertDismiss fires it unchanged.
     */
    override val edenPageViewReport = PageViewReport(
        level1 = "authentication",
        level2 = "account",
        level3 = "sign-in"
    )

    /**
     * Sends the Tracker submit report first, then a "submit" navigation click with no level4.
     */
    fun reportSubmitButtonClicked() {
        tracker.report(SubmitButtonClickedReport("Account Sign In Screen"))
        reportNavigationClicked("submit")
    }

    /**
     * Directions without a case here report nothing.
     */
    fun reportNavigationEvent(direction: SignInNavDirection) {
        when (direction) {
            is SignInNavDirection.GenericErrorScreen -> reportGenericErrorScreen(direction.source)
            // The reset-password and sign-up helpers also update the nav id after reporting.
            SignInNavDirection.ResetPasswordScreen -> reportResetPasswordClicked()
            is SignInNavDirection.SignUpScreen -> reportSignUpClicked(direction.edenScreen)
            SignInNavDirection.ResendEmailSuccess -> verifyEmailReporter.reportVerificationEmailSent("Error - Verify your email address:Resend Instruction Button")
            else -> {}
        }
    }

    /**
     * Picks a label pair from the error's type. edenType goes into the Tracker's
     * AppTriggeredErrorReport, and errorType is passed as displayedError to the error reporter.
     * IncorrectCredentialsError and DeviceLimitReached share the displayed text "Error - Sign in
     * failed" but have different eden types. An unmatched error falls to "internalError" and
     * shares its displayed text with MissingConnection.
     */
    fun reportSignInError(error: GenericError) {
        val errorData = when (error) {
            is SignInError.EmailNotVerifiedError -> SignInErrorReportData(
                edenType = "unverifiedEmail",
                errorType = "Error - Verify your email address",
            )
            is SignInError.IncorrectCredentialsError -> SignInErrorReportData(
                edenType = "authenticationFailed",
                errorType = "Error - Sign in failed",
            )
            is SignInError.AccountDoesNotExistsError -> SignInErrorReportData(
                edenType = "accountDoesNotExist",
                errorType = "Error - Sorry, account does not exist",
            )
            is SignInError.AccountLockedError -> SignInErrorReportData(
                edenType = "accountBlocked",
                errorType = "Error - Too many failed attempts. Try again later or reset your password.",
            )
            is SignInError.DeviceLimitReached -> SignInErrorReportData(
                edenType = "deviceLimitReached",
                errorType = "Error - Sign in failed",
            )
            is MissingConnection -> SignInErrorReportData(
                edenType = "noConnection",
                errorType = "Error - Something went wrong",
            )
            else -> SignInErrorReportData(
                edenType = "internalError",
                errorType = "Error - Something went wrong",
            )
        }
        // Page name, template and nav id are fixed, so every sign-in error is attributed to the
        // submit button, whatever its type.
        errorReporter.reportError(
            displayedError = errorData.errorType,
            pageName = "Account Sign In Screen",
            templateDetails = "sign-in-error-screen",
            navId = "Account Sign In Screen:Submit Button",
        )
        // Built fresh with the same three levels as edenPageViewReport and no level4.
        tracker.report(
            AppTriggeredErrorReport(
                pageViewReport = PageViewReport(
                    level1 = "authentication",
                    level2 = "account",
                    level3 = "sign-in"
                ),
                errorType = errorData.edenType,
            ),
        )
    }

    /**
     * Fires the success page view, then re-sends the app tracking reporter's last known report
     * through the Tracker. When no report is stored, only the page view goes out.
     */
    fun reportSignInSuccess() {
        pageViewReporter.firePageView(
            BentoPageViewReport(
                report = AccountSignInSuccessReport(pageName = "Account Sign In Success"),
                pageInfo = AccountSignInSuccessPageInfo(pageName = "Account Sign In Success"),
                abScreenName = "Account Sign In Success",
            ),
        )
        appTrackingReporter.lastKnownReport?.let {
            tracker.report(it)
        }
    }

    /**
     * Sets the nav id before the click is reported. The click carries level4 "success", so it
     * reads authentication/account/sign-in/success with item "continue".
     */
    fun reportContinueToSubscriptionClicked() {
        navIdParamUpdater.setNavId(
            "Account Sign in Success Screen:Continue To Subscription Button",
        )
        reportNavigationClicked("continue", "success")
    }

    /**
     * Three steps in order: the Tracker forgot-password report, a "forgot-password" click with no
     * level4, then the nav id for the Forgot Password button.
     */
    fun reportResetPasswordClicked() {
        tracker.report(ForgotPasswordReport(pageName = "Account Sign In Screen"))
        reportNavigationClicked("forgot-password")
        setNavId("Account Sign In Screen:Forgot Password Button")
    }

    /**
     * The caller's string becomes level4 of the "try-again" click.
     */
    fun reportFailedClicked(templateAdditionalDetails: String) {
        reportNavigationClicked("try-again", templateAdditionalDetails)
    }

    fun onBackPressed() {
        reportNavigationClicked("back")
    }

    /**
     * Re-fires the sign-in page view from edenPageViewReport alone, with no level4.
     */
    fun onAlertDismiss() {
        pageViewReporter.firePageView(pageViewReport = BentoPageViewReport(edenReport = edenPageViewReport))
    }

    /**
     * Only a VERIFY_EMAIL source is reported. A null or other source sends nothing.
     */
    private fun reportGenericErrorScreen(genericErrorSource: GenericErrorSource?) {
        when (genericErrorSource) {
            GenericErrorSource.VERIFY_EMAIL -> {
                verifyEmailReporter.reportResendVerificationGenericError("Error - Verify your email address:Resend Instruction Button")
            }
            else -> {}
        }
    }

    /**
     * alertScreen comes from SignUpScreen.edenScreen and becomes level4. When it is null, the
     * click has no level4.
     */
    private fun reportSignUpClicked(alertScreen: String? = null) {
        tracker.report(CreateAccountReport())
        reportNavigationClicked("create-account", alertScreen)
        setNavId("Account Sign In Screen:Create Account Button")
    }

    private fun setNavId(navId: String) {
        navIdParamUpdater.setNavId(navId)
    }

    /**
     * level4 is replaced, not appended, and a null alertScreen clears it. For example,
     * onBackPressed sends authentication/account/sign-in with level4 null and item "back".
     */
    private fun reportNavigationClicked(
        itemClicked: String,
        alertScreen: String? = null,
    ) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageViewReport.copy(level4 = alertScreen),
            elementRef = UiElement.NavigationItem(itemClicked = itemClicked),
        )
    }

    /**
     * Pairs the eden error type sent to the Tracker with the display text sent to the error
     * reporter.
     */
    private data class SignInErrorReportData(
        val edenType: String,
        val errorType: String,
        val templateDetails: String? = null,
    )
}
