/*
 * Turns a still-watching report into the tracker library's own still-watching report, built from
 * the event name given by the trigger extension and a prefixed title.
 */
package com.ralleria.android.neutron.stillwatching.reporting.bento

import com.ralleria.android.neutron.stillwatching.reporting.StillWatchingReporter
import com.ralleria.android.neutron.stillwatching.reporting.data.StillWatchingReport
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.StillWatchingReport as TrackerStillWatchingReport
import javax.inject.Inject

class StillWatchingBentoReporter @Inject constructor(
    private val tracker: Tracker,
) : StillWatchingReporter {

    override fun report(stillWatchingReport: StillWatchingReport) {
        // prefix videoTitle with 'videoPlayer_'
        val title = "videoPlayer_${stillWatchingReport.videoTitle}"
        // For a Yes report titled Pilot, this sends "still watching: yes" with the title
        // videoPlayer_Pilot, and the report's mgid and videoType are not passed on.
        tracker.report(TrackerStillWatchingReport(stillWatchingReport.trigger, title))
    }
}
