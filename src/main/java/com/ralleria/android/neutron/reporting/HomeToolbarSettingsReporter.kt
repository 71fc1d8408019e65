package com.ralleria.android.neutron.reporting

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

/** Reports a click on the settings button of the phone home's toolbar, on the home page. */
class HomeToolbarSettingsReporter @Inject constructor(
    private val navigationClickedReporter: NavigationClickedReporter,
) {
    fun onToolbarSettingsButtonClicked() {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = PageViewReport(level1 = "home"),
            elementRef = UiElement.NavigationItem(itemClicked = "settings"),
        )
    }
}
