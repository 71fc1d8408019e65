/*
 * Reports clicks on the welcome screen's get-started and sign-in buttons to two places. Each
 * public method first sends its own report through the tracker. It then calls the shared helper,
 * which sends a navigation-clicked report naming the button that was clicked.
 */
package com.ralleria.playplex.tv.onboarding.internal.reporter

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.WelcomeGetStartedClickReport
import com.quadafen.playplex.reporting.reports.action.AccountSignInButtonClickedReport
import javax.inject.Inject

class WelcomeReporter @Inject constructor(
    private val tracker: Tracker,
    private val navigationClickedReporter: NavigationClickedReporter
) {

    fun onGetStartedClicked() {
        tracker.report(WelcomeGetStartedClickReport())
        reportToEdenOnNavigationClicked("get-started")
    }

    fun onSignInClicked() {
        tracker.report(AccountSignInButtonClickedReport("Auth Roadblock Screen"))
        reportToEdenOnNavigationClicked("sign-in")
    }

    /**
     * Both buttons use the same content/welcome/welcome page view, and only the itemClicked value
     * differs: "get-started" or "sign-in".
     */
    private fun reportToEdenOnNavigationClicked(itemClicked: String) {
        val pageViewReport = PageViewReport(
            level1 = "content",
            level2 = "welcome",
            level3 = "welcome"
        )
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = pageViewReport,
            elementRef = UiElement.NavigationItem(
                navigationTargetEntity = "welcome",
                itemClicked = itemClicked
            )
        )
    }
}
