/*
 * Turns each submit or cancel press into one navigation-click report, with the clicked item named
 * by a fixed string and the page built from the flow type.
 */
package com.ralleria.android.neutron.parentalpin.internal.reporting

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowType
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

/** Reports the PIN flow screen's submit and cancel clicks, under the flow's page. */
class ParentalPinReporter @Inject constructor(
    private val navigationClickedReporter: NavigationClickedReporter,
) {
    fun onSubmitClicked(flowType: ParentalPinFlowType) = report(flowType, "submit")

    fun onCancelClicked(flowType: ParentalPinFlowType) = report(flowType, "cancel")

    private fun report(flowType: ParentalPinFlowType, itemClicked: String) {
        // For PIN_CHANGE the page is settings / parental pin / pin_change, since level3 is the
        // enum name in lower case; renaming a constant changes the reported page.
        navigationClickedReporter.fireNavigationClickedReport(
            PageViewReport(level1 = "settings", level2 = "parental pin", level3 = flowType.name.lowercase()),
            UiElement.NavigationItem(itemClicked = itemClicked),
        )
    }
}
