package com.ralleria.android.neutron.search.content.internal.reporting

import com.quadafen.playplex.tv.ui.search.internal.reporter.SearchScreenReporter
import javax.inject.Inject

/**
 * The phone search screen's reports: the same search screen reports as the TV search's
 * ([SearchScreenReporter]).
 */
class SearchReporter @Inject internal constructor(
    private val searchScreenReporter: SearchScreenReporter
) {

    /** A back press on the search screen, reported as a click on its back navigation item. */
    fun onBackPressed() = searchScreenReporter.onBackPressed()
}
