/*
 * Turns each still-watching prompt event into a report: every callback builds the matching
 * StillWatchingReport variant from the same three fields of the video item and passes it straight
 * to the injected reporter. The video type comes from getStillWatchingVideoType, so all four
 * reports classify a given video the same way.
 */
package com.ralleria.android.neutron.stillwatching.reporting.event

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.stillwatching.reporting.StillWatchingReporter
import com.ralleria.android.neutron.stillwatching.reporting.data.StillWatchingReport
import javax.inject.Inject

class StillWatchingReportingEventHandlerImpl @Inject constructor(
    private val reporter: StillWatchingReporter
) : StillWatchingReportingEventHandler {

    override fun onDisplay(videoItem: VideoItem) {
        reporter.report(
            StillWatchingReport.Show(
                videoTitle = videoItem.title,
                videoType = videoItem.getStillWatchingVideoType(),
                mgid = videoItem.mgid
            )
        )
    }

    override fun onConfirmClicked(videoItem: VideoItem) {
        reporter.report(
            StillWatchingReport.Yes(
                videoTitle = videoItem.title,
                videoType = videoItem.getStillWatchingVideoType(),
                mgid = videoItem.mgid
            )
        )
    }

    /**
     * A decline is reported as NoGoBack; no other callback here uses that variant.
     */
    override fun onDeclineClicked(videoItem: VideoItem) {
        reporter.report(
            StillWatchingReport.NoGoBack(
                videoTitle = videoItem.title,
                videoType = videoItem.getStillWatchingVideoType(),
                mgid = videoItem.mgid
            )
        )
    }

    /**
     * Uses YesDoNotAskAgain, a separate variant from the plain Yes that onConfirmClicked sends.
     */
    override fun onDoNotAskAgainClicked(videoItem: VideoItem) {
        reporter.report(
            StillWatchingReport.YesDoNotAskAgain(
                videoTitle = videoItem.title,
                videoType = videoItem.getStillWatchingVideoType(),
                mgid = videoItem.mgid
            )
        )
    }

}
