/*
 * Handles settings navigation clicks: saves the current selected screen in
 * TvSettingsSectionNameHolder, then fires a navigation-clicked report for the settings page.
 */
package com.quadafen.playplex.tv.settings.internal.items

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.tv.reporting.settings.TvSettingsSectionNameHolder
import javax.inject.Inject

class SettingsListReporter @Inject constructor(
    private val settingsMenuItemSelectionSaver: TvSettingsSectionNameHolder,
    private val navigationClickedReporter: NavigationClickedReporter,
) {

    /**
     * Shared base with level1 settings; each click copies it with its own level2, leaving this
     * instance unchanged.
     */
    private val pageViewReport: PageViewReport = PageViewReport(
        level1 = "settings"
    )

    /**
     * itemClicked goes into the UI element and screen becomes level2, possibly null;
     * currentSelectedScreen is only saved, not reported.
     */
    fun onNavigationClicked(itemClicked: String, screen: String?, currentSelectedScreen:  String) {
        settingsMenuItemSelectionSaver.updateLastClickedItem(currentSelectedScreen)
        navigationClickedReporter.fireNavigationClickedReport(
            pageViewReport.copy(
                level2 = screen
            ),
            UiElement.NavigationItem(
                navigationTargetEntity = "nav",
                itemClicked = itemClicked
            )
        )
    }
}
