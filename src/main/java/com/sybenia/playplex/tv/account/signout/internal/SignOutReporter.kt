/*
 * Sends navigation-click analytics for the sign-out confirmation page. Both actions share one
 * page-view report and differ only in the name of the clicked element.
 */
package com.sybenia.playplex.tv.account.signout.internal

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.core.reporting.EdenPageConfig
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

internal class SignOutReporter @Inject constructor(
    private val navigationClickedReporter: NavigationClickedReporter,
    edenPageConfig: EdenPageConfig,
) {
    /**
     * Built once from the configured view path; a viewPath of "tv" yields "tv/sign-out/confirm".
     */
    private val edenPageViewReport = PageViewReport(level1 = "${edenPageConfig.viewPath}/sign-out/confirm")

    fun onSignOutClicked() {
        reportClickEvent("sign-out")
    }

    fun onCancelClicked() {
        reportClickEvent("cancel")
    }

    /**
     * Both public methods go through here, so every click is reported with the same page and
     * element structure.
     */
    private fun reportClickEvent(itemClickedElement: String) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageViewReport,
            elementRef = UiElement.NavigationItem(itemClicked = itemClickedElement),
        )
    }
}
