/*
 * Each submit press sends one navigation-click report that names the submit item on the page whose
 * levels are settings, password and reset.
 */
package com.ralleria.android.neutron.account.resetpassword

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

/** Reports the reset-password screen's submit click. */
class ResetPasswordReporter @Inject constructor(
    private val navigationClickedReporter: NavigationClickedReporter,
) {
    /**
     * A new page report is built on every call.
     */
    fun onSubmitPressed() {
        navigationClickedReporter.fireNavigationClickedReport(
            PageViewReport(level1 = "settings", level2 = "password", level3 = "reset"),
            UiElement.NavigationItem(itemClicked = "submit"),
        )
    }
}
