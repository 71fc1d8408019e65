/*
 * Turns the max-streams alert's two moments into tracker reports: the alert being shown and its OK
 * button being clicked. Each call builds a new report object and passes it straight to the
 * injected Tracker, returning whatever report returns.
 */
package com.ralleria.playplex.tv.player.internal.reporting

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.reporting.MaxStreamsReachedReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.MaxStreamsReachedDisplayedReport
import com.quadafen.playplex.reporting.reports.MaxStreamsReachedOkClickedReport
import javax.inject.Inject

/**
 * Reports the stream limit alert to the app's trackers; the reports name no video.
 */
class MaxStreamsReachedReporterImpl @Inject constructor(
    private val tracker: Tracker
) : MaxStreamsReachedReporter {

    override fun reportMaxStreamsReachedDisplayed(videoItem: VideoItem) =
        tracker.report(MaxStreamsReachedDisplayedReport())

    override fun reportMaxStreamsReachedOkClicked(videoItem: VideoItem) =
        tracker.report(MaxStreamsReachedOkClickedReport())
}
