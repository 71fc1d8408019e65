package com.sybenia.neutron.player.upnext.internal

import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.UpNextOverlayDismissedReport
import com.quadafen.playplex.reporting.reports.UpNextOverlayDisplayedReport
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.upnext.UpNextReporter
import javax.inject.Inject

/**
 * Reports the up next overlay to the app's trackers: shown and dismissed (the trackers have no
 * report of a click on the next video).
 */
class UpNextReporterImpl @Inject constructor(
    private val tracker: Tracker,
) : UpNextReporter {

    override fun onUpNextOverlayDisplayed(videoItem: VideoItem) = tracker.report(UpNextOverlayDisplayedReport())

    override fun onUpNextOverlayDismissed() = tracker.report(UpNextOverlayDismissedReport())

    override fun onShowNextVideoClicked() = Unit
}
