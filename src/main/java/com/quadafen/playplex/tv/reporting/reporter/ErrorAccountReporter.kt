package com.quadafen.playplex.tv.reporting.reporter

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.page.ErrorPageAccountReport
import javax.inject.Inject

/**
 * Reports the error an account screen shows: the control that led to it becomes the nav id, then
 * the error page is reported with the text shown.
 */
class ErrorAccountReporter @Inject constructor(
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
) {
    fun reportError(displayedError: String, pageName: String, templateDetails: String, navId: String) {
        navIdParamUpdater.setNavId(navId)
        tracker.report(ErrorPageAccountReport(errorType = displayedError, pageType = templateDetails, errorPage = pageName))
    }
}
