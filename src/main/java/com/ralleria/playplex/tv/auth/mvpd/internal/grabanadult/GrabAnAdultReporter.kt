/*
 * Sends analytics for one alert page: a page view when it appears, and navigation-click reports
 * for its find-provider and back choices. All three reports use the same page-data object, so each
 * is tied to the same view path.
 */
package com.ralleria.playplex.tv.auth.mvpd.internal.grabanadult

import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.PageViewReport as EdenPageViewReport
import javax.inject.Inject

class GrabAnAdultReporter @Inject constructor(
    private val navigationClickedReporter: NavigationClickedReporter,
    private val pageViewReporter: PageViewReporter
) {
    /**
     * Built once per reporter and reused by every call below.
     */
    private val edenPageData = EdenPageData(viewPath = "grab-an-adult")

    fun onGrabAnAdultShown() {
        pageViewReporter.firePageView(
            PageViewReport(edenReport = EdenPageViewReport(edenPageData))
        )
    }

    /**
     * Only the itemClicked string tells this report apart from the back report on the same page.
     */
    fun onFindTVProviderClick() {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageData,
            elementRef = UiElement.NavigationItem(itemClicked = "find-tv-provider"),
        )
    }

    fun onBackPressed() {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageData,
            elementRef = UiElement.NavigationItem(itemClicked = "back"),
        )
    }
}
