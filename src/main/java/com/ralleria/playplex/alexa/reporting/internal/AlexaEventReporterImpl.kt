/*
 * Turns each Alexa event into a VoiceCommandReport, which carries a page view report, and sends it
 * to the tracker. The reporter remembers the current page name and the current VideoItem, which
 * callers update through setPageName and setPlayerMeta. A search-and-play event that arrives
 * before any video is set is held back. It is sent once setPlayerMeta supplies the item.
 */
package com.ralleria.playplex.alexa.reporting.internal

import android.util.Log
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.VoiceCommandReport
import com.quadafen.playplex.tv.common.alexa.isPlayerControlsEvent
import com.quadafen.playplex.tv.modulesapi.alexareporting.AlexaEventReporter
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaSearchAndDisplayResultsEvent
import com.quadafen.playplex.tv.modulesapi.amazonalexa.AlexaSearchAndPlayEvent
import com.quadafen.util.millisToSeconds

/**
 * Holds mutable state without synchronization, so callers are expected to use it from one thread.
 */
internal class AlexaEventReporterImpl(
    private val tracker: Tracker,
    private val activityNameFactory: AlexaActivityNameFactory,
    private val pageDataFactory: PlayerEdenPageDataFactory
) : AlexaEventReporter {

    private companion object {
        const val VOICE_SOURCE = "Alexa"
    }

    // Search & Play event can be received before VideoItem gets set
    // We should delay its reporting until we get VideoItem
    private var pendingSearchAndPlayEvent: AlexaSearchAndPlayEvent? = null
    /**
     * Used for events that are not player controls, until setPageName replaces it.
     */
    private var activityPageName: String = "Home"
    /**
     * VideoItem.NONE marks that no video has been set yet; the deferral check in report compares
     * against it.
     */
    private var videoItem: VideoItem = VideoItem.NONE

    override fun report(event: AlexaEvent, position: Long) {
        // Only the latest early search-and-play event is kept, so a second one overwrites the
        // first.
        if (event is AlexaSearchAndPlayEvent && videoItem == VideoItem.NONE) {
            pendingSearchAndPlayEvent = event
        } else {
            handleAlexaEvent(event, position)
        }
    }

    override fun setPlayerMeta(videoItem: VideoItem) {
        this.videoItem = videoItem
        // The item is stored before the pending event is replayed, so the replay passes the NONE
        // check and is reported at once; it is sent without a position argument.
        pendingSearchAndPlayEvent?.let {
            // Now we can report delayed Search and Play event
            report(it)
            pendingSearchAndPlayEvent = null
        }
    }

    override fun setPageName(name: String, extra: String) {
        // The two parts are joined with no separator.
        activityPageName = name + extra
    }

    private fun handleAlexaEvent(event: AlexaEvent, position: Long) {
        // A search-and-play event's own series title wins; other events, or a null title, fall
        // back to the current video's series title.
        report(
            event = event,
            videoFranchise = (event as? AlexaSearchAndPlayEvent)?.seriesTitle
                ?: videoItem.seriesTitle,
            position = position
        )
    }

    private fun report(event: AlexaEvent, videoFranchise: String?, position: Long) {
        val activityName = activityNameFactory.createActivityName(event)
        // The local value shadows the field; toActivityPageName still reads the field for
        // non-player events.
        val activityPageName = toActivityPageName(event, videoItem.title)
        val videoTitle = videoItem.title
        // Position comes in milliseconds and is reported in seconds.
        val elapsedTime = position.millisToSeconds()

        var pageViewReport = when (event) {
            // Here we can have no VideoItem in case Player is not open yet on Search event
            is AlexaSearchAndDisplayResultsEvent -> {
                // An empty mgid, for example when no video is open yet, is sent as null.
                val mgid = videoItem.mgid
                PageViewReport(
                    level1 = "content",
                    level2 = "search",
                    level3 = "results",
                    mgid = if (mgid.isEmpty()) null else mgid
                )
            }
            else -> {
                // Every other event builds its page view from page data for the current video
                // item.
                pageDataFactory.create(newItem = videoItem).let { PageViewReport(it) }
            }
        }

        this.tracker.report(
            VoiceCommandReport(
                activityName = activityName,
                activityPageName = activityPageName,
                videoFranchise = videoFranchise,
                videoTitle = videoTitle,
                voiceSource = VOICE_SOURCE,
                elapsedTime = elapsedTime,
                pageViewReport = pageViewReport
            ).also {
                Log.d("DEBUG_TAG", "Sending VoiceCommandReport  $it")
            }
        )
    }

    private fun toActivityPageName(
        event: AlexaEvent,
        videoTitle: String?
    ): String {
        // Player control events use the video title, so "Show" becomes "player_Show"; a null title
        // is rendered as the text "null".
        return if (event.isPlayerControlsEvent()) "player_$videoTitle" else activityPageName
    }
}
