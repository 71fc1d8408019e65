package com.sybenia.android.neutron.player.reporting.commons.internal

import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.reporter.VideoEdenRelatedReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.util.ErrorCallToAction
import javax.inject.Inject

/**
 * Reports the error slate as an app-triggered error on the player's page of the loaded video,
 * typed by the call to action it offered. Before any video is loaded there is no page to report on.
 */
class VideoEdenRelatedReporterImpl @Inject constructor(
    private val tracker: Tracker,
    private val pageDataFactory: PlayerEdenPageDataFactory
) : VideoEdenRelatedReporter {

    override fun onError(errorCallToAction: ErrorCallToAction, videoItem: VideoItem?) {
        videoItem ?: return
        tracker.report(
            AppTriggeredErrorReport(
                pageDataFactory.create(videoItem),
                errorCallToAction.type?.name ?: UNKNOWN_ERROR_TYPE
            )
        )
    }

    private companion object {
        const val UNKNOWN_ERROR_TYPE = "Unknown"
    }
}
