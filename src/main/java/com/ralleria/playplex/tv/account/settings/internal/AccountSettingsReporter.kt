/*
 * Turns account-settings actions and navigation directions into analytics calls: profile-selection
 * reports, page views, navigation-click reports and nav-id updates. Most clicks go through
 * reportNavigationClicked, which attributes them to the fixed edenReport page for
 * settings/subscription-account-details. reportNavigationEvent maps each direction to its mix of
 * these calls, and the navigation controller invokes it after it has navigated. The class holds no
 * state beyond its injected reporters and that fixed page.
 */
package com.ralleria.playplex.tv.account.settings.internal

import com.sybenia.playplex.tv.modulesapi.profilegrid.TvProfileGridItem
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.profiles.repository.ProfileReportInfo
import com.ralleria.android.neutron.modulesapi.profiles.repository.ProfileReporter
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.AccountSignOutPageInfo
import com.quadafen.playplex.reporting.pageinfo.AccountVerificationEmailSentPageInfo
import com.quadafen.playplex.reporting.reports.page.AccountSignOutEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountVerificationEmailSentReport
import com.quadafen.playplex.tv.reporting.reporter.VerifyEmailReporter
import javax.inject.Inject

class AccountSettingsReporter @Inject constructor(
    private val profileReporter: ProfileReporter,
    private val pageViewReporter: PageViewReporter,
    private val verifyEmailReporter: VerifyEmailReporter,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val navigationClickedReporter: NavigationClickedReporter
) {

    /**
     * Default page for click reports, and the page view fired when an alert closes.
     */
    private val edenReport = com.quadafen.playplex.reporting.reports.PageViewReport(
        level1 = "settings",
        level2 = "subscription-account-details"
    )

    fun reportProfileSelected(selectedProfileId: String, profileItems: List<TvProfileGridItem>) {
        // Only each grid item's id is reported, and an empty grid sends an empty list along with
        // the selected id.
        val reportProfiles = profileItems.map { ProfileReportInfo(it.id) }
        profileReporter.reportProfileSelect(
            selectedProfileId = selectedProfileId,
            profilesList = reportProfiles
        )
    }

    fun reportNavigationEvent(direction: AccountNavDirection) {
        // Edit email and edit password both report the item "edit", and only the nav id tells them
        // apart. Directions not listed here, such as DeviceConcurrency, report nothing.
        when (direction) {
            AccountNavDirection.ChangeEmailScreen -> {
                reportNavigationClicked(itemClicked = "edit")
                setNavId("Account Settings Screen:Edit Email Button")
            }
            AccountNavDirection.ResendEmailSuccessScreen -> reportVerificationEmailSent()
            is AccountNavDirection.GenericErrorScreen -> reportError(direction.source)
            AccountNavDirection.ChangePasswordScreen -> {
                reportNavigationClicked(itemClicked = "edit")
                setNavId("Account Settings Screen:Edit Password Button")
            }
            AccountNavDirection.SubscriptionScreen -> reportNavigationClicked(itemClicked = "subscribe")
            AccountNavDirection.SignOutScreen -> reportSignOutClicked()
            else -> {}
        }
    }

    private fun reportError(source: ErrorScreenSource) {
        // Only errors from resending the verification email are reported, and other sources send
        // nothing.
        if (source == ErrorScreenSource.RESEND_EMAIL) {
            verifyEmailReporter.reportResendVerificationGenericError("Account Settings Screen:Resend Verification Email Button")
        }
    }

    fun reportEditEmailClicked() {
        reportNavigationClicked(itemClicked = "edit")
    }

    fun reportResendEmailClicked() {
        reportNavigationClicked(itemClicked = "resend-instructions")
    }

    fun onEmailResentSuccessfulOkClicked() {
        // The OK click on the email-sent alert is attributed to its own page path, not to
        // edenReport.
        val verificationEdenPageViewReport = com.quadafen.playplex.reporting.reports.PageViewReport(
            "settings/subscription-account-details/verify-email/email-sent"
        )
        navigationClickedReporter.fireNavigationClickedReport(
            verificationEdenPageViewReport,
            UiElement.NavigationItem(itemClicked = "ok")
        )
    }

    fun reportRestoreSubscriptionClicked() {
        reportNavigationClicked(itemClicked = "restore-purchase")
    }

    fun onBackPressed() {
        reportNavigationClicked(itemClicked = "back")
    }

    fun onAlertDismiss() {
        // Called from the controller's alert onDismiss callbacks, so closing an alert records a
        // fresh view of the account details page.
        pageViewReporter.firePageView(
            PageViewReport(
                edenReport = edenReport
            )
        )
    }

    private fun reportVerificationEmailSent() {
        // The nav id is set before the email-sent page view fires.
        setNavId("Account Settings Screen:Resend Verification Email Button")
        pageViewReporter
            .firePageView(
                PageViewReport(
                    AccountVerificationEmailSentReport(),
                    AccountVerificationEmailSentPageInfo(),
                    ""
                )
            )
    }

    /**
     * Sign-out sets its nav id, fires the sign-out page view, then reports a "sign-out" click on
     * the account page, in that order.
     */
    private fun reportSignOutClicked() {
        setNavId("Account Settings Screen:Sign Out Button")
        pageViewReporter
            .firePageView(
                PageViewReport(
                    AccountSignOutEnteredReport(),
                    AccountSignOutPageInfo(),
                    ""
                )
            )
        reportNavigationClicked(itemClicked = "sign-out")
    }

    private fun setNavId(navId: String) {
        navIdParamUpdater.setNavId(navId)
    }

    /**
     * Every caller in this class passes only itemClicked, so clicks land on edenReport with a null
     * target entity.
     */
    private fun reportNavigationClicked(itemClicked: String, edenPageViewReport: com.quadafen.playplex.reporting.reports.PageViewReport = edenReport, targetEntity: String? = null) {
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageViewReport,
            UiElement.NavigationItem(targetEntity, itemClicked)
        )
    }
}
