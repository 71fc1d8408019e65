/*
 * Reports sign-up analytics: button clicks, alert-dialog choices, success and errors. It sends
 * them through the tracker, the page-view, error-account and navigation-click reporters. It
 * extends AccountFieldsErrorReporter and overrides its page identifiers, turning off Bento sending
 * and leaving page name and type empty. Every navigation-click report is built from
 * edenPageViewReport. For alert-dialog actions, level4 is set to the alert screen name. Most error
 * handlers pair an app-triggered error report with an error-account report. The invalid-email case
 * instead uses the inherited server-side invalid-email report.
 */
package com.sybenia.playplex.tv.account.signup.internal.reporting

import com.ralleria.android.neutron.account.commons.reporting.AccountFieldsErrorReporter
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.eden.AppTrackingReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.AccountCreationSuccessPageInfo
import com.quadafen.playplex.reporting.reports.AccountCreationSuccessReport
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.action.AccountSignInButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.AccountSignUpButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.OnProfileSuccessfullySavedReport
import com.quadafen.playplex.tv.reporting.reporter.ErrorAccountReporter
import javax.inject.Inject
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport as BentoPageViewReport

internal class TvAccountSignUpReporter @Inject constructor(
    private val pageViewReporter: PageViewReporter,
    private val tracker: Tracker,
    private val errorReporter: ErrorAccountReporter,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val appTrackingReporter: AppTrackingReporter,
    private val navigationClickedReporter: NavigationClickedReporter
) : AccountFieldsErrorReporter(pageViewReporter, tracker) {

    override val shouldSendToBento = false

    override val pageName: String = ""

    override val pageType: String = ""

    /**
     * This is the base for every navigation-click report. reportNavigationClicked works on a copy,
     * so this value itself stays unchanged.
     */
    override val edenPageViewReport = PageViewReport(
        "registration",
        "account",
        "create"
    )

    fun onSignInButtonClicked() {
        tracker.report(AccountSignInButtonClickedReport("Account Create Screen"))
        reportNavigationClicked("sign-in")
    }

    fun onSignUpButtonClicked() {
        tracker.report(AccountSignUpButtonClickedReport("Account Create Screen"))
        reportNavigationClicked("agree-and-continue")
    }

    fun onPrivacyPolicyClicked() {
        reportNavigationClicked("privacy-policy")
    }

    fun onTermsOfUseClicked() {
        reportNavigationClicked("terms-of-use")
    }

    fun onCloseAlertDialog() {
        // This is the alert's dismiss choice, reported as "try-again" with level4 set to the alert
        // screen.
        reportNavigationClicked("try-again", alertScreen = "account-already-exists")
    }

    fun onSignInAlertDialog() {
        reportNavigationClicked("sign-in", alertScreen = "account-already-exists")
    }

    /**
     * The profile-created report is sent only while MULTIPLE_USER_PROFILES is enabled. The success
     * page view and the replay of the last app tracking report are sent in every case.
     */
    fun onSignUpSuccess(profileId: String?) {
        if (featureFlagValueProvider.isEnabled(FeatureFlag.MULTIPLE_USER_PROFILES)) {
            onProfileSuccessfullyCreated(profileId)
        }

        pageViewReporter.firePageView(
            BentoPageViewReport(
                report = AccountCreationSuccessReport("Account Create Success", "Subscription Funnel"),
                pageInfo = AccountCreationSuccessPageInfo("Account Create Success"),
                abScreenName = "Account Create Success"
            )
        )
        // The last known app tracking report is sent again through the tracker, if there is one;
        // otherwise nothing is sent.
        appTrackingReporter.lastKnownReport?.let {
            tracker.report(it)
        }
    }

    /**
     * Shares its displayed text with onGenericError. The two differ only in error type:
     * "noConnection" here and "internalError" there.
     */
    fun onConnectionError() {
        reportAppTriggeredError("noConnection")
        reportSignUpError("Error - Something went wrong")
    }

    fun onAccountAlreadyExistsError() {
        reportAppTriggeredError("accountExists")
        reportSignUpError("Error - Account already exists. Please try signing in")
    }

    /**
     * No app-triggered error report is sent for this case. The second report comes from the
     * inherited base class method.
     */
    fun onAccountEmailInvalidError() {
        reportSignUpError("Error - Something went wrong")
        fireServerSideInvalidEmailError()
    }

    fun onGenericError() {
        reportAppTriggeredError("internalError")
        reportSignUpError("Error - Something went wrong")
    }

    fun onBackPressed() {
        reportNavigationClicked("back")
    }

    private fun onProfileSuccessfullyCreated(profileId: String?) {
        // The nav id is built from the screen name and the button that triggered account creation.
        // A null profileId is sent as an empty string.
        val iToken = ReportingValues.NavId.from("Account Create Screen", "Agree and Continue Button")
        val iReport = OnProfileSuccessfullySavedReport("Profile successfully Created", iToken, "1", null, null, profileId.orEmpty(), null)
        tracker.report(iReport)
    }

    private fun reportAppTriggeredError(errorType: String) {
        tracker.report(
            AppTriggeredErrorReport(
                pageViewReport = PageViewReport("registration", "account", "create"),
                errorType = errorType
            )
        )
    }

    /**
     * The parameter holds the displayed error text, not a page name. The page name, template and
     * nav id are fixed for this screen.
     */
    private fun reportSignUpError(pageName: String) {
        errorReporter.reportError(
            displayedError = pageName,
            pageName = "Create Account Screen",
            templateDetails = "sign-up-error-screen",
            navId = "Create Account Screen:Agree and Continue Button",
        )
    }

    /**
     * alertScreen defaults to null, so plain clicks clear level4 in the copied report. For
     * example, onSignInAlertDialog sends registration/account/create with level4
     * "account-already-exists" and item "sign-in".
     */
    private fun reportNavigationClicked(itemClicked: String, alertScreen: String? = null) {
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageViewReport.copy(level4 = alertScreen),
            UiElement.NavigationItem(itemClicked = itemClicked)
        )
    }
}
