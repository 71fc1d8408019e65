package com.quadafen.playplex.tv.reporting.reporter

import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.page.ErrorPageAccountReport
import javax.inject.Inject

/**
 * Reports an error a TV screen showed: where ([sourceFragment]), what ([description]) and what the
 * user was doing ([actionAttempted]); [mvpd] names the TV provider when one is involved.
 */
class ErrorReporter @Inject constructor(private val tracker: Tracker) {

    fun reportError(sourceFragment: String, description: String, actionAttempted: String, mvpd: String? = null) {
        val errorType = mvpd?.let { "$description ($it)" } ?: description
        tracker.report(ErrorPageAccountReport(errorType = errorType, pageType = sourceFragment, errorPage = actionAttempted))
    }
}
