/*
 * Single entry point for recording a still-watching prompt event as analytics.
 */
package com.ralleria.android.neutron.stillwatching.reporting

import com.ralleria.android.neutron.stillwatching.reporting.data.StillWatchingReport

interface StillWatchingReporter {

    fun report(stillWatchingReport: StillWatchingReport)
}
