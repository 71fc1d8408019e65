/*
 * Turns a pick in the search results into a navigation click report whose page path comes from the
 * injected ReportingPageConfig, so the page name is set by MvpdSearchModule and not here.
 */
package com.zalravio.android.neutron.mvpdpicker.searchproviders.reporting

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import javax.inject.Inject

/** Reports the provider picked from the provider search's results, on the search's page. */
class MvpdSearchReporter @Inject constructor(
    private val navigationClickedReporter: NavigationClickedReporter,
    private val pageConfig: ReportingPageConfig,
) {
    /**
     * The provider's name is the clicked item, as given; the page data is built anew on each call.
     */
    fun onMvpdSelected(name: String) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = EdenPageData(viewPath = pageConfig.pageName),
            elementRef = UiElement.NavigationItem(itemClicked = name),
        )
    }
}
