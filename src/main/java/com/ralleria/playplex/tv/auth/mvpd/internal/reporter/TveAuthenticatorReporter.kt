/*
 * Turns events from the TV-provider sign-in flow into analytics reports. Each method either hands
 * a report object straight to the tracker, or fires a navigation-click report that pairs a page
 * view with a clicked item label. Sign-out success and login success both send their own report
 * first and an auth-check report after it. Login success also drops the newest page from the page
 * report store. The class holds no mutable state of its own, so calls can come in any order.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.reporter

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportStore
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.LogoutReport
import com.quadafen.playplex.reporting.reports.MvpdActivateReport
import com.quadafen.playplex.reporting.reports.MvpdAuthCompleteReport
import com.quadafen.playplex.reporting.reports.MvpdAuthStartReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.TveActivationErrorReport
import com.quadafen.playplex.reporting.reports.UserAuthCheckReport
import javax.inject.Inject

class TveAuthenticatorReporter @Inject constructor(
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val navigationClickedReporter: NavigationClickedReporter,
    private val edenPageReportStore: EdenPageReportStore
) {

    fun onSignOutSuccess(mvpd: String?) {
        // A null provider becomes the "none-selected" label, so a logout is still reported when no
        // provider was chosen.
        val mvpdName = mvpd ?: "none-selected"
        val logoutReport = LogoutReport(mvpdName)
        tracker.report(logoutReport)
        callUserAuthCeckReport()
    }

    fun onLoginSuccess(mvpdCode: String, mvpdName: String?) {
        val complete = MvpdAuthCompleteReport(false, mvpdCode, mvpdName)
        tracker.report(complete)
        // At this point user authenticated successfully so we discard the latest page from the report store
        edenPageReportStore.removeLatestPageReport()
        // This runs after the completion report and the store cleanup, so the auth check reaches
        // the tracker last.
        callUserAuthCeckReport()
    }

    fun onAuthStart(edenPageViewReport: PageViewReport?) {
        // The start report always carries these fixed values, whatever provider may be signed in.
        val report = MvpdAuthStartReport(
            customerAuthEnabled = false,
            authenticatedMvpdCode = "NO_MVPD"
        )
        tracker.report(report)
        // A navigation click is fired only when a page view is supplied; for null, only the start
        // report goes out.
        edenPageViewReport?.let {
            navigationClickedReporter.fireNavigationClickedReport(
                it,
                UiElement.NavigationItem(itemClicked = "find-tv-provider")
            )
        }
    }

    fun onEnteredReport(){
        tracker.report(MvpdActivateReport())
    }

    /**
     * Only forwards the id to the updater; no other method here reads it.
     */
    fun updateNavId(navId: String) {
        navIdParamUpdater.setNavId(navId)
    }

    fun onMoreInfo(edenPageViewReport: PageViewReport) {
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageViewReport,
            UiElement.NavigationItem(itemClicked = "how-it-works")
        )
    }

    fun onSignOutClicked(edenPageViewReport: PageViewReport) {
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageViewReport,
            UiElement.NavigationItem(itemClicked = "sign-out")
        )
    }

    /**
     * Unlike the methods that take a page view, this one and onCancelPressed report against a
     * fixed activate page.
     */
    fun onGetNewCodePressed() {
        sendNavClickedEvent("get-new-code")
    }

    fun onCancelPressed() {
        sendNavClickedEvent("cancel")
    }

    fun onCancelClicked(edenPageViewReport: PageViewReport) {
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageViewReport,
            UiElement.NavigationItem(itemClicked = "cancel")
        )
    }

    fun onBackPressed(edenPageViewReport: PageViewReport) {
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageViewReport,
            UiElement.NavigationItem(itemClicked = "back")
        )
    }

    fun onError(errorCode: String?) {
        val tveActivationErrorReport = TveActivationErrorReport(errorCode)
        tracker.report(tveActivationErrorReport)
    }

    private fun callUserAuthCeckReport() {
        // The same fixed arguments are sent on every call.
        tracker.report(UserAuthCheckReport(0L, false, null))
    }

    /**
     * Builds a new page view for "mvpd-provider/activate" on each call; for example,
     * onCancelPressed sends item "cancel" against that page.
     */
    private fun sendNavClickedEvent(itemClicked: String) {
        navigationClickedReporter.fireNavigationClickedReport(
            PageViewReport("mvpd-provider/activate"),
            UiElement.NavigationItem(itemClicked = itemClicked)
        )
    }
}
