/*
 * Builds one ErrorReport from the fragment, description and attempted action, in that order, and
 * passes it to the tracker; mvpd defaults to null, so callers can leave it out.
 */
package com.quadafen.playplex.tv.reporting.reporter

import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.page.ErrorReport
import javax.inject.Inject

/**
 * Reports an error shown to the user through the tracker.
 */
class ErrorReporter @Inject constructor(private val tracker: Tracker) {

    fun reportError(
        sourceFragment: String,
        description: String,
        actionAttempted: String,
        mvpd: String? = null
    ) {
        tracker.report(ErrorReport(sourceFragment, description, actionAttempted, mvpd))
    }
}
